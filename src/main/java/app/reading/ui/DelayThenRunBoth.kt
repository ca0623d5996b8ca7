/*
 * Waits 1100 ms, then scrolls first to 0, and second only after first's animation ends.
 */
package app.reading.ui

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.delay

internal suspend fun delayThenRunBoth(
    first: ScrollState,
    second: ScrollState
) {
    delay(1100)
    first.animateScrollTo(0)
    second.animateScrollTo(0)
}
