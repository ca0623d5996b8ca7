package exam.reading.ui


/**
 * Calls g() on the state; ReadingSheet runs it after the check action.
 */
suspend inline fun ScrollToStart(scrollState: androidx.compose.foundation.ScrollState) {
    scrollState.g()
}
