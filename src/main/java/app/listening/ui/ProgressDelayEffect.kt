package app.listening.ui

import kotlinx.coroutines.CoroutineScope
import t.s0_2

class ProgressDelayEffect(val state: androidx.compose.foundation.ScrollState) : suspend (CoroutineScope) -> Unit {
    /**
     * Waits 1100 ms, then hands state to s0_2.g with no animation spec.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        kotlinx.coroutines.delay(1100L)
        s0_2.g(state)
    }
}
