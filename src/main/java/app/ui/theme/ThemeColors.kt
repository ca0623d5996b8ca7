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
