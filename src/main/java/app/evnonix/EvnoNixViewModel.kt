/*
 * A Hilt view model that builds its screen state from a navigation argument held in the
 * SavedStateHandle. It sends one effect when it is constructed and accepts no actions.
 */
package app.evnonix

import androidx.lifecycle.SavedStateHandle
import exercise.screen.ProviderLambda
import rating.ui.ArgumentsHelper
import com.obletro.core.base.Action
import com.obletro.core.base.Effect
import com.obletro.core.base.ScreenState
import dagger.hilt.android.lifecycle.HiltViewModel
import exercise.BaseViewModel
import javax.inject.Inject

@HiltViewModel
class EvnoNixViewModel @Inject constructor(private val savedStateHandle: SavedStateHandle) :
    BaseViewModel<ScreenState, Effect>() {
    init {
        // This runs once for each view model instance, during construction.
        sendEffect(ProviderLambda(this, 7))
    }

    /**
     * Reads the NavigationParamArg argument. A null argument gives a null destination, and a value
     * of any other non-String type throws ClassCastException.
     */
    override fun getScreenState(): ScreenState {
        return EvnoNixScreenState(
            ArgumentsHelper.getArgument(
                savedStateHandle,
                "NavigationParamArg"
            ) as String?
        )
    }

    override suspend fun handleAction(action: Action) {
        // No action type belongs to this screen, so any action is rejected.
        if (action != null) {
            throw ClassCastException()
        }
    }
}
