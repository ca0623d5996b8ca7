/*
 * Emits a value produced at run time into the view model's audioPlayerLazy flow, suspending as
 * emit requires.
 */
package brirarel.ui

import kotlinx.coroutines.flow.MutableSharedFlow

internal class SharedFlowEmitter(
    private val viewModel: ExamSimulationViewModel,
    private val produceValue: () -> Any,
) {
    suspend fun run() {
        (viewModel.audioPlayerLazy.value as MutableSharedFlow<Any?>).emit(produceValue())
    }
}
