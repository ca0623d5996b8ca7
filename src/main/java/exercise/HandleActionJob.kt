/*
 * Emits one dispatched action to the view model's action flow, throttling navigation actions
 * through the shared lastNavigationTime.
 */
package exercise

import com.obletro.core.base.Action
import com.obletro.core.base.Effect
import com.obletro.core.base.NavigationAction
import com.obletro.core.base.ScreenState

internal class HandleActionJob<S : ScreenState, E : Effect>(
    private val action: Action,
    private val viewModel: BaseViewModel<S, E>,
) {
    suspend operator fun invoke(){
        // Navigation actions fired within 400 ms of the previous one are dropped.
        if (action is NavigationAction) {
            // For example, with the last navigation at 1000 ms, one at 1300 is dropped, while one
            // at 1400 passes and resets the reference.
            if (System.currentTimeMillis() - viewModel.lastNavigationTime < 400L) {
                return
            }
            viewModel.lastNavigationTime = System.currentTimeMillis()
        }
        viewModel.actionChannel.emit(action)
    }
}
