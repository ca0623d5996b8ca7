package exam.reading.ui

import t.s0_2

/**
 * Calls g() on the state; ReadingSheet runs it after the check action.
 */
suspend inline fun ScrollToStart(scrollState: s0_2) {
    scrollState.g()
}
