/*
 * Pairs a domain topic card with the flip face it shows.
 */
package app.ui.content

import flip.FlipState
import com.obletro.core_domain.topics.TopicCard

data class TopicCardViewWrapper(
    val topicCard: TopicCard,
    val cardFace: FlipState
)
