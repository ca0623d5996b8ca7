/*
 * Emits one card per topic in the screen state, or nothing when topics or its list is null. The
 * vocabulary kind shows an AssessmentCard whose progress is 100 for a completed topic and 0
 * otherwise, and the other kind shows a TopicCard. A click on either card sends
 * QuizActions.OnTopicClick with that topic.
 */
package app.bridatia.landing

import androidx.compose.runtime.Composable
import app.ui.components2.AssessmentCard
import androidx.compose.ui.graphics.toArgb
import com.obletro.core.extensions.toColor

/**
 * Chips row
 */
@Composable
fun TopicChips(state: BridaTiaLandingScreenState, onTopicClick: (QuizActions) -> Unit) {
	state.topics?.topics?.forEach {
		if (state.isVocabularyApp) {
			AssessmentCard(
				color = it.color.toColor().toArgb().toLong(),
				progress = if (it.isCompleted) 100 else 0,
				count = 1,
				countLabel = "Text",
				category = "Collocation Texts",
				totalAssessments = 10,
				icon = topicIcon(it),
				title = it.name,
				isLocked = it.isBlocked,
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
