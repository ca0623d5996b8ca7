package app.reading.ui

import androidx.compose.animation.core.tween
import app.sheet.k_2

data class DelayedFlowCollector(
    val flow: androidx.compose.foundation.ScrollState,
    val onReady: k_2
) {
    /**
     * Runs onReady first, then passes flow a 1000 ms tween.
     */
    suspend operator fun invoke() {
        onReady.a()
        flow.f(tween(durationMillis = 1000, easing = s.u_2.b))
    }
}
