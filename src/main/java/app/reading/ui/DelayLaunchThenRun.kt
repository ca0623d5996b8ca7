package app.reading.ui

import androidx.compose.foundation.ScrollState
import app.sheet.SheetController
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun DelayLaunchThenRun(
    sheet: SheetController,
    work: ScrollState,
    media: ScrollState
) {
    // Cancelled during this 1100 ms wait, the sheet is left shown and nothing scrolls.
    delay(1100)
    // Runs in the sheet's own scope, so it does not hold up the scrolling below
    sheet.scope.launch {
        sheet.hide()
    }
    work.animateScrollTo(0)
    media.animateScrollTo(0)
}
