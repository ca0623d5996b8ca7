/*
 * Suspending function object that waits 1100 ms, then animates the given scroll state back to the
 * top.
 */
package app.reading.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import androidx.compose.foundation.ScrollState

class DelayThenSyncC(private val target: ScrollState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(1100L)
        target.animateScrollTo(0)
    }
}
