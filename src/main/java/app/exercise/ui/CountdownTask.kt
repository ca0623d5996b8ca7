/*
 * Suspends while decrementing a Compose state once per second until it reaches zero, then calls
 * onFinish and clears isRunning.
 */
package app.exercise.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class CountdownTask(
    val onFinish: () -> Unit,
    val secondsLeft: MutableState<Long>,
    val isRunning: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        // Counts down one second at a time before finishing
        while (secondsLeft.value > 0) {
            delay(1000)
            secondsLeft.value--
        }
        // A start value of zero or less finishes at once. Cancellation during delay skips both
        // final steps.
        onFinish()
        isRunning.value = false
    }
}
