package app.exercise.list

import androidx.compose.ui.graphics.Color
import app.settings.ColorPalette
import app.settings.ThemeRepository

/** The colour of an exercise row's subtitle when the row gives none. */
fun ThemeRepository.defaultSubtitleColor(): Color = ColorPalette.secondaryText
