package app.sheet

import kotlinx.coroutines.CoroutineScope

class ResetSheetContinuation(
    private val controller: SheetController
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // isVisible is cleared only after hide() returns; an exception leaves it set.
        controller.sheetState.hide()
        controller.isVisible.value = false
    }
}
