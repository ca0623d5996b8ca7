/*
 * Connects taps on the landing screen to view model actions: an info tap with no ripple, and a
 * tappable topic card followed by fixed spacing.
 */
package brirarel.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.dp
import com.obletro.exam_simulator_domain.BriraRelTopic

// Clickable without an indication that reports the info tap to the view model.
fun Modifier.infoClickable(viewModel: BriraRelLandingViewModel): Modifier =
    composed {
        // composed lets remember keep one interaction source per modified element across
        // recompositions; indication = null removes the press ripple.
        clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
        ) {
            viewModel.dispatchAction(InfoClicked)
        }
    }

@Composable
fun ExamLandingTopicItem(
    viewModel: BriraRelLandingViewModel,
    topic: BriraRelTopic,
) {
    // Sends the topic's type, which the view model forwards in a NavigateToBriraRel effect.
    TopicCard(topic = topic) { viewModel.dispatchAction(TopicTapped(topic.type)) }
    Spacer(modifier = Modifier.height(16.dp))
}
