package app.reading.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import scroll.ScrollTarget

class DelayThenSyncE(private val target: ScrollTarget) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Awaits the scroll to target only after a fixed 1100 ms delay.
        delay(1100L)
        ScrollTarget.awaitScroll(target)
    }
}
