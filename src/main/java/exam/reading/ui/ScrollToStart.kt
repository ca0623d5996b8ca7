package exam.reading.ui


/**
 * Calls animateScrollTo(0) on the state; ReadingSheet runs it after the check action.
 */
suspend inline fun ScrollToStart(scrollState: androidx.compose.foundation.ScrollState) {
    scrollState.animateScrollTo(0)
}
