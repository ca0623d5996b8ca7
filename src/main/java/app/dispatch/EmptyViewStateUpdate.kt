package app.dispatch

import app.connectivity.EmptyViewData
import app.quiz3.QuizScreenState
import com.obletro.core.base.ScreenState
import com.obletro.core_domain.app_ui_result.AppUiResult
import support.state.SupportScreenState

/**
 * Puts an empty-view result into a screen's state; kind picks the screen. Kind 24: the support
 * screen stops loading and shows the empty view.
 */
class EmptyViewStateUpdate(
    private val emptyView: AppUiResult.EmptyView,
    private val kind: Int,
) : (ScreenState) -> ScreenState {
    override fun invoke(state: ScreenState): ScreenState = when (kind) {
        24 -> (state as SupportScreenState).copy(isLoading = false, emptyView = EmptyViewData(emptyView))
        // Kind 25: the quiz screen stops loading and shows the empty view.
        25 -> (state as QuizScreenState).copy(isLoading = false, emptyViewData = EmptyViewData(emptyView))
        else -> throw IllegalArgumentException("No empty-view update $kind")
    }
}
