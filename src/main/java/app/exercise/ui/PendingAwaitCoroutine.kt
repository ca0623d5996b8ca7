package app.exercise.ui

import app.tips.GlobalBottomSheetData

/**
 * Suspends for as long as owner.sheetState.show() does.
 */
private class PendingAwaitCoroutine(private val owner: GlobalBottomSheetData) {
    suspend operator fun invoke() {
        owner.sheetState.show()
    }
}
