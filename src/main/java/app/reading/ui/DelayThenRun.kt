/*
 * Waits 1100 ms, then animates the scroll state to offset 0.
 */
package app.reading.ui

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.delay

internal suspend fun delayThenRun(action: ScrollState) {
    delay(1100)
    action.animateScrollTo(0)
}
