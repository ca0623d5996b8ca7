/*
 * Lays out an icon, a 4 dp gap and a label in a pill whose background is any Brush, so a gradient
 * and a solid colour fill it the same way.
 */
package app.ui.components2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/** A small pill filled with [brush] that shows [icon] and [text] in [contentColor]. */
@Composable
fun GradientBadge(brush: Brush, contentColor: Color, text: String, icon: ImageVector) {
    // RoundedCornerShape(50) means corners at 50 percent, giving fully round ends at any height.
    // The background comes before the padding so the fill covers it.
    Row(
        Modifier.background(brush, RoundedCornerShape(50)).padding(horizontal = 8.dp, vertical = 2.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon and the text share contentColor, so that one colour has to read against the
        // whole brush.
        Icon(icon, contentDescription = null, tint = contentColor, modifier = Modifier.size(14.dp))
        Spacer(Modifier.width(4.dp))
        Text(text, color = contentColor, style = MaterialTheme.typography.labelSmall)
    }
}
