/*
 * Holds the landing screen's state: the fetched topics or an empty-view description, a loading
 * flag, and two display flags.
 */
package app.bridatia.landing

import app.connectivity.EmptyViewData
import com.obletro.core.base.ScreenState
import com.obletro.fluency_texts_domain.entity.FluencyTextTopicsEntity

data class BridaTiaLandingScreenState(
    val topics: FluencyTextTopicsEntity?,
    val isLoading: Boolean,
    val emptyView: EmptyViewData?,
    val isVocabularyApp: Boolean,
    val displayBubbleInfo: Boolean,
) : ScreenState
