package app.ui.quiz

import J7.J_2
import kotlinx.coroutines.CoroutineScope
import t.s0_2

// Waits briefly, then hands the scroll state to s0_2.g.
class DelayedStartAction(
    private val scrollState: androidx.compose.foundation.ScrollState,
) : suspend (CoroutineScope) -> Unit {
    /**
     * s0_2.g receives the scroll state only after J_2.a(1100L) returns.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        kotlinx.coroutines.delay(1100L)
        s0_2.g(scrollState)
    }
}
