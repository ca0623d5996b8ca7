package exam.reading.ui

import kotlinx.coroutines.delay

/**
 * Waits one second, then calls scrollTo(0) once on the state.
 */
suspend inline fun DelayedScrollPulse(scrollState: androidx.compose.foundation.ScrollState) {
    delay(1000)
    scrollState.scrollTo(0)
}
