package app.faq.ui

import androidx.compose.runtime.MutableState
import panel.PanelState

suspend fun ToggleStateEffect(drawerState: PanelState, expanded: MutableState<Boolean>) {
    // Flips expanded before awaiting the panel animation, so the state changes first.
    expanded.value = !expanded.value
    drawerState.animateToggle()
}
