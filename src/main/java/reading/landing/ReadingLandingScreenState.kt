/*
 * Immutable screen state. A non-null emptyView replaces the body with a banner, and
 * displayBubbleInfo controls the expandable button.
 */
package reading.landing

import com.obletro.core.base.ScreenState
import com.obletro.core_domain.user_domain.User
import com.obletro.reading_domain.entities.ReadingCourseEntity
import app.connectivity.EmptyViewData

data class ReadingLandingScreenState(
    val user: User?,
    val courses: List<ReadingCourseEntity>,
    val loading: Boolean,
    val displayBubbleInfo: Boolean,
    val emptyView: EmptyViewData?
): ScreenState
