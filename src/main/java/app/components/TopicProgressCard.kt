/*
 * Draws a topic's card with its icon, name, category, counts and progress bar, and runs the tap
 * callback. The card is a composable lambda that the function runs at once with the caller's
 * composer and no changed flags, so the card is drawn afresh on each call.
 */
package app.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import components.AppText

/**
 * A topic's card, for callers that hand on their composer: the topic's icon in [iconTint], its
 * name, its category (or [categoryLabel]), "[exercises] [exerciseLabel]" and [assessments], and a
 * bar of the [progress] exercises taken out of [exercises]. A locked topic shows a lock and is
 * dimmed; a tap calls [onTopicClick] either way.
 */
@Suppress("UNCHECKED_CAST")
fun TopicProgressCard(
    modifier: Modifier?,
    topicName: String,
    category: String?,
    categoryLabel: String,
    iconVector: ImageVector?,
    icon: ImageVector,
    iconTint: Color,
    exercises: Int,
    exerciseLabel: String,
    assessments: String,
    progress: Int,
    isLocked: Boolean,
    onTopicClick: () -> Unit,
    composer: Composer,
    i: Int,
) {
    // The modifier order matters. Clipping comes before the background so the fill is rounded, and
    // the click covers the whole rounded card before it is dimmed. The final padding sits inside
    // the click area. A null modifier starts from a plain Modifier.
    val card: @Composable () -> Unit = {
        Column(
            modifier = (modifier ?: Modifier)
                .fillMaxWidth()
                .padding(vertical = 6.dp)
                .clip(RoundedCornerShape(16.dp))
                .background(MaterialTheme.colorScheme.surfaceVariant)
                .clickable(onClick = onTopicClick)
                .alpha(if (isLocked) 0.6f else 1f)
                .padding(16.dp),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // A given iconVector wins, and icon is the fallback.
                Icon(iconVector ?: icon, contentDescription = null, tint = iconTint, modifier = Modifier.size(32.dp))
                Column(modifier = Modifier.weight(1f).padding(horizontal = 12.dp)) {
                    // Long topic names are cut to two lines.
                    AppText(text = topicName, style = MaterialTheme.typography.titleMedium, maxLines = 2)
                    // Without a category the card shows categoryLabel instead.
                    AppText(text = category ?: categoryLabel, style = MaterialTheme.typography.labelMedium)
                }
                // The lock is added at the row's end only for locked topics, and the tap still
                // works.
                if (isLocked) Icon(Icons.Filled.Lock, contentDescription = null)
            }
            // With 20 exercises and the label "exercises", this reads "20 exercises · " followed
            // by the assessments.
            AppText(
                text = "$exercises $exerciseLabel · $assessments",
                modifier = Modifier.padding(top = 8.dp),
                style = MaterialTheme.typography.bodySmall,
            )
            // A topic with no exercises shows an empty bar instead of dividing by zero, and 5 of
            // 20 fills a quarter.
            LinearProgressIndicator(
                progress = { if (exercises > 0) progress.toFloat() / exercises else 0f },
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                color = iconTint,
            )
        }
    }
    (card as (Composer, Int) -> Unit).invoke(composer, 0)
}
