package app.exercise

import kotlinx.coroutines.delay
import t.s0_2

suspend fun DelayedSuspendAction(store: s0_2) {
    // Cancelling the coroutine during this one-second wait skips the call.
    delay(1000)
    store.h()
}
