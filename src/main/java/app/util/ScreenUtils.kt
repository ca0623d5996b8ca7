package app.util

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.SavedStateHandle

/** The scroll position of a whole screen, kept across recompositions. */
@Composable
fun rememberScreenScrollState(): ScrollState = rememberScrollState()

/** Lets a screen's content scroll vertically with [state]. */
fun Modifier.screenScroll(state: ScrollState): Modifier = this.verticalScroll(state)

/** Whether a text laid out in the screen overflows its bounds; the text's layout callback sets it. */
@Composable
fun rememberIsOverflowing(): MutableState<Boolean> = remember { mutableStateOf(false) }

/** A time in milliseconds as hours, minutes and seconds, e.g. 3725000 gives "01:02:05"; below zero reads as zero. */
fun formatTime(millis: Long): String {
    val seconds = (millis / 1000).coerceAtLeast(0)
    return "%02d:%02d:%02d".format(seconds / 3600, seconds % 3600 / 60, seconds % 60)
}

/** The navigation argument stored under [key], or null when there is none. */
fun <T> SavedStateHandle.getArgument(key: String): T? = get<T>(key)
