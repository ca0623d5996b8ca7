/*
 * Suspending function object that animates two scroll states to the top in turn, each finishing
 * before the next starts, and only then shows the sheet.
 */
package app.reading.ui

import app.sheet.SheetController
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.ScrollState

class SequentialSyncLambda(private val onComplete: SheetController, private val first: ScrollState, private val second: ScrollState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        first.animateScrollTo(0)
        second.animateScrollTo(0)
        onComplete.show()
    }
}
