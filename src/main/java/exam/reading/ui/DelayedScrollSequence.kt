package exam.reading.ui

import kotlinx.coroutines.delay

/**
 * Waits one second before calling h() once on the state.
 */
suspend inline fun DelayedScrollSequence(scrollState: androidx.compose.foundation.ScrollState) {
    delay(1000)
    scrollState.h()
}
