/*
 * After a one-second delay, flips the selection flag, sets the answer flag and clears the run
 * flag; returns at once when not running.
 */
package app.ui.components2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun BlinkCoroutine(
    runState: MutableState<Boolean>,
    selectionState: MutableState<Boolean>,
    answerState: MutableState<Boolean>
) {

    if (!runState.value) return
    delay(1000L)
    selectionState.value = !selectionState.value
    answerState.value = true
    runState.value = false
}
