package app.settings

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/*
 * Colours that screens import from app.settings by name; each is a ColorPalette colour for the
 * same role.
 */

val TextColor = ColorPalette.textColor
val DefaultTextColor = ColorPalette.textColor
val SecondaryTextColor = ColorPalette.secondaryText
val PlaceholderTextColor = ColorPalette.placeholderText
val ErrorTextColor = ColorPalette.error
val IconTint = ColorPalette.iconTint
val NeutralColor = ColorPalette.neutral
val ProColor = Color(0xFFF2A93B)
val DarkCardBackground = ColorPalette.cardDark
val DrawerBackgroundLight = ColorPalette.surface
val DrawerBackgroundDark = ColorPalette.darkDefaultBackground

// Marks of answers: right, wrong, and a pick that was the right answer elsewhere.
val GreenV1 = ColorPalette.success
val RedV1 = ColorPalette.error
val OrangeV1 = ColorPalette.choiceHint

// Scores
val HighScoreColor = ColorPalette.highScoreColor
val MediumScoreColor = ColorPalette.choiceHint
val LowScoreColor = ColorPalette.lowScoreColor

/** The secondary container colour in the dark or light theme. */
fun secondaryContainer(dark: Boolean): Color = ColorPalette.cardHighlight(dark)

/** A gradient in the colour of the course [name] (B1, B2, C1, C2...). */
fun courseBrush(name: String?): Brush = theme.AppColors.courseGradient(name)

/** The theme colours by role (see theme.AppColors). */
typealias AppColors = theme.AppColors
