package app.exercise.ui

import app.sheet.SheetContent
import app.tips.GlobalBottomSheetData
import kotlinx.coroutines.CoroutineScope

class LaunchedActionBlock(
    val sheetData: GlobalBottomSheetData,
    val content: SheetContent
) : suspend (CoroutineScope) -> Unit {
    /**
     * If the state call throws or is cancelled, open is never reached.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The sheet state call completes before the content is handed over.
        sheetData.state.e()
        sheetData.open(content)
    }
}
