package app.reading.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import scroll.ScrollTarget

class DelayThenSyncC(private val target: ScrollTarget) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Waits 1100 ms before awaiting the scroll to target; scope is unused.
        delay(1100L)
        ScrollTarget.awaitScroll(target)
    }
}
