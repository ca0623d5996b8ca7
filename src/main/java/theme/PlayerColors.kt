package theme

import androidx.compose.ui.graphics.Color
import app.settings.ColorPalette

/** Colours of the audio player. */
val PlayIconColor = ColorPalette.success
val PauseIconColor = ColorPalette.primary
val ProgressTrackColor = ColorPalette.ProgressTrack

fun playerBackground(dark: Boolean): Color = if (dark) ColorPalette.cardDark else ColorPalette.lightNestedCard

/** Colour of progress spinners. */
val ProgressIndicatorColor = ColorPalette.primary

/** Colour of rating stars. */
val StarColor = Color(0xFFFFB300)
