package app.faq.ui

import androidx.compose.runtime.MutableState
import t.s0_2

/**
 * Flips expanded first, so target.g() runs after the new value is set.
 */
suspend fun ToggleStateEffect2(target: s0_2, expanded: MutableState<Boolean>) {
    expanded.value = !expanded.value
    target.g()
}
