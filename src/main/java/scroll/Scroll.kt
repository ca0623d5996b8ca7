package scroll

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The scroll position of a panel, starting at the top. */
@Composable
fun rememberPanelScrollState(): ScrollState = rememberScrollState()

/** Lets the content scroll vertically with [state]. */
fun Modifier.scrollVertically(state: ScrollState): Modifier = verticalScroll(state)
