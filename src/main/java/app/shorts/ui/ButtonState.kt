package app.shorts.ui

import androidx.compose.ui.graphics.Color

/**
 * Subclasses supply a gradient pair and a border color for the button to animate toward. The Java
 * states give the border color as its packed value.
 */
abstract class ButtonState(
    val gradient: Pair<Color, Color>,
    colorValue: Long
) {
    val color: Color = Color(colorValue.toULong())

    constructor(color: Color, gradient: Pair<Color, Color>) : this(gradient, color.value.toLong())
}
