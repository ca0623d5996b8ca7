/*
 * Holds the state of the speaking activities screen. The view model starts it loading with no
 * activities, and each later update is a copy that fills activities or emptyView and clears
 * isLoading.
 */
package app.exercises.listening

import app.connectivity.EmptyViewData
import com.obletro.core.base.ScreenState
import speaking.SpeakingActivityEntity

data class SpeakingActivitiesScreenState(
    val isLoading: Boolean,
    val activities: List<SpeakingActivityEntity>?,
    val emptyView: EmptyViewData?,
    val courseLevel: String,
    val courseName: String,
    val courseExtendedName: String,
    val displayBubbleInfo: Boolean,
    val bubbleInfoResource: Int
) : ScreenState
