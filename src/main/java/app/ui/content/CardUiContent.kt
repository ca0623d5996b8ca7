package app.ui.content

import androidx.compose.runtime.MutableState
import com.obletro.core_domain.topics.TopicCard
import flip.FlipState

/** A card of the carousel and the face it shows. */
data class CardUiContent(
    val topicCard: TopicCard,
    val cardFlip: MutableState<FlipState>,
)
