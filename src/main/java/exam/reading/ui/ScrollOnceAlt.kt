package exam.reading.ui

import t.s0_2

/**
 * Calls g() on the state; ReadingSheet runs it after the finish action.
 */
suspend inline fun ScrollOnceAlt(scrollState: s0_2) {
    scrollState.g()
}
