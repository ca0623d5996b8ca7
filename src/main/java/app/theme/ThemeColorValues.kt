package app.theme

import androidx.compose.ui.graphics.Color
import app.settings.ColorPalette

/*
 * The theme colours that screens import from app.theme by name; each is a colour of
 * app.settings.ColorPalette for the same role.
 */

typealias AppColors = theme.AppColors

val HighlightColor = ColorPalette.choiceHint
val LoadingIndicatorColor = ColorPalette.primary
val IconTintColor = ColorPalette.iconTint
val TitleTextColor = ColorPalette.textColor
val SectionTitleColor = ColorPalette.labelColor
val SecondaryTextColor = ColorPalette.secondaryText
val DividerColor = ColorPalette.divider
val UnselectColor = ColorPalette.unselectButton
val DisabledButtonColor = ColorPalette.disabledButton
val WarningColor = ColorPalette.choiceHint

// Answers
val SuccessColor = ColorPalette.success
val SuccessContainerColor = ColorPalette.emptyAnswerBackground
val CorrectAnswerColor = ColorPalette.correctAnswer
val CorrectOptionTextColor = ColorPalette.correctAnswerText
val WrongAnswerColor = ColorPalette.wrongAnswer

// Surfaces and options
val SurfaceLight = ColorPalette.surface
val LightSurface = ColorPalette.surface
val SurfaceDark = ColorPalette.cardDark
val OptionBackgroundLight = ColorPalette.optionBackgroundLight
val OptionBackgroundDark = ColorPalette.optionBackgroundDark

// The reading exercises' own set: surface, primary, success and fail.
val DSSurface = ColorPalette.lightNestedCard
val DSPrimary = ColorPalette.primary
val DSSuccess = ColorPalette.success
val DSFail = ColorPalette.error

/** The surface of a card in the dark or light theme. */
fun surfaceColor(dark: Boolean): Color = if (dark) ColorPalette.cardDark else ColorPalette.surface

/** The background of a list item in the dark or light theme. */
fun itemBackgroundColor(dark: Boolean): Color = ColorPalette.cardBackground(dark)

/** The text of an answer option in the dark or light theme. */
fun optionTextColor(dark: Boolean): Color = ColorPalette.optionText(dark)
