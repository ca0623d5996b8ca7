/*
 * Draws a small rounded pill with a chat icon and an "Audio Transcript" label. A tap anywhere on
 * the pill calls onClose; the pill holds no state of its own.
 */
package app.ui.components2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Chat
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The caller's onClose is the only thing a tap does here.
 */
@Composable
fun transcriptHeader(onClose: () -> Unit) {
    // The order of the modifiers matters. The first padding is a margin outside the pill, and the
    // clip keeps the click ripple inside the rounded corners. The last padding comes after
    // clickable, so the inner gap around the icon and text still takes taps.
    Box(
        Modifier.padding(horizontal = 12.dp)
            .background(Color.White.copy(alpha = 0.1f), RoundedCornerShape(16.dp))
            .clip(RoundedCornerShape(16.dp))
            .clickable { onClose() }
            .padding(horizontal = 12.dp, vertical = 4.dp)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is white and 20 dp, matching the tint of the label beside it.
            Icon(
                imageVector = Icons.AutoMirrored.Filled.Chat,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = Color.White
            )
            Spacer(Modifier.width(8.dp))
            Text(
                "Audio Transcript",
                color = Color.White,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}
