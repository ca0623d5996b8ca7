package app.listening.ui

import kotlinx.coroutines.CoroutineScope

class DelayEffect(val state: androidx.compose.foundation.ScrollState) : suspend (CoroutineScope) -> Unit {
    /**
     * Waits 1100 ms, then hands state to animateScrollTo(0) with no animation spec.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        kotlinx.coroutines.delay(1100L)
        state.animateScrollTo(0)
    }
}
