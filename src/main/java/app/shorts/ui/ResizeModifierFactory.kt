/*
 * Appends a border drawn with the stored stroke's width and brush, outlining the stored shape, to
 * the given modifier.
 */
package app.shorts.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.ui.graphics.Shape

class ResizeModifierFactory(private val sizeSpec: BorderStroke?, private val sizeAlignment: Shape) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // A null stroke throws at the !!, after which sizeSpec is smart-cast, so reading brush
        // needs no second check.
        return modifier.border(sizeSpec!!.width, sizeSpec.brush, sizeAlignment)
    }
}
