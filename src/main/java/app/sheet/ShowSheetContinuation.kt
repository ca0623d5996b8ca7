package app.sheet

import kotlinx.coroutines.CoroutineScope

class ShowSheetContinuation(
    private val controller: SheetController
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until show() returns; isVisible is not touched here.
        controller.sheetState.show()
    }
}
