package app.exercises.listening

import t.g

/**
 * Only forwards to scrollState.g() and adds no other work.
 */
suspend fun loadProgress(scrollState: androidx.compose.foundation.ScrollState) {
    scrollState.g()
}
