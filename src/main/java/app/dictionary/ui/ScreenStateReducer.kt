package app.dictionary.ui

import app.ui.content.TopicCardsScreenState
import com.obletro.core.base.ScreenState
import support.state.SupportScreenState

/**
 * One state change picked by kind. 10: the support message is being sent; 11: it was sent;
 * 12: the support screen's empty view is dismissed; 13: the topic cards reload.
 */
class ScreenStateReducer(private val kind: Int) : (ScreenState) -> ScreenState {
    override fun invoke(state: ScreenState): ScreenState = when (kind) {
        10 -> (state as SupportScreenState).copy(isLoading = true)
        11 -> (state as SupportScreenState).copy(isLoading = false, messageSent = true)
        12 -> (state as SupportScreenState).copy(emptyView = null)
        // Kind 13: the topic cards screen loads again with no empty view.
        13 -> (state as TopicCardsScreenState).copy(isLoading = true, emptyView = null)
        else -> throw IllegalArgumentException("No reducer $kind")
    }
}
