/*
 * Waits 1100 ms, then suspends while op animates to offset 0.
 */
package app.reading.ui

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.delay

internal suspend fun DelayThenRunAlt4(op: ScrollState) {
    delay(1100)
    op.animateScrollTo(0)
}
