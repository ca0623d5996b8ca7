package app.exercise.ui

import androidx.compose.runtime.MutableState
import app.delay.Delay

class CountdownTask(
    val onFinish: () -> Unit,
    val secondsLeft: MutableState<Long>,
    val isRunning: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        // Counts down one second at a time before finishing
        while (secondsLeft.value > 0) {
            Delay.delay(1000)
            secondsLeft.value--
        }
        // onFinish runs before isRunning clears; a zero or negative start finishes at once without
        // waiting.
        onFinish()
        isRunning.value = false
    }
}
