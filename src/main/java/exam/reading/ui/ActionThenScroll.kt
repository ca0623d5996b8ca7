package exam.reading.ui

import app.sheet.SheetController
import t.s0_2

/**
 * Shows the sheet first, then calls g() on the first state and h() on the second.
 */
suspend inline fun ActionThenScroll(
    action: SheetController,
    firstScroll: s0_2,
    secondScroll: s0_2,
) {
    action.show()
    firstScroll.g()
    secondScroll.h()
}
