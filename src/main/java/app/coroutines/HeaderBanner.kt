package app.coroutines

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/**
 * The artwork of a header's key (a topic's slug, e.g. "past-simple"): no header art ships with the
 * app, so every key gets the same plain placeholder shape.
 */
@Suppress("UNUSED_PARAMETER")
fun headerArtworkFor(key: String): ImageVector = Icons.Filled.Star

/**
 * A banner in [color] with its [title] and [artwork]; a [highlighted] banner is filled with the
 * colour, another one with a light tint of it.
 */
@Composable
fun HeaderBanner(color: Color, title: String = "", highlighted: Boolean = true, artwork: ImageVector) {
    val textColor = if (highlighted) Color.White else color
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(if (highlighted) color else color.copy(alpha = 0.15f), RoundedCornerShape(12.dp))
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = title, style = MaterialTheme.typography.titleMedium, color = textColor)
        Icon(imageVector = artwork, contentDescription = null, tint = textColor, modifier = Modifier.size(48.dp))
    }
}
