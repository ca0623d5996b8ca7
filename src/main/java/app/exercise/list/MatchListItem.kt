package app.exercise.list

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

/**
 * One exercise row of a list: [title] over "[titleText] rating" and "[subtitleText] count", the
 * progress bar and the score once taken. A done row ([checked]) shows [titleStyle], any other
 * [subtitleStyle]. The row is filled with [tint] (the surface colour when null) in the shape
 * [color], and taps reach [onClick] only while [enabled].
 */
@Composable
fun MatchListItem(
    title: String,
    tint: Color?,
    color: Shape,
    enabled: Boolean,
    titleText: String,
    subtitleText: String,
    rating: Float,
    checked: Boolean,
    progress: Float,
    score: Float,
    count: Int,
    id: Long,
    titleStyle: ImageVector,
    subtitleStyle: ImageVector,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 6.dp)
            .clip(color)
            .background(tint ?: MaterialTheme.colorScheme.surfaceVariant)
            .clickable(enabled = enabled, onClick = onClick)
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(if (checked) titleStyle else subtitleStyle, contentDescription = null)
        Spacer(Modifier.width(12.dp))
        Column(Modifier.weight(1f)) {
            Text(title, style = MaterialTheme.typography.titleMedium)
            Text("$titleText ${"%.1f".format(rating)}  $subtitleText $count", style = MaterialTheme.typography.bodySmall)
            LinearProgressIndicator(progress = { progress }, modifier = Modifier.fillMaxWidth().padding(top = 6.dp))
        }
        if (score > 0f) {
            Spacer(Modifier.width(12.dp))
            Text("${score.roundToInt()}%", style = MaterialTheme.typography.labelLarge)
        }
    }
}
