/*
 * Two tappable list layouts: a centred icon tile and a row card. Optional text lines are left out
 * when null or empty, so their heights vary with the data.
 */
package app.ui.components2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/** A tappable tile: the tinted icon with its optional label and count below. */
@Composable
fun IconActionItem(
    modifier: Modifier,
    label: String?,
    subtitle: String?,
    icon: ImageVector,
    tint: Color,
    count: Int,
    badge: String?,
    index: Int,
    onClick: () -> Unit,
) {
    // The clickable comes before the padding, so the whole padded tile takes taps, not only its
    // content.
    Column(modifier.clickable(onClick = onClick).padding(8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Icon(icon, contentDescription = label, tint = tint, modifier = Modifier.size(32.dp))
        label?.let { Text(it) }
        subtitle?.let { Text(it) }
        // A count of zero or less hides this line. Otherwise badge, when given, replaces the
        // number: count 3 with badge "New" shows "New".
        if (count > 0) Text(badge ?: count.toString())
    }
}

/** A tappable card: icon, title, subtitle and description; a locked card shows a lock word. */
@Composable
fun ItemCard(
    modifier: Modifier,
    title: String,
    locked: Boolean,
    imageUrl: String?,
    subtitle: String,
    iconRes: Int?,
    icon: ImageVector,
    badge: String?,
    level: String,
    description: String,
    progress: Float?,
    count: Int,
    onClick: () -> Unit,
    selected: Boolean,
    isNew: Boolean,
) {
    // A locked card still draws but ignores taps; the only visible sign of the lock is the
    // "Locked" line.
    Card(modifier.clickable(enabled = !locked, onClick = onClick)) {
        Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(icon, contentDescription = null, modifier = Modifier.size(32.dp))
            Column(Modifier.padding(start = 8.dp)) {
                Text(title)
                // Subtitle, level and description mark absence with an empty string rather than
                // null, and each is skipped when empty, while the title always shows.
                if (subtitle.isNotEmpty()) Text(subtitle)
                if (level.isNotEmpty()) Text(level)
                if (description.isNotEmpty()) Text(description)
                badge?.let { Text(it) }
                if (locked) Text("Locked")
            }
        }
    }
}
