package exam.reading.ui

/**
 * The finish handler's scroll (StateLaunchAction kind 0): animates the first state back to the
 * top, then sets the second there.
 */
suspend inline fun TwoStepScrollCoroutine(firstScroll: androidx.compose.foundation.ScrollState, secondScroll: androidx.compose.foundation.ScrollState) {
    firstScroll.animateScrollTo(0)
    secondScroll.scrollTo(0)
}
