package app.reading.ui

import app.sheet.SheetController
import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.launch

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

/** The sheet's close button: the sheet hides in a coroutine on [scope]. */
fun launchWithAction(scope: kotlinx.coroutines.CoroutineScope, sheetController: SheetController) {
    scope.launch { sheetController.hide() }
}
