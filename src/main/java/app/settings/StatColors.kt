package app.settings

import androidx.compose.ui.graphics.Color

/** The tint of the star on a stats card. */
val StatIconTint = Color(0xFFFFC83D)

/** The background of a stats card in the given mode. */
fun statCardBackground(dark: Boolean): Color = ColorPalette.card(dark)
