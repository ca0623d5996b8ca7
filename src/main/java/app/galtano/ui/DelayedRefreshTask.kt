package app.galtano.ui

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Waits 1100 ms, then scrolls back to the top. Cancelling the scope during the wait means it never
 * scrolls.
 */
class DelayedRefreshTask(@JvmField val scrollState: ScrollState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(1100L)
        scrollState.animateScrollTo(0)
    }

}
