package app.reading.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import scroll.ScrollTarget

class DelayThenSyncB(private val target: ScrollTarget) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The scroll to target starts only after 1100 ms; the scope argument is unused.
        delay(1100L)
        ScrollTarget.awaitScroll(target)
    }
}
