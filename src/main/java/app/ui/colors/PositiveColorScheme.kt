package app.ui.colors

import androidx.compose.ui.graphics.Color
import app.settings.ColorPalette

/** The light screen colours that the mini landings' cards read. */
object PositiveColorScheme {
    /** The screen background, that of the app's palette. */
    fun background(): Color = ColorPalette.background
}
