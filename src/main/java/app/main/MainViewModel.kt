/*
 * Hilt-injected view model for the main screen that builds its state from saved navigation
 * arguments and emits one effect when it is created.
 */
package app.main

import androidx.lifecycle.SavedStateHandle
import com.obletro.core.base.Action
import com.obletro.core.base.Effect
import com.obletro.core.base.ScreenState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import exercise.BaseViewModel
import exercise.screen.ProviderLambda
import rating.ui.ArgumentsHelper

@HiltViewModel
class MainViewModel @Inject constructor(private val savedStateHandle : SavedStateHandle) : BaseViewModel<ScreenState, Effect>() {
    init {
        // Sends the ProviderLambda effect once, during construction, before any action can arrive.
        sendEffect(ProviderLambda(this, 5))
    }

    /**
     * Reads the argument on every call instead of caching it: a null argument becomes a null
     * destination, and a non-String value throws ClassCastException at the cast.
     */
    override fun getScreenState(): ScreenState {
        return MainScreenState(
            onBoardingDestination = ArgumentsHelper.getArgument(savedStateHandle, "NavigationParamArg") as String?
        )
    }

    override suspend fun handleAction(action: Action) {
        // This screen handles no actions; any non-null action is rejected
        if (action != null) {
            throw ClassCastException()
        }
    }

}
