package app.reading.ui

import app.scroll.ScrollState
import app.sheet.SheetController

internal suspend fun RunTwoThenFinish(
    first: ScrollState,
    second: ScrollState,
    sheet: SheetController
) {
    first.animateScroll()
    second.animateScroll()
    // Shown only after both scrolls return; if either throws, no sheet.
    sheet.show()
}
