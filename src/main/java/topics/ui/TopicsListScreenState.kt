/*
 * Holds one snapshot of everything the topics list screen draws: the user, loading and empty-view
 * flags, bubble settings, the topics and their per-style totals and completions.
 */
package topics.ui

import com.obletro.core.base.ScreenState
import com.obletro.core_domain.topics.Topic
import com.obletro.core_domain.user_domain.User
import com.obletro.english_cards_domain.models.TopicsQuantities
import com.obletro.english_cards_domain.use_cases.TopicsUserQuantities

import app.connectivity.EmptyViewData

data class TopicsListScreenState(
    val user: User?,
    val isLoading: Boolean,
    val isVocabularyApp: Boolean,
    val displayBubbleInfo: Boolean,
    val bubbleInfoTextResource: Int,
    val emptyView: EmptyViewData?,
    // Data:
    val topics: List<Topic>?,
    val topicQuantities: TopicsQuantities?,
    val topicsUserQuantities: TopicsUserQuantities?,
    val englishCardsGroupName: String? = null,

    ) : ScreenState
