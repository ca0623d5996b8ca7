package colors

import androidx.compose.ui.graphics.Color
import app.settings.ColorPalette

/** A colour handed over by its packed [value] (the bits of a Compose [Color]). */
class ColorValue(val value: Long) {
    val color: Color
        get() = Color(value.toULong())

    /** [color] as the object that a Java field of type Color holds. */
    @get:JvmName("getBoxed") val boxed: Color? get() = color

    companion object {
        /** The message colour of an action that is locked: the error red. */
        @JvmField val LOCKED: Long = ColorPalette.error.value.toLong()

        /** The message colour of an action that is only unavailable now: the disabled grey. */
        @JvmField val UNLOCKED: Long = ColorPalette.disabledButton.value.toLong()
    }
}
