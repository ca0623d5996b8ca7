/*
 * Sends NextEvent to the callback, waits 800 ms, then scrolls firstStep to the top and, only after
 * that animation ends, scrolls secondStep.
 */
package app.exercise.ui

import app.exercise.ui2.NextEvent
import kotlinx.coroutines.delay

internal class SequentialActionCoroutine(
    private val callback: (NextEvent) -> Unit,
    private val firstStep: androidx.compose.foundation.ScrollState,
    private val secondStep: androidx.compose.foundation.ScrollState
) {
    suspend operator fun invoke() {
        callback(NextEvent)
        delay(800L)
        firstStep.animateScrollTo(0)
        secondStep.animateScrollTo(0)
    }
}
