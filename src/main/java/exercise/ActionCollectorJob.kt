/*
 * Collects the view model's action flow and hands each action, one at a time, to handleAction.
 */
package exercise

import com.obletro.core.base.Effect
import com.obletro.core.base.ScreenState

internal class ActionCollectorJob<S : ScreenState, E : Effect>(
    private val viewModel: BaseViewModel<S, E>,
) {
    suspend operator fun invoke() {
        viewModel.actionFlow
            .collect { viewModel.handleAction(it) }
    }
}
