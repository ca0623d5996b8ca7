package app.ui.locals

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import app.settings.ColorPalette

/** Colours beyond the Material colour scheme. */
class ExtendedColors(private val gradient: List<Color>) {
    /** The gradient of selected and highlighted controls. */
    fun gradientBrush(): Brush = Brush.linearGradient(gradient)
}

/** The extended colours of the theme; the app's gradient unless a screen provides others. */
val LocalExtendedColors: ProvidableCompositionLocal<ExtendedColors> =
    staticCompositionLocalOf { ExtendedColors(ColorPalette.defaultGradient) }
