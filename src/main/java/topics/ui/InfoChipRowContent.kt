/*
 * Draws exactly ten blank cards. Each card is just under half the row wide and has its shimmer
 * placeholder switched on. Every text argument is empty and the tap handler does nothing.
 */
package topics.ui

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Info
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.components2.ColoredActionCard as TopicCard
import modifiers.shimmerPlaceholder

// Placeholder cards shown in the flow row while the topics are loading.
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FlowRowScope.InfoChipRowContent() {
    // A width of 0.48 lets two cards share a line with a small gap (2 × 0.48 = 0.96). Ten cards
    // therefore fill five lines.
    repeat(10) {
        TopicCard(
            Modifier.fillMaxWidth(0.48f).shimmerPlaceholder(true),
            "",
            false,
            MaterialTheme.typography.labelLarge,
            "",
            MaterialTheme.typography.bodyMedium,
            Icons.Rounded.Info,
            null,
            "",
            "",
            null,
            0,
            {},
            false,
            false,
        )
    }
}
