package display

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import app.settings.ColorPalette
import locals.LocalTheme

/**
 * Clips to [shape] and fills it with the card colour of the app's theme: the stored dark-mode
 * choice, else the system's.
 */
@Composable
fun Modifier.isDarkThemeModifier(shape: Shape): Modifier {
    val dark = LocalTheme.current.readDarkMode() ?: isSystemInDarkTheme()
    return clip(shape).background(ColorPalette.card(dark), shape)
}

/** Draws the content with the given opacity (0 transparent, 1 opaque). */
fun Modifier.withAlpha(alpha: Float): Modifier = alpha(alpha)
