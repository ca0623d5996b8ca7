package app.ui.appicon

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.MenuBook
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/** The icon of an exercise row that has no icon of its own. */
val DefaultAppIcon: ImageVector get() = Icons.Rounded.MenuBook

/** [icon] in [tint] on a rounded tile of [background] with a [border] line; the icon takes [iconPercent] % of the tile. */
@Composable
fun AppIcon(modifier: Modifier, icon: ImageVector, background: Color, border: Color, tint: Color, iconPercent: Int) =
    GradientAppIcon(modifier, icon, SolidColor(background), border, tint, iconPercent)

/** [icon] in [tint] on a rounded tile filled with [brush] and edged with [border]; the icon takes [iconPercent] % of the tile. */
@Composable
fun GradientAppIcon(modifier: Modifier, icon: ImageVector, brush: Brush, border: Color, tint: Color, iconPercent: Int) {
    val shape = RoundedCornerShape(12.dp)
    Box(modifier.clip(shape).background(brush, shape).border(1.dp, border, shape), contentAlignment = Alignment.Center) {
        Icon(icon, contentDescription = null, tint = tint, modifier = Modifier.fillMaxSize(iconPercent / 100f))
    }
}
