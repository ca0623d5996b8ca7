/*
 * Sends BackEvent to the callback, waits 800 ms, dismisses the bottom sheet with the payload, then
 * scrolls finalStep back to the top, in that order.
 */
package app.exercise.ui

import app.exercise.ui2.BackEvent
import app.tips.GlobalBottomSheetData
import app.coroutines.CoroutineScopeHolder
import kotlinx.coroutines.delay

internal class DelayedCallbackCoroutine(
    private val callback: (BackEvent) -> Unit,
    private val host: GlobalBottomSheetData,
    private val payload: CoroutineScopeHolder,
    private val finalStep: androidx.compose.foundation.ScrollState
) {
    suspend operator fun invoke() {
        callback(BackEvent)
        delay(800L)
        host.dismiss(payload)
        finalStep.animateScrollTo(0)
    }
}
