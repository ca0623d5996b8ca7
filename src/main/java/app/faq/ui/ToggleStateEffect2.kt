package app.faq.ui

import androidx.compose.runtime.MutableState

/**
 * Flips expanded first, so target.animateScrollTo(0) runs after the new value is set.
 */
suspend fun ToggleStateEffect2(target: androidx.compose.foundation.ScrollState, expanded: MutableState<Boolean>) {
    expanded.value = !expanded.value
    target.animateScrollTo(0)
}
