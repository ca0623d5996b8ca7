package app.reading.ui

import androidx.compose.animation.core.tween
import androidx.compose.animation.core.LinearOutSlowInEasing
import app.sheet.SheetController

data class DelayedFlowCollector(
    val flow: androidx.compose.foundation.ScrollState,
    val onReady: SheetController
) {
    /**
     * Hides the onReady sheet first, then scrolls flow back to the top over 1000 ms.
     */
    suspend operator fun invoke() {
        onReady.hide()
        flow.animateScrollTo(0, tween(durationMillis = 1000, easing = LinearOutSlowInEasing))
    }
}
