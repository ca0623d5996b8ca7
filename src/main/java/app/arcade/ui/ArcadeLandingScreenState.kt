/*
 * Holds the arcade landing screen state, built by the view model and replaced through copy on each
 * update.
 */
package app.arcade.ui

import com.obletro.core.base.ScreenState
import com.obletro.core_domain.user_domain.User

data class ArcadeLandingScreenState(
     val isLoading: Boolean,
     val topPlayers: List<Any>,
     val user: User?,
     val displayBubbleInfo: Boolean,
     val canPlay: Boolean,
     val isGrammarApp: Boolean
):ScreenState {

}
