package app.exercises.listening

import t.g
import t.s0_2

/**
 * Only forwards to scrollState.g() and adds no other work.
 */
suspend fun loadProgress(scrollState: s0_2) {
    scrollState.g()
}
