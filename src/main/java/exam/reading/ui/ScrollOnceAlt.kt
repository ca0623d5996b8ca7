package exam.reading.ui


/**
 * Calls animateScrollTo(0) on the state; ReadingSheet runs it after the finish action.
 */
suspend inline fun ScrollOnceAlt(scrollState: androidx.compose.foundation.ScrollState) {
    scrollState.animateScrollTo(0)
}
