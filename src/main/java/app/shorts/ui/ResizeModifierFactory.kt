package app.shorts.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import borders.ImageAlignmentSpec
import extensions.ModifierExtensions
import shapes.CornerShape

class ResizeModifierFactory(private val sizeSpec: ImageAlignmentSpec?, private val sizeAlignment: CornerShape) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // sizeSpec must be non-null before invoke runs; the `!!` throws NullPointerException on
        // null.
        return ModifierExtensions.border(modifier, sizeSpec!!.width, sizeSpec.brush, sizeAlignment)
    }
}
