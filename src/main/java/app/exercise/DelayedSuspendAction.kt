/*
 * Waits one second, then jumps the given scroll state to the top without animation.
 */
package app.exercise

import kotlinx.coroutines.delay

suspend fun DelayedSuspendAction(store: androidx.compose.foundation.ScrollState) {
    delay(1000)
    store.scrollTo(0)
}
