/*
 * Holds and updates the arcade landing screen state. The initial state reads the user profile, the
 * arcade play permission and the app level. Each dispatched action then refreshes parts of that
 * state through reduceState. Loading top players runs in its own coroutine, and only a non-null
 * result clears isLoading and shows the info bubble; a failed load leaves the screen loading.
 * Submit also sends the Primary effect, which the effect handler turns into navigation.
 */
package app.arcade.ui

import androidx.lifecycle.viewModelScope
import com.obletro.arcade_domain.use_case.GetArcadeTopPlayersUseCase
import com.obletro.core.base.Action
import com.obletro.core_data.CoreAppData
import com.obletro.core_data.auth.AuthManager
import com.obletro.core_domain.extensions.getOrNull
import com.obletro.core_domain.user_domain.GetUserProfileUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import exercise.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ArcadeLandingViewModel @Inject constructor(
    val getArcadeTopPlayersUseCase: GetArcadeTopPlayersUseCase,
    val getUserProfileUseCase: GetUserProfileUseCase,
    val authManager: AuthManager,
    val coreAppData: CoreAppData
) : BaseViewModel<ArcadeLandingScreenState, MenuItemAction>() {

    override fun getScreenState(): ArcadeLandingScreenState {
        return ArcadeLandingScreenState(
            isLoading = true,
            topPlayers = emptyList(),
            user = getUserProfileUseCase(),
            displayBubbleInfo = false,
            canPlay = authManager.canUserPlayArcade(),
            isGrammarApp = coreAppData.appLevel == "GR"
        )
    }

    override suspend fun handleAction(action: Action) {
        when(action as ArcadeAction) {
            ArcadeAction.Load -> {
                viewModelScope.launch {
                    getArcadeTopPlayersUseCase().getOrNull()?.let { players ->
                        reduceState { copy(topPlayers = players, isLoading = false, displayBubbleInfo = true)}
                    }
                }
                // This runs right after the launch without waiting for the players, so the user
                // can update before the list arrives.
                reduceState { copy(user = getUserProfileUseCase()) }
            }
            ArcadeAction.Refresh -> {
                reduceState {
                    copy(user = getUserProfileUseCase(), canPlay = authManager.canUserPlayArcade())
                }
            }
            AnswerQuizAction.Submit -> {
                reduceState { copy(user = getUserProfileUseCase(), canPlay = authManager.canUserPlayArcade()) }
                sendEffect { MenuItemAction.Primary }
            }
            // Back only hides the info bubble and changes nothing else.
            ArcadeAction.Back -> { reduceState { copy(displayBubbleInfo = false) } }
        }
    }
}
