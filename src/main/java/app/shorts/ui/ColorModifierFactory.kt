/*
 * Appends a solid background of the stored color, clipped to the stored shape, to the modifier
 * passed in.
 */
package app.shorts.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.foundation.background

class ColorModifierFactory(private val colorSpec: Color?, private val colorAlignment: Shape) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // A null color throws NullPointerException here.
        return modifier.background(colorSpec!!, colorAlignment)
    }
}
