/*
 * Restarts the exercise by marking the restart as started, deleting the saved solution, waiting
 * one second and then marking the restart as ended.
 */
package app.ui.rating

import kotlinx.coroutines.delay

internal class ResetExerciseJob(
    private val viewModel: FluencyExerciseViewModel,
) {
    suspend fun invoke() {
        viewModel.reduceState(OnStartRestart(viewModel))
        viewModel.bridaTiaUseCase.deleteSolvedExercise(viewModel.topicId)
        delay(1000)
        viewModel.reduceState(OnEndRestart(viewModel))
    }
}
