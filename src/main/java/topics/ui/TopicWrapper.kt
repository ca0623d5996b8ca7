/*
 * Pairs a topic with a flag saying whether it is blocked.
 */
package topics.ui

import com.obletro.core_domain.topics.Topic

data class TopicWrapper(
    val topic: Topic,
    val isBlocked: Boolean,
)
