/*
 * After a 1100 ms suspend, animates work's scroll position to 0.
 */
package app.reading.ui

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.delay

internal suspend fun DelayThenRunAlt2(work: ScrollState) {
    delay(1100)
    work.animateScrollTo(0)
}
