package app.ui.components2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp

/** The round badge at a card's top start showing [count]; no count, no badge. */
@Composable
fun CountBadge(modifier: Modifier = Modifier, color: Color, count: Int?) {
    if (count == null) return
    Box(modifier = modifier.size(32.dp).background(color, CircleShape), contentAlignment = Alignment.Center) {
        Text(text = count.toString(), style = MaterialTheme.typography.labelLarge, color = Color.White)
    }
}

/** The round badge at a card's top start showing [icon] (a locked card's lock). */
@Composable
fun IconBadge(icon: ImageVector) {
    Box(modifier = Modifier.size(32.dp).background(Color.Black.copy(alpha = 0.3f), CircleShape), contentAlignment = Alignment.Center) {
        Icon(imageVector = icon, contentDescription = null, modifier = Modifier.size(18.dp), tint = Color.White)
    }
}

/** A card draws its icon small when [flag] is set on a screen narrower than 600 dp. */
@Composable
fun isCompactLayout(flag: Boolean): Boolean = flag && LocalConfiguration.current.screenWidthDp < 600
