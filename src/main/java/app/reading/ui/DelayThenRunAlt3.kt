/*
 * Suspends 1100 ms, then animates execute back to scroll offset 0.
 */
package app.reading.ui

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.delay

internal suspend fun DelayThenRunAlt3(execute: ScrollState) {
    delay(1100)
    execute.animateScrollTo(0)
}
