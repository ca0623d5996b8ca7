package loading

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/** A plan's icon, [size] dp in [color]: the drawable [painter] where there is one, else [icon]. */
@Composable
fun PlanIcon(icon: ImageVector?, painter: Painter?, size: Float, color: Color) {
    val modifier = Modifier.size(size.dp)
    when {
        painter != null -> Icon(painter = painter, contentDescription = null, modifier = modifier, tint = color)
        icon != null -> Icon(imageVector = icon, contentDescription = null, modifier = modifier, tint = color)
    }
}
