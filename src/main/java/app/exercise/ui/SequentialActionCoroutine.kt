package app.exercise.ui

import app.exercise.ui2.NextEvent
import kotlinx.coroutines.delay
import t.s0_2

private class SequentialActionCoroutine(
    private val callback: (NextEvent) -> Unit,
    private val firstStep: s0_2,
    private val secondStep: s0_2
) {
    /**
     * NextEvent is sent first; after 800 ms firstStep runs, then secondStep.
     */
    suspend operator fun invoke() {
        callback(NextEvent)
        delay(800L)
        firstStep.g()
        secondStep.g()
    }
}
