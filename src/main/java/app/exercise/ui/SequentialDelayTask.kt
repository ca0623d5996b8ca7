/*
 * Waits 1100 ms, then hides the view model's sheet, then scrolls both states to the top, one step
 * after another.
 */
package app.exercise.ui

import kotlinx.coroutines.delay
import androidx.compose.foundation.ScrollState
import app.tips.GlobalBottomSheetData

class SequentialDelayTask(
    val viewModel: GlobalBottomSheetData,
    val firstAction: ScrollState,
    val secondAction: ScrollState
) {
    suspend operator fun invoke() {
        delay(1100)
        viewModel.sheetState.hide()
        // Each call suspends until it finishes. Cancellation during delay skips every later step.
        firstAction.animateScrollTo(0)
        secondAction.animateScrollTo(0)
    }
}
