package app.ui.theme

import androidx.compose.material3.ColorScheme
import app.settings.ColorPalette

/** The default of [AppThemes.defaultTheme]: the app's own colour scheme, [ColorPalette.defaultColors]. */
object ColorSchemeValues : () -> ColorScheme {
    override fun invoke(): ColorScheme = ColorPalette.defaultColors
}
