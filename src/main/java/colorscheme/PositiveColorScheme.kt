/*
 * The icons that the switchable restart lambdas of app/ui/components2 draw: an icon or painter of
 * [size] dp in [tint]. Java calls them, so each keeps a plain JVM name.
 */
@file:JvmName("PositiveColorScheme")
package colorscheme

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.coroutines.ModifierAlignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

@Composable
@JvmName("StyledButton")
fun StyledButton(icon: ImageVector, size: Float, tint: Color) {
    Icon(imageVector = icon, contentDescription = null, modifier = Modifier.size(size.dp), tint = tint)
}

@Composable
@JvmName("PainterIcon")
fun PainterIcon(painter: Painter, size: Float, tint: Color) {
    Icon(painter = painter, contentDescription = null, modifier = Modifier.size(size.dp), tint = tint)
}

// The icon when there is one, else the painter.
@Composable
@JvmName("PainterButton")
fun PainterButton(icon: ImageVector?, painter: Painter?, size: Float, tint: Color) {
    if (icon != null) StyledButton(icon, size, tint) else if (painter != null) PainterIcon(painter, size, tint)
}

// [content] on a [color] background at its alignment (top start when none), the whole box a tap for [onClick].
@Composable
@JvmName("AlignedContent")
fun AlignedContent(alignment: ModifierAlignment? = null, color: Long, onClick: () -> Unit, content: @Composable BoxScope.() -> Unit) {
    Box(
        Modifier.background(Color(color.toULong())).clickable(onClick = onClick),
        contentAlignment = alignment?.alignment ?: Alignment.TopStart,
        content = content
    )
}
