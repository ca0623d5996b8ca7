/*
 * Restarts a reading exercise in one suspend call: marks it as being corrected, asks the delete
 * use case to remove it by id and activity slug, waits, swaps the timer job for a fresh one with
 * the count back at 0, then clears score, completables and corrections.
 */
package reading.exercise

import kotlinx.coroutines.CoroutineScope

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RestartTimerAction(private val viewModel: ReadingExerciseViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        viewModel.reduceState(ExerciseResetUpdate(viewModel, 1))
        viewModel.deleteReadingExerciseUseCase(
            exerciseId = viewModel.getExerciseId(),
            activityType = viewModel.getCourseActivity().type.slug,
        )
        delay(RESTART_TIMER_DELAY_MS)
        // The old job is cancelled before the count is reset and a new ticker launched, so two
        // loops do not increment the same count.
        viewModel.timerJob.cancel()
        viewModel.events.value = 0
        viewModel.timerJob = viewModel.viewModelScope.launch(Dispatchers.Default) {
            TimerTickAction(viewModel).run()
        }
        viewModel.reduceState(ExerciseResetUpdate(viewModel, 2))
    }
}
