package app.ui.layout

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The scroll position of a column whose content may be taller than the screen. */
@Composable
fun rememberContentState(): ScrollState = rememberScrollState()

/** Lets the column scroll vertically through [state]. */
fun Modifier.withContentState(state: ScrollState): Modifier = verticalScroll(state)
