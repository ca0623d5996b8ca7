package app.action

import app.connectivity.EmptyViewData
import app.connectivity.toEmptyViewData
import com.obletro.core_domain.app_ui_result.AppUiResult

/**
 * Success replaces the question list wholesale. Success and empty view both clear isLoading, while
 * a side-effect result clears it and shows the default empty view.
 */
suspend fun ArcadeViewModel.loadQuestions() {
    when (val result = questionsUseCase.invoke(currentState.chunk)) {
        is AppUiResult.Success -> {
            val data = result.data.orEmpty()
            updateState { it.copy(isLoading = false, questions = data) }
        }

        is AppUiResult.EmptyView -> {
            val emptyView = AppUiResult.EmptyView(result.message, result.ctaText, result.isMaintenance)
            updateState { it.copy(isLoading = false, emptyView = emptyView.toEmptyViewData()) }
        }

        is AppUiResult.TriggerUiSideEffect -> {
            result.uiSideEffect
            updateState { it.copy(isLoading = false, emptyView = EmptyViewData.DEFAULT) }
        }
    }
}
