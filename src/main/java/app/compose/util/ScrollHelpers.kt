package app.compose.util

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The scroll state of a screen's scrolling content, kept across recompositions. */
@Composable
fun rememberContentScrollState(): ScrollState = rememberScrollState()

/** This modifier scrolling vertically with [state]. */
fun Modifier.withScrollState(state: ScrollState): Modifier = verticalScroll(state)
