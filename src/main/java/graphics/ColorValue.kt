package graphics

import androidx.compose.ui.graphics.Color
import app.settings.ColorPalette

/** The colours of a control's two states: [active] while it can be used, [inactive] while not. */
object ColorValue {
    val active: Color get() = ColorPalette.accent
    val inactive: Color get() = ColorPalette.disabledButton
}
