/*
 * Waits 1100 ms, then animates the given scroll state back to the top.
 */
package app.reading.ui

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.delay

suspend fun delayedScroll(scrollState: ScrollState) {
    delay(1100)
    scrollState.animateScrollTo(0)
}
