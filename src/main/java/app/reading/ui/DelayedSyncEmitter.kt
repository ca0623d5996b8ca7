package app.reading.ui

import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay

data class DelayedSyncEmitter(
    val flow: androidx.compose.foundation.ScrollState
) {
    /**
     * 1100 ms delay, then animateScrollTo(0) on flow. Cancelling during the wait skips the call.
     */
    suspend operator fun invoke() {
        delay(1100.milliseconds)
        flow.animateScrollTo(0)
    }
}
