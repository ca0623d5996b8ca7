package exam.reading.ui


/**
 * Calls g() on the state; ReadingSheet runs it after the finish action.
 */
suspend inline fun ScrollOnceAlt(scrollState: androidx.compose.foundation.ScrollState) {
    scrollState.g()
}
