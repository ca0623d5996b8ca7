package colors

import app.settings.ColorPalette

/** Colours of items that have no colour of their own. */
object DefaultColors {
    val Neutral = ColorPalette.neutral
}
