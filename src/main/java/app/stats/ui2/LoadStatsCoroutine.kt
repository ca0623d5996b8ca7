package app.stats.ui2

import app.connectivity.EmptyViewData
import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.stats_domain.ApplicationStat
import com.obletro.stats_domain.StatsEntity

/**
 * When canLoadStats() is false, only isLoading is cleared, and data and emptyView keep their
 * previous values.
 */
suspend fun StatsDetailViewModel.loadStatsCoroutine() {
    if (canLoadStats()) {
        // This when must cover every ApplicationStat, so a new constant needs a branch here. The
        // four card stats share one call and differ only by the category string.
        val appUiResult = when (currentState.stat) {
            ApplicationStat.UE_USE -> uiEnglishRepository.getAlmeNiaStats()
            ApplicationStat.READ_REVIEW -> uiEnglishRepository.getReadingStats()
            ApplicationStat.LISTEN_REVIEW -> uiEnglishRepository.getListeningStats()
            ApplicationStat.GRAMMAR_TIPS -> uiEnglishRepository.getGrammarStats()
            ApplicationStat.QUIZZES_TAKEN -> uiEnglishRepository.getQuizzesStats()
            ApplicationStat.VOCAB -> uiEnglishRepository.getEnglishCardsStats("vocabulary")
            ApplicationStat.PHRASAL_VERBS -> uiEnglishRepository.getEnglishCardsStats("phrasal-verbs")
            ApplicationStat.IDIOMS -> uiEnglishRepository.getEnglishCardsStats("idioms")
            ApplicationStat.COLLOCATIONS -> uiEnglishRepository.getEnglishCardsStats("collocations")
            ApplicationStat.FLUENCY_TEXTS -> uiEnglishRepository.getBridaTiaStats()
        }

        handleResult(appUiResult)
    } else {
        updateState { copy(isLoading = false) }
    }
}

/**
 * Only Success and EmptyView change state. Any other result leaves isLoading as it was.
 */
private fun StatsDetailViewModel.handleResult(appUiResult: AppUiResult<List<StatsEntity>>) {
    if (appUiResult is AppUiResult.Success) {
        val data = appUiResult.data
        updateState { copy(isLoading = false, data = data) }
    }

    if (appUiResult is AppUiResult.EmptyView) {
        val emptyView = AppUiResult.EmptyView<List<StatsEntity>>(
            appUiResult.message,
            appUiResult.ctaText,
            appUiResult.isMaintenance,
            appUiResult.errorCode
        )
        updateState {
            copy(
                isLoading = false,
                emptyView = EmptyViewData(
                    message = emptyView.message,
                    ctaText = emptyView.ctaText,
                    isMaintenance = emptyView.isMaintenance,
                    errorCode = emptyView.errorCode
                )
            )
        }
    }
}
