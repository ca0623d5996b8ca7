/*
 * Collects effects from getViewModel()'s effect flow and passes each to handleEffect. launchIn
 * runs this only while the owner is at least STARTED, cancelling the collection on stop and
 * restarting it on the next start.
 */
package exercise

import androidx.lifecycle.Lifecycle
import com.obletro.core.base.Effect
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

internal class StateObserverJob(
    private val viewModel: BaseScreenActivity,
) {
    suspend operator fun invoke() {
        viewModel.getViewModel().effectFlow.collect { viewModel.handleEffect(it as Effect) }
    }

    /** Runs this job in [owner]'s scope while it is started. */
    fun launchIn(owner: LifecycleOwner) {
        owner.lifecycleScope.launch { owner.repeatOnLifecycle(Lifecycle.State.STARTED) { invoke() } }
    }
}
