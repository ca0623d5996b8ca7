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
