package exam.reading.ui

import app.sheet.SheetController

/**
 * Shows the sheet first, then calls animateScrollTo(0) on the first state and scrollTo(0) on the second.
 */
suspend inline fun ActionThenScroll(
    action: SheetController,
    firstScroll: androidx.compose.foundation.ScrollState,
    secondScroll: androidx.compose.foundation.ScrollState,
) {
    action.show()
    firstScroll.animateScrollTo(0)
    secondScroll.scrollTo(0)
}
