/*
 * Raises a boolean state for 800 ms when a non-null flag arrives, else clears it.
 */
package app.shorts.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun TemporaryFlagEffect(flag: Boolean?, state: MutableState<Boolean>) {
    state.value = flag != null
    if (flag != null) {
        delay(400L * 2)
        state.value = false
    }
}
