package colors

import androidx.compose.ui.graphics.Color

/** A colour handed over by its packed [value] (the bits of a Compose [Color]). */
class ColorValue(val value: Long) {
    val color: Color
        get() = Color(value.toULong())
}
