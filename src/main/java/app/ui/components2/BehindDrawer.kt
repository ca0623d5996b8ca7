/*
 * Fills a draw area with one colour by drawing a circle at its centre whose radius, the larger
 * side, reaches every corner.
 */
package app.ui.components2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class BehindDrawer(private val color: Color): (DrawScope) -> Unit {
     override fun invoke(scope: DrawScope) {
        scope.drawCircle(color = color, radius = scope.size.maxDimension)
    }
}
