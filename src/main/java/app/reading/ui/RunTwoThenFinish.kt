/*
 * Scrolls first, then second, to offset 0, and calls sheet.show() only once both animations have
 * finished.
 */
package app.reading.ui

import androidx.compose.foundation.ScrollState
import app.sheet.SheetController

internal suspend fun RunTwoThenFinish(
    first: ScrollState,
    second: ScrollState,
    sheet: SheetController
) {
    first.animateScrollTo(0)
    second.animateScrollTo(0)
    sheet.show()
}
