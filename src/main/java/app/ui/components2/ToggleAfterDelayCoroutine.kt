/*
 * Once trigger is set, waits one second, flips state, raises flag, then clears trigger so each
 * trigger produces a single toggle.
 */
package app.ui.components2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun toggleAfterDelayCoroutine(
    trigger: MutableState<Boolean>,
    state:  MutableState<Boolean>,
    flag:   MutableState<Boolean>
) {
    if (!trigger.value) return
    delay(1000)
    state.value = !state.value
    flag.value = true
    trigger.value = false
}
