/*
 * Waits 1100 ms, then animates the given scroll state back to its top.
 */
package app.reading.ui

import kotlinx.coroutines.delay
import androidx.compose.foundation.ScrollState

internal suspend fun delayedRefresh(target: ScrollState) {
    delay(1100)
    target.animateScrollTo(0)
}
