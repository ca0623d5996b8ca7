package rating.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier

/** The modifier of a content box: the whole screen when [fillScreen], else the full width. */
fun Modifier.ContentBoxModifier(fillScreen: Boolean): Modifier =
    if (fillScreen) fillMaxSize() else fillMaxWidth()
