package app.galtano.ui

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Waits 1100 ms, then calls g(). Cancelling the scope during the wait means g() never runs.
 */
class DelayedRefreshTask(@JvmField val scrollState: ScrollState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(1100L)
        scrollState.g()
    }

}
