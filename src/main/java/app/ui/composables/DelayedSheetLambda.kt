package app.ui.composables

import androidx.compose.material3.O1_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Delayed sheet lambda - waits 250 ms, then calls [O1_2.h] on the given state
 */
class DelayedSheetLambda(
    val sheetState: O1_2
) : suspend (CoroutineScope) -> Unit {

    /**
     * delay is cancellable: if the scope is cancelled during the wait, h() never runs.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Wait for 250ms
        delay(250L)

        sheetState.h()
    }
}
