package reading.exercise

import kotlinx.coroutines.CoroutineScope

import kotlinx.coroutines.delay

class TimerTickAction(private val viewModel: ReadingExerciseViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    // Counts the elapsed seconds; runs on a background dispatcher, hence postValue.
    suspend fun run() {
        // Ends only when the job is cancelled, at delay.
        while (true) {
            // Throws if events holds null.
            viewModel.events.postValue((viewModel.events.value as Int) + 1)
            delay(TIMER_TICK_INTERVAL_MS)
        }
    }
}
