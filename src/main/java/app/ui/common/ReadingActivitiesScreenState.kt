/*
 * Immutable screen snapshot: a non-null emptyView swaps the content for a banner, and
 * bubbleInfoTextResource is Int.unspecified when the level has no hint.
 */
package app.ui.common

import app.connectivity.EmptyViewData
import com.obletro.core.base.ScreenState
import com.obletro.core_domain.user_domain.User
import com.obletro.reading_domain.entities.ReadingCourseActivityEntity

data class ReadingActivitiesScreenState(
    val user: User?,
    val activities: List<ReadingCourseActivityEntity>,
    val loading: Boolean,
    val displayBubbleInfo: Boolean,
    val bubbleInfoTextResource: Int,
    val emptyView: EmptyViewData?,
) : ScreenState
