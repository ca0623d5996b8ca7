/*
 * Shows an info icon and a label in one vertically centred row, turning each Long colour into a
 * Color read as 0xAARRGGBB.
 */
package app.ui.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** A small icon, [iconSize] wide, before [text]; the colours are packed ARGB values. */
@Composable
fun TopicCardSubheading(modifier: Modifier, text: String, textColor: Long, iconTint: Long, iconSize: Dp) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // The top byte is alpha: 0xFF2196F3 is opaque, while 0x2196F3 has alpha zero and draws
        // invisibly.
        Icon(Icons.Filled.Info, contentDescription = null, tint = Color(iconTint), modifier = Modifier.size(iconSize))
        Text(text = text, color = Color(textColor))
    }
}
