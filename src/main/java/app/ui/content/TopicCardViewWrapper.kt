package app.ui.content

import Q.b0_2
import com.obletro.core_domain.topics.TopicCard

/**
 * Pairs a domain topic card with its cardFace value for rendering.
 */
data class TopicCardViewWrapper(
    val topicCard: TopicCard,
    val cardFace: b0_2
)
