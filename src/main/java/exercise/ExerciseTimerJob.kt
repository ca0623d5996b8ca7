package exercise

import kotlinx.coroutines.delay

internal class ExerciseTimerJob(private val viewModel: ExerciseViewModel<*, *>) {
    suspend operator fun invoke() {
        // Counts elapsed seconds until the timer job is cancelled.
        while (true) {
            // postValue is used because this loop runs on Dispatchers.Default. The first increment
            // happens at once, so about two seconds after starting from 0 the value reads 3.
            viewModel.elapsedSeconds.postValue((viewModel.elapsedSeconds.value as Int) + 1)
            delay(1000)
        }
    }
}
