package app.ui.theme

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import app.settings.ColorPalette

/** Background of an exercise row in the dark theme (white in the light one). */
val DarkItemBackground = ColorPalette.cardDark

/** Text and icon of the "Done" badge, and its gradient in the dark and the light theme. */
val DoneBadgeContentColor = Color.White
val DoneBadgeDarkColors = listOf(ColorPalette.correction, ColorPalette.success)
val DoneBadgeLightColors = listOf(ColorPalette.success, Color(0xFF5CC28A))

/** The star in front of an exercise's average rating. */
val RatingStarColor = theme.StarColor

/** A left-to-right gradient through [colors]. */
fun gradientBrushOf(colors: List<Color>): Brush = Brush.horizontalGradient(colors)
