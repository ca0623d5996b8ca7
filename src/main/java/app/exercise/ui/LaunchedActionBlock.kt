/*
 * Suspend block for launching in a coroutine: it hides the shared bottom sheet, then shows it
 * again with the given content.
 */
package app.exercise.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda as SheetContent
import app.tips.GlobalBottomSheetData
import kotlinx.coroutines.CoroutineScope

class LaunchedActionBlock(
    val sheetData: GlobalBottomSheetData,
    val content: SheetContent
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The sheet state call completes before the content is handed over.
        sheetData.state.hide()
        // The held ComposableLambda is passed to show as a plain composable, together with the
        // scope this block was invoked with.
        @Suppress("UNCHECKED_CAST") sheetData.show(scope, false, content as @Composable () -> Unit)
    }
}
