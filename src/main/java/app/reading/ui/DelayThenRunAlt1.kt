/*
 * Suspends for 1100 ms, then animates the given scroll state to 0.
 */
package app.reading.ui

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.delay

internal suspend fun DelayThenRunAlt1(action: ScrollState) {
    delay(1100)
    action.animateScrollTo(0)
}
