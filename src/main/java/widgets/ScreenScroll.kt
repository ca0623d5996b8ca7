package widgets

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The scroll state of a landing screen's content, kept across recompositions. */
@Composable
fun rememberScreenScrollState(): ScrollState = app.ui.util.rememberScreenScrollState()

/** Scrolls the screen's content vertically with [scrollState]. */
fun Modifier.screenVerticalScroll(scrollState: ScrollState): Modifier = verticalScroll(scrollState)
