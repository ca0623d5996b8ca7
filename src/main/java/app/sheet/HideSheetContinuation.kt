package app.sheet

import kotlinx.coroutines.CoroutineScope

class HideSheetContinuation(
    private val controller: SheetController
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until hide() returns; isVisible is not touched here.
        controller.sheetState.hide()
    }
}
