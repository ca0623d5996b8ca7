package app.ui.theme

import app.settings.ColorPalette

/** Colour of unselected and disabled controls. */
val InactiveColor = ColorPalette.disabledButton

/** Colour of secondary text. */
val SecondaryTextColor = ColorPalette.secondaryText
