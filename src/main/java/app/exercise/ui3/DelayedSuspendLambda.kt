package app.exercise.ui3

import kotlinx.coroutines.delay
import androidx.compose.foundation.ScrollState

/** Waits 1.1 seconds, then acts on the given scroll state. */
suspend fun delayedSuspendLambda(scrollState: ScrollState) {
    // Cancelling the caller's scope during this 1100 ms pause skips the scroll call.
    delay(1100)
    scrollState.animateScrollTo(0)
}
