package app.ui.quiz

import kotlinx.coroutines.CoroutineScope

// Waits briefly, then scrolls the state back to the top.
class DelayedStartAction(
    private val scrollState: androidx.compose.foundation.ScrollState,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scroll starts only after the 1100 ms delay returns.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        kotlinx.coroutines.delay(1100L)
        scrollState.animateScrollTo(0)
    }
}
