package app.reading.ui

import app.sheet.k_2
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import t.s0_2

data class SequencedFlowEmitter(
    val flow: androidx.compose.foundation.ScrollState,
    val secondFlow: androidx.compose.foundation.ScrollState,
    val onReady: k_2
) {
    /**
     * After 500 ms, calls g on flow, then on secondFlow, and calls onReady last.
     */
    suspend operator fun invoke() {
        delay(500.milliseconds)
        s0_2.g(flow)
        s0_2.g(secondFlow)
        onReady.a()
    }
}
