package app.dispatch

import app.connectivity.EmptyViewData
import app.dashboard.QuizzesListScreenState
import app.quiz3.QuizScreenState
import com.obletro.core.base.ScreenState
import com.obletro.core_domain.app_ui_result.AppUiResult
import support.state.SupportScreenState

/**
 * Puts an empty-view result into a screen's state; kind picks the screen. Kind 1: the quizzes
 * list; kind 24: the support screen; any other kind (none given): the quiz screen. Each stops
 * loading and shows the empty view.
 */
class EmptyViewStateUpdate<S : ScreenState>(
    private val emptyView: AppUiResult.EmptyView,
    private val kind: Int = 0,
) : (S) -> S {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: S): S = when (kind) {
        1 -> (state as QuizzesListScreenState).copy(isLoading = false, emptyView = EmptyViewData(emptyView))
        24 -> (state as SupportScreenState).copy(isLoading = false, emptyView = EmptyViewData(emptyView))
        else -> (state as QuizScreenState).copy(isLoading = false, emptyViewData = EmptyViewData(emptyView))
    } as S
}
