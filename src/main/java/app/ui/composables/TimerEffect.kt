package app.ui.composables

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// Waits five seconds while running, then adds one to elapsed every second until finished is set.
suspend fun TimerEffect(
    elapsed: MutableState<Long>,
    running: MutableState<Boolean>,
    finished: MutableState<Boolean>
): Unit {
    if (running.value) {
        delay(5000L)
        // Cleared so later calls skip the five-second wait and start counting.
        running.value = false
    }

    if (finished.value) {
        return
    }
    delay(1000L)

    while (true) {
        // Adds before checking finished, so one more tick follows a flag set during the delay.
        elapsed.value += 1L
        if (finished.value) {
            break
        }
        delay(1000L)
    }
}
