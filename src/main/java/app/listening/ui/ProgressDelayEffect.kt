package app.listening.ui

import kotlinx.coroutines.CoroutineScope

class ProgressDelayEffect(val state: androidx.compose.foundation.ScrollState) : suspend (CoroutineScope) -> Unit {
    /**
     * Waits 1100 ms, then scrolls state back to the top with the default animation spec.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        kotlinx.coroutines.delay(1100L)
        state.animateScrollTo(0)
    }
}
