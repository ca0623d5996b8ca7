package app.reading.ui

import app.sheet.SheetController
import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Waits 1.1 s, then hides the controller without blocking the two scrolls that follow.
 */
suspend fun delayedLaunchSequence(exerciseScope: SheetController, firstScrollState: ScrollState, secondScrollState: ScrollState) {
    delay(1100)
    // Hiding runs on the controller's own scope while scrolling continues here
    exerciseScope.scope.launch {
        exerciseScope.hide()
    }
    // The second scroll waits for this one to finish.
    firstScrollState.animateScrollTo(0)
    secondScrollState.animateScrollTo(0)
}
