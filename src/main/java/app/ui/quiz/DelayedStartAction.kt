package app.ui.quiz

import kotlinx.coroutines.CoroutineScope

// Waits briefly, then hands the scroll state to animateScrollTo(0).
class DelayedStartAction(
    private val scrollState: androidx.compose.foundation.ScrollState,
) : suspend (CoroutineScope) -> Unit {
    /**
     * animateScrollTo(0) receives the scroll state only after delay(1100L) returns.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        kotlinx.coroutines.delay(1100L)
        scrollState.animateScrollTo(0)
    }
}
