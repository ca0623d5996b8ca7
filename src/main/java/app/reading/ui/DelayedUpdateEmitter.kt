package app.reading.ui

import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import t.s0_2

data class DelayedUpdateEmitter(
    val flow: androidx.compose.foundation.ScrollState
) {
    /**
     * Waits 1100 ms, then calls s0_2.g on flow. Cancelling during the wait skips the call.
     */
    suspend operator fun invoke() {
        delay(1100.milliseconds)
        s0_2.g(flow)
    }
}
