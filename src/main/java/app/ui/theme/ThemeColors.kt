package app.ui.theme

import app.settings.ColorPalette

/** Colour of unselected and disabled controls. */
val InactiveColor = ColorPalette.disabledButton

/** Colour of secondary text. */
val SecondaryTextColor = ColorPalette.secondaryText

/** Tint of the bell on the notifications prompt. */
val NotificationIconTint = ColorPalette.choiceHint

/** The gradient of the exam [name] (PET, FCE, CAE, CPE...) for buttons in its colour. */
fun examGradient(name: String?): androidx.compose.ui.graphics.Brush = theme.AppColors.courseGradient(name)

/** Colour of a checked question that needs no correction. */
val Gray100 = ColorPalette.secondaryText

/** Colour of a corrected answer. */
val CorrectionColor = ColorPalette.correction

/** Listening choices: a right pick, a pick once corrected, and the unpicked right option. */
val Green_87 = ColorPalette.success
val AnsweredChoiceColor = ColorPalette.primary
val CorrectChoiceColor = ColorPalette.success

/** An unpicked choice's background in the dark and the light theme. */
val BlueGray_16 = ColorPalette.surfaceSelected
val White_90 = androidx.compose.ui.graphics.Color(0xFFE6E6E6)

/** An unpicked choice's text: light on the dark background, dark on the light one. */
fun choiceTextColor(dark: Boolean) = if (dark) androidx.compose.ui.graphics.Color.White else androidx.compose.ui.graphics.Color(0xFF1F2A3D)

/** Behind a corrected exercise's results row. */
fun resultsBackgroundColor(dark: Boolean) = ColorPalette.card(dark)

/** Exercise answer colours: a right answer, a wrong one, the right option shown after a check, neutral borders. */
val CorrectColor = theme.CorrectColor
val WrongColor = theme.WrongColor
val CorrectAnswerColor = theme.CorrectAnswerColor
val CorrectOptionColor = ColorPalette.correction
val NeutralColor = app.settings.NeutralColor
val HighlightColor = theme.HighlightColor
val SolutionColor = theme.SolutionColor

/** Background of an exercise card in the dark or light theme. */
fun cardBackground(dark: Boolean) = theme.cardBackground(dark)
