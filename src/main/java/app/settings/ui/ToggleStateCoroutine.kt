package app.settings.ui

import androidx.compose.runtime.MutableState

/**
 * Flips the boolean [MutableState] content, then suspends on [ScrollState.animateScrollTo] with [preferences].
 */
suspend fun ToggleStateCoroutine(preferences: androidx.compose.foundation.ScrollState, enabledState: MutableState<Boolean>) {
    val v = enabledState.value
    // The flip happens before suspending, so it lands even if g never returns.
    enabledState.value = !v
    preferences.animateScrollTo(0)
}
