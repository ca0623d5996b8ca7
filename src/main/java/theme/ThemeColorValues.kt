package theme

import androidx.compose.ui.graphics.Color
import app.settings.ColorPalette

/*
 * Colours that screens import from package theme by name; role colours come from
 * app.settings.ColorPalette.
 */

val Accent = ColorPalette.accent
val HighlightColor = ColorPalette.choiceHint
val DividerColor = ColorPalette.divider
val DarkSurface = ColorPalette.cardDark
val NeutralGray = ColorPalette.neutral
val NeutralDark = Color(0xFF3A3A3C)
val ProColor = Color(0xFFF2A93B)
val NavigationBarLight = ColorPalette.surface
val LightNavigationBarColor = ColorPalette.surface

// Answers
val PositiveColor = ColorPalette.success
val CorrectGreen = ColorPalette.success
val CorrectAnswerColor = ColorPalette.correctAnswer
val SolutionColor = ColorPalette.solution
val FinishedButtonColor = ColorPalette.success
val NegativeColor = ColorPalette.error
val WrongRed = ColorPalette.error
val IncorrectColor = ColorPalette.incorrectColor
val ExplanationColor = ColorPalette.primary
val ExplanationText = ColorPalette.secondaryText

// Ranks
val Gold = Color(0xFFFFB300)
val Silver = Color(0xFF9E9E9E)
val Bronze = Color(0xFFB06F3C)

// Sign-in buttons
val GoogleButtonColor = Color(0xFF4285F4)
val FacebookButtonColor = Color(0xFF1877F2)

/** The background of a card in the dark or light theme. */
fun cardBackgroundColor(dark: Boolean): Color = ColorPalette.cardBackground(dark)

/** The background of a selected card in the dark or light theme. */
fun selectedCardBackground(dark: Boolean): Color = ColorPalette.cardHighlight(dark)
