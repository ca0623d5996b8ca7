/*
 * Holds the listening landing screen's state as one immutable value: loading flag, bubble
 * visibility, user, course list, per-course quantities and an optional empty view.
 */
package app.compose.util

import app.connectivity.EmptyViewData
import com.obletro.core.base.ScreenState
import com.obletro.core_domain.entity.Course
import com.obletro.core_domain.user_domain.User
import com.obletro.listening_domain.entity.ListeningCourseQuantitiesEntity

data class ListeningLandingScreenState(
    val isLoading: Boolean,
    val displayBubbleInfo: Boolean,
    val user: User?,
    val data: List<Course>?,
    val courseQuantities: ListeningCourseQuantitiesEntity?,
    val emptyView: EmptyViewData?,
) : ScreenState
