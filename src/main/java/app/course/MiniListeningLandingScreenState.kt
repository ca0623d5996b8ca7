/*
 * Holds the immutable UI state of the listening landing screen, replaced through copy on each
 * update.
 */
package app.course

import app.connectivity.EmptyViewData
import com.obletro.core.base.ScreenState
import com.obletro.core_domain.user_domain.User
import com.obletro.core_domain.entity.Activity
import com.obletro.listening_domain.entity.ListeningActivityQuantitiesEntity
import com.obletro.listening_domain.entity.ListeningCourseQuantitiesEntity

/**
 * A null activitiesQuantities keeps the screen on its loading view, a null activities list shows
 * as empty, and a non-null emptyView carries the error message.
 */
data class MiniListeningLandingScreenState(
    val isLoading: Boolean,
    val displayBubbleInfo: Boolean,
    val user: User?,
    val activities: List<Activity>?,
    val isB1App: Boolean,
    val activitiesQuantities: ListeningActivityQuantitiesEntity?,
    val courseQuantities: ListeningCourseQuantitiesEntity?,
    val emptyView: EmptyViewData?,
) : ScreenState
