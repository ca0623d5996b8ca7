package app.effect

import androidx.lifecycle.SavedStateHandle
import app.dispatch.SwitchInvoker
import app.evnonix.EvnoNixScreenState
import com.obletro.core.base.Action
import com.obletro.core.base.ScreenState
import dagger.hilt.android.lifecycle.HiltViewModel
import exercise.BaseViewModel
import javax.inject.Inject
import rating.ui.ArgumentsHelper

@HiltViewModel
class EvnoNixViewModel @Inject constructor(private val savedState: SavedStateHandle) : BaseViewModel() {

    init {
        // Sent once on construction, before the screen can send any action.
        sendEffect(SwitchInvoker(this, 15))
    }

    override fun getScreenState(): ScreenState =
        EvnoNixScreenState(ArgumentsHelper.getArgument(savedState, "NavigationParamArg") as String?)

    // This screen accepts no actions
    override suspend fun handleAction(action: Action) {
        // Action is non-null here, so every call throws.
        if (action != null) {
            throw ClassCastException()
        }
    }
}
