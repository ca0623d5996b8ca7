/*
 * Immutable state of the topic cards screen: the loading flag, an optional empty view, the loaded
 * cards, and the topic's name, group, color and icon.
 */
package app.ui.content

import androidx.compose.ui.graphics.vector.ImageVector
import com.obletro.core.base.ScreenState
import com.obletro.core_domain.topics.TopicCard
import app.connectivity.EmptyViewData

data class TopicCardsScreenState(
    val isLoading: Boolean,
    val emptyView: EmptyViewData?,
    val topicCards: List<TopicCard>,
    val topicName: String,
    val englishCardGroupName: String?,
    val topicColor: String,
    val topicIcon: ImageVector
): ScreenState
