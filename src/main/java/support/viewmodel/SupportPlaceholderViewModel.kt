/*
 * Placeholder view model whose state is always EmptyScreenState; it accepts no actions, so every
 * handleAction call ends in a ClassCastException.
 */
package support.viewmodel

import com.obletro.core.base.Action
import com.obletro.core.base.Effect
import com.obletro.core.base.ScreenState
import dagger.hilt.android.lifecycle.HiltViewModel
import exercise.BaseViewModel
import javax.inject.Inject

@HiltViewModel
class SupportPlaceholderViewModel
@Inject
constructor() : BaseViewModel<ScreenState, Effect>() {
    override fun getScreenState(): ScreenState {
        return EmptyScreenState
    }

    override suspend fun handleAction(action: Action) {
        // This screen handles no action type.
        throw ClassCastException()
    }
}
