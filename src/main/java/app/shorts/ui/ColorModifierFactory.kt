package app.shorts.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import graphics.ColorValue
import shapes.CornerShape
import androidx.compose.foundation.background

class ColorModifierFactory(private val colorSpec: ColorValue?, private val colorAlignment: CornerShape) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // colorSpec must be non-null when invoke runs; `!!` throws NullPointerException otherwise.
        return modifier.background(colorSpec!!.value, colorAlignment)
    }
}
