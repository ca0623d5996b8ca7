package exam.reading.ui

import kotlinx.coroutines.delay

/**
 * Waits one second before calling scrollTo(0) once on the state.
 */
suspend inline fun DelayedScrollSequence(scrollState: androidx.compose.foundation.ScrollState) {
    delay(1000)
    scrollState.scrollTo(0)
}
