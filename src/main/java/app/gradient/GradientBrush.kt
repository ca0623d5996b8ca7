package app.gradient

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** A linear gradient through [colors], as on the app's highlighted buttons. */
fun gradientBrush(colors: List<Color>): Brush = Brush.linearGradient(colors)
