package app.shorts.ui

import androidx.compose.ui.graphics.Color
import app.ui.compose2.ImageAlignmentSpec

/**
 * Subclasses supply a gradient pair and a border color for the button to animate toward.
 */
sealed class ButtonState(
    val gradient: ImageAlignmentSpec<Color, Color>,
    val color: Color
)
