/*
 * Appends a background painted with the stored brush, clipped to the stored shape, to whatever
 * modifier is passed in.
 */
package app.shorts.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.foundation.background

class BorderModifierFactory(private val borderSpec: Brush?, private val borderAlignment: Shape) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // A null brush throws NullPointerException here, during composition.
        return modifier.background(borderSpec!!, borderAlignment)
    }
}
