package app.reading.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import scroll.ScrollTarget

class DelayThenSyncA(private val target: ScrollTarget) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A fixed 1100 ms pause always comes before the scroll; the scope argument is unused.
        delay(1100L)
        ScrollTarget.awaitScroll(target)
    }
}
