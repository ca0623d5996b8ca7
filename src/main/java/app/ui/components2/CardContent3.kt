/*
 * Draws a compact card chip inside a column. The chip is a box filled with the shape colour in a
 * rectangle, optionally layered with onCardClick, and padded 8 dp horizontally and by the tight
 * spacing dimension vertically. The box holds a row of an optional 14 dp icon, a 6 dp gap and a
 * single-line title. The icon and title are both tinted with iconTint.
 */
package app.ui.components2

import app.R

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp

class CardContent3(
    val modifier: Modifier,
    val shape: Color,
    val onCardClick: androidx.compose.ui.graphics.Brush?,
    val iconPainter: ImageVector?,
    val width: Float,
    val iconTint: Color,
    val title: String,
): Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(
        scope: ColumnScope,
        composer: Composer,
        changed: Int
    ) {
        // Skips the whole card when the change mask shows no change and the composer allows
        // skipping.
        if ((changed and 17) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The !! on onCardClick relies on thenIf running its block only when its condition
            // holds, that is, only when onCardClick is non-null.
            val content: @Composable () -> Unit = {
            Box(
                modifier.wrapContentSize()
                    .background(shape, RectangleShape)
                    .thenIf(onCardClick != null) { it.background(onCardClick!!) }
                    .padding(8.dp, dimensionResource(R.dimen.spacing_tight))
                    .wrapContentSize(Alignment.Center)
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    if (iconPainter != null) {
                        Icon(iconPainter, null, Modifier.size(14.dp), iconTint)
                        Spacer(Modifier.width(6.dp))
                    }
                    // width pads the label equally on all four sides, so a width of 4f leaves 4 dp
                    // around the text.
                    StyledLabel(
                        modifier = Modifier.padding(width.dp),
                        style = MaterialTheme.typography.labelSmall.copy(fontWeight = androidx.compose.ui.text.font.FontWeight.Light),
                        maxLines = 1,
                        color = iconTint,
                        text = title,
                    )
                }
            }
            }
            @Suppress("UNCHECKED_CAST")
            (content as (Composer, Int) -> Unit).invoke(composer, 0)
        }
    }
}
