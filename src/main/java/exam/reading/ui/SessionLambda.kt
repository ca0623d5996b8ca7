package exam.reading.ui

import kotlinx.coroutines.CoroutineScope
import t.s0_2

/**
 * Same as DelayedSessionLambda, but calls the static g immediately.
 */
class SessionLambda(val state: androidx.compose.foundation.ScrollState) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        s0_2.g(state)
    }
}
