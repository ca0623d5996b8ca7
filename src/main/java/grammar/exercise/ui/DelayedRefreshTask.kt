package grammar.exercise.ui

import kotlinx.coroutines.delay

class DelayedRefreshTask(val refresher: androidx.compose.foundation.ScrollState) {
    public suspend fun run() {
        // If the coroutine is cancelled during the 1100 ms delay, animateScrollTo(0) is never called.
        delay(1100L)
        refresher.animateScrollTo(0)
    }
}
