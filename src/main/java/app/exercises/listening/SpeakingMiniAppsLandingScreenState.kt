/*
 * Immutable state of the speaking landing screen. Null activities and a null emptyView mean that
 * nothing of that kind has been loaded, and isB1App picks which header SpeakingScreenContent
 * draws.
 */
package app.exercises.listening

import com.obletro.core.base.ScreenState
import com.obletro.core_domain.user_domain.User
import app.connectivity.EmptyViewData
import speaking.SpeakingActivityEntity

data class SpeakingMiniAppsLandingScreenState(
    val isLoading: Boolean,
    val activities: List<SpeakingActivityEntity>?,
    val emptyView: EmptyViewData?,
    val courseLevel: String,
    val courseName: String,
    val courseExtendedName: String,
    val displayBubbleInfo: Boolean,
    val bubbleInfoResource: Int,
    val isB1App: Boolean,
    val user: User?,
) : ScreenState
