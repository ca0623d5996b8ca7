/*
 * Flips expanded, then suspends while animating the scroll back to the top.
 */
package app.faq.ui

import androidx.compose.runtime.MutableState
import androidx.compose.foundation.ScrollState

suspend fun ToggleStateEffect(drawerState: ScrollState, expanded: MutableState<Boolean>) {
    expanded.value = !expanded.value
    drawerState.animateScrollTo(0)
}
