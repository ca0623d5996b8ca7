/*
 * Hilt-injected view model behind the AI landing screen. It builds the screen state from
 * CoreAppData and answers each action with one navigation effect, chosen by whether the user is
 * logged in.
 */
package ai.landing

import com.obletro.core.base.Action
import com.obletro.core.base.ScreenState
import com.obletro.core_data.CoreAppData
import com.obletro.core_domain.user_domain.IsUserLoggedInUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import exercise.BaseViewModel
import javax.inject.Inject

@HiltViewModel
class AiLandingViewModel @Inject constructor(
    private val isUserLoggedInUseCase: IsUserLoggedInUseCase,
    private val coreAppData: CoreAppData,
) : BaseViewModel<ScreenState, AiLandingDestination>() {

    override fun getScreenState(): ScreenState {
        return AiLandingScreenState(
            appName = coreAppData.appName,
            isMiniApp = coreAppData.isMiniApp,
        )
    }

    override suspend fun handleAction(action: Action) {
        when (action as AiAction) {
            is AiAction -> {
                // The login check runs when the action is handled, so each tap reflects the
                // current session.
                sendEffect { if (isUserLoggedInUseCase()) AiLandingLoggedIn else AiLandingLoggedOut }
            }
        }
    }
}
