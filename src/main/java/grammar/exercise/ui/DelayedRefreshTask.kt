package grammar.exercise.ui

import kotlinx.coroutines.delay
import t.s0_2

class DelayedRefreshTask(val refresher: androidx.compose.foundation.ScrollState) {
    public suspend fun run() {
        // If the coroutine is cancelled during the 1100 ms delay, s0_2.g is never called.
        delay(1100L)
        s0_2.g(refresher)
    }
}
