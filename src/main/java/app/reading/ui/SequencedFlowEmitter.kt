package app.reading.ui

import app.sheet.SheetController
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay

data class SequencedFlowEmitter(
    val flow: androidx.compose.foundation.ScrollState,
    val secondFlow: androidx.compose.foundation.ScrollState,
    val onReady: SheetController
) {
    /**
     * After 500 ms, scrolls flow, then secondFlow, back to the top, and hides the onReady sheet last.
     */
    suspend operator fun invoke() {
        delay(500.milliseconds)
        flow.animateScrollTo(0)
        secondFlow.animateScrollTo(0)
        onReady.hide()
    }
}
