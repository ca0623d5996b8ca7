package app.reading.ui

import app.sheet.SheetController
import kotlinx.coroutines.CoroutineScope
import scroll.ScrollTarget

class SequentialSyncLambda(private val onComplete: SheetController, private val first: ScrollTarget, private val second: ScrollTarget) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The second scroll starts only after the first finishes, and the sheet shows after both.
        ScrollTarget.awaitScroll(first)
        ScrollTarget.awaitScroll(second)
        onComplete.show()
    }
}
