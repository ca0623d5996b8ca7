/*
 * Action for a topic tap, also marked as a NavigationAction.
 */
package topics.ui

import com.obletro.core.base.NavigationAction

data class TopicTapped(
    val topicId: Long,
    val topicName: String,
    val topicColor: String,
) : BaseAction(), NavigationAction
