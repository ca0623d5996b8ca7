package exam.reading.ui

import app.sheet.SheetController

/**
 * Shows the sheet first, then calls g() on the first state and h() on the second.
 */
suspend inline fun ActionThenScroll(
    action: SheetController,
    firstScroll: androidx.compose.foundation.ScrollState,
    secondScroll: androidx.compose.foundation.ScrollState,
) {
    action.show()
    firstScroll.g()
    secondScroll.h()
}
