package app.ui.composables

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Delayed sheet lambda - waits 250 ms, then calls [SheetState.show] on the given state
 */
class DelayedSheetLambda(
    val sheetState: SheetState
) : suspend (CoroutineScope) -> Unit {

    /**
     * delay is cancellable: if the scope is cancelled during the wait, show() never runs.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Wait for 250ms
        delay(250L)

        sheetState.show()
    }
}
