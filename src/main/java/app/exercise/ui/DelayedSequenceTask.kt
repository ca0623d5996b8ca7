/*
 * Waits 800 ms, then hides the view model's sheet, then scrolls both states to the top, one step
 * after another.
 */
package app.exercise.ui

import kotlinx.coroutines.delay
import androidx.compose.foundation.ScrollState
import app.tips.GlobalBottomSheetData

class DelayedSequenceTask(
    val viewModel: GlobalBottomSheetData,
    val firstAction: ScrollState,
    val secondAction: ScrollState
) {
    suspend operator fun invoke() {
        delay(800)
        viewModel.sheetState.hide()
        // Each call suspends until it finishes, so the scrolls start only after hide returns.
        firstAction.animateScrollTo(0)
        secondAction.animateScrollTo(0)
    }
}
