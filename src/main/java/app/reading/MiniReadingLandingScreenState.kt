/*
 * Holds the reading landing screen's immutable UI state, which the view model replaces through
 * copy and the composables read.
 */
package app.reading

import app.connectivity.EmptyViewData
import com.obletro.core.base.ScreenState
import com.obletro.core_domain.user_domain.User
import com.obletro.reading_domain.entities.ReadingCourseActivityEntity

data class MiniReadingLandingScreenState(
    val user: User?,
    val activities: List<ReadingCourseActivityEntity>,
    val loading: Boolean,
    val displayBubbleInfo: Boolean,
    val emptyView: EmptyViewData?,
    val isB1App: Boolean
) : ScreenState
