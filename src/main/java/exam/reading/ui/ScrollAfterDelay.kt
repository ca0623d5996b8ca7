package exam.reading.ui

import kotlinx.coroutines.delay

/**
 * Waits one second, then calls scrollTo(0) on the first state, then the second.
 */
suspend inline fun ScrollAfterDelay(firstScroll: androidx.compose.foundation.ScrollState, secondScroll: androidx.compose.foundation.ScrollState) {
    delay(1000)
    firstScroll.scrollTo(0)
    secondScroll.scrollTo(0)
}
