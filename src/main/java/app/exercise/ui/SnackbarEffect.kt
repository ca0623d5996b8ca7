package app.exercise.ui

import app.tips.GlobalBottomSheetData

class SnackbarEffect(private val state: GlobalBottomSheetData) {
    /**
     * Suspends until the sheet call returns.
     */
    suspend operator fun invoke() {
        state.sheetState.hide()
    }
}
