package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.LibraryBooks
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/**
 * An exercise header's icon row: the icon (the exercises' book when none is given) tinted with
 * [iconTint], then [text] in [textColor]; [spacing] is the gap between them in dp.
 */
@Composable
fun exerciseHeaderIconRow(
    modifier: Modifier = Modifier,
    text: String,
    icon: ImageVector? = null,
    fontSize: TextUnit = TextUnit.Unspecified,
    textColor: Color,
    iconTint: Color,
    textAlign: TextAlign = TextAlign.Start,
    spacing: Float = 0f,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(spacing.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(icon ?: Icons.Outlined.LibraryBooks, contentDescription = null, tint = iconTint, modifier = Modifier.size(16.dp))
        AppText(text = text, color = textColor, fontSize = fontSize, textAlign = textAlign)
    }
}
