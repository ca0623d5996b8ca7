/*
 * Emits NextEvent, waits 800 ms, then scrolls both states to the top. The second scroll starts
 * only after the first animation finishes.
 */
package app.exercise.ui

import app.exercise.ui2.NextEvent
import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.delay

internal suspend fun runSequentialActions(
    action: (NextEvent) -> Unit,
    first: ScrollState,
    second: ScrollState,
) {
    action(NextEvent)
    delay(800)
    first.animateScrollTo(0)
    second.animateScrollTo(0)
}
