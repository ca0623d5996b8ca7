package app.dictionary.ui

import com.obletro.core.base.ScreenState
import support.state.SupportScreenState

/**
 * One state change picked by kind. 10: the support message is being sent; 11: it was sent;
 * 12: the support screen's empty view is dismissed.
 */
class ScreenStateReducer(private val kind: Int) : (ScreenState) -> ScreenState {
    override fun invoke(state: ScreenState): ScreenState = when (kind) {
        10 -> (state as SupportScreenState).copy(isLoading = true)
        11 -> (state as SupportScreenState).copy(isLoading = false, messageSent = true)
        12 -> (state as SupportScreenState).copy(emptyView = null)
        else -> throw IllegalArgumentException("No reducer $kind")
    }
}
