/*
 * Shows an exercise's explanation under a bold heading in the primary colour, inside a rounded
 * surface card. Its appearance is driven by a transition state that only ever moves towards
 * visible.
 */
package components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * The explanation of an answered exercise in a card; with [animate] it fades and unfolds in when
 * it first shows, else it shows at once.
 */
@Composable
fun ExplanationCard(explanation: String, animate: Boolean = true) {
    // The starting value decides the first frame. With animate true the card starts hidden, so the
    // enter animation runs; with false it starts visible, so nothing animates. remember has no
    // key, so a later change to animate does not restart it.
    val visibleState = remember { MutableTransitionState(!animate) }
    // The target is always true, so the card never animates out. Setting it on each recomposition
    // does no harm, because the value never changes.
    visibleState.targetState = true
    AnimatedVisibility(visibleState = visibleState, enter = fadeIn() + expandVertically()) {
        Surface(
            modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
            shape = RoundedCornerShape(12.dp),
            color = MaterialTheme.colorScheme.surface,
        ) {
            Column(Modifier.padding(16.dp)) {
                Text(
                    text = "Explanation",
                    style = MaterialTheme.typography.titleSmall,
                    fontWeight = FontWeight.Bold,
                    color = MaterialTheme.colorScheme.primary,
                )
                Text(
                    text = explanation,
                    modifier = Modifier.padding(top = 4.dp),
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onSurface,
                )
            }
        }
    }
}
