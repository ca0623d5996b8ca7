package app.bridatia.landing

import androidx.compose.runtime.Composable
import app.ui.components2.AssessmentCard
import com.obletro.core.extensions.toColor

/**
 * Chips row
 */
@Composable
fun TopicChips(state: BridaTiaLandingScreenState, onTopicClick: (QuizActions) -> Unit) {
	// Nothing is drawn while topics or its list is null.
	state.topics?.topics?.forEach {
		if (state.isVocabularyApp) {
			// Completed topics show 100 and others 0. Blocked topics are disabled. Both branches
			// send OnTopicClick with that topic.
			AssessmentCard(
				color = it.color.toColor(),
				value = if (it.isCompleted) 100 else 0,
				mode = 1,
				context = "Text",
				values = "Collocation Texts",
				total = 10,
				icon = topicIcon(it),
				modality = it.name,
				disabled = it.isBlocked,
				onClick = {
							  onTopicClick(QuizActions.OnTopicClick(it))
						  }
			)
		} else {
			TopicCard(
				item = it,
				isLoading = false,
				onTopicClick = {
							   onTopicClick(QuizActions.OnTopicClick(it))
						   }
			)
		}
	}
}
