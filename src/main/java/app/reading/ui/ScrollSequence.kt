package app.reading.ui

import app.sheet.SheetController
import androidx.compose.foundation.ScrollState

/**
 * Each scroll suspends until done, so the second scroll starts only after the first. The
 * controller is shown last.
 */
suspend fun scrollSequence(
    firstScrollState: ScrollState,
    secondScrollState: ScrollState,
    onComplete: SheetController
) {
    firstScrollState.animateScrollTo(0)
    secondScrollState.animateScrollTo(0)
    onComplete.show()
}
