package app.reading.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import scroll.ScrollTarget

class DelayThenSyncD(private val target: ScrollTarget) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The 1100 ms pause runs first, then the scroll to target is awaited.
        delay(1100L)
        ScrollTarget.awaitScroll(target)
    }
}
