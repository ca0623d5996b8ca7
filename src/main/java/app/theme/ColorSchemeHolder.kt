package app.theme

import androidx.compose.ui.graphics.Color

/** The colour scheme's hold on a part's colour: a tint is drawn in the colour it is given. */
object ColorSchemeHolder {
    fun tint(color: Color): Color = color
}
