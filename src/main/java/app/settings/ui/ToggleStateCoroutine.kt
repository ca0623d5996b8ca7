package app.settings.ui

import androidx.compose.runtime.MutableState
import t.s0_2

/**
 * Flips the boolean [MutableState] content, then suspends on [s0_2.g] with [preferences].
 */
suspend fun ToggleStateCoroutine(preferences: androidx.compose.foundation.ScrollState, enabledState: MutableState<Boolean>) {
    val v = enabledState.value
    // The flip happens before suspending, so it lands even if g never returns.
    enabledState.value = !v
    s0_2.g(preferences)
}
