package app.exercises.listening


/**
 * Only forwards to scrollState.animateScrollTo(0) and adds no other work.
 */
suspend fun loadProgress(scrollState: androidx.compose.foundation.ScrollState) {
    scrollState.animateScrollTo(0)
}
