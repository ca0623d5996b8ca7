package graphics

import androidx.compose.ui.graphics.Color
import app.settings.ColorPalette

/** The colours of a control's two states: [active] while it can be used, [inactive] while not. */
object ColorValue {
    val active: Color get() = ColorPalette.accent
    val inactive: Color get() = ColorPalette.disabledButton

    /** The status bar behind dark icons (the light bar) and behind light icons, packed for Java. */
    @JvmField val STATUS_BAR_LIGHT: Long = ColorPalette.barColor(false).value.toLong()
    @JvmField val STATUS_BAR_DARK: Long = ColorPalette.barColor(true).value.toLong()
}
