package app.exercise.ui3

import kotlinx.coroutines.delay
import t.s0_2

/** Waits 1.1 seconds, then acts on the given scroll state. */
suspend fun delayedSuspendLambda(scrollState: s0_2) {
    // Cancelling the caller's scope during this 1100 ms pause skips the scroll call.
    delay(1100)
    s0_2.g(scrollState)
}
