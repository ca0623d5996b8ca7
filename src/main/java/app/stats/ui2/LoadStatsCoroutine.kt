/*
 * Loads the statistics for the stat held in currentState and writes the outcome back through
 * updateState. loadStatsCoroutine maps each ApplicationStat to one uiEnglishRepository call and
 * hands the AppUiResult to handleResult. handleResult stores the list on success or an
 * EmptyViewData for an EmptyView result, and clears isLoading in both cases.
 */
package app.stats.ui2

import app.connectivity.EmptyViewData
import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.stats_domain.ApplicationStat
import com.obletro.stats_domain.StatsEntity

suspend fun QuizState.loadStatsCoroutine() {
    // If canLoadStats() is false, nothing is requested and only isLoading is cleared.
    if (canLoadStats()) {
        val appUiResult = when (currentState.stat) {
            ApplicationStat.USE_OF_ENGLISH -> uiEnglishRepository.getAlmeNiaStats()
            ApplicationStat.READING -> uiEnglishRepository.getReadingStats()
            ApplicationStat.LISTENING -> uiEnglishRepository.getListeningStats()
            ApplicationStat.GRAMMAR -> uiEnglishRepository.getGrammarStats()
            ApplicationStat.QUIZZES -> uiEnglishRepository.getQuizzesStats()
            // The four card stats share getEnglishCardsStats and differ only in the string key
            // passed.
            ApplicationStat.VOCABULARY -> uiEnglishRepository.getEnglishCardsStats("vocabulary")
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
 * Only Success and EmptyView change state; any other result leaves isLoading and the rest of the
 * state untouched.
 */
private fun QuizState.handleResult(appUiResult: AppUiResult<List<StatsEntity>>) {
    if (appUiResult is AppUiResult.Success) {
        val data = appUiResult.data
        updateState { copy(isLoading = false, data = data) }
    }

    if (appUiResult is AppUiResult.EmptyView) {
        val emptyView = AppUiResult.EmptyView(
            appUiResult.message,
            appUiResult.ctaText,
            appUiResult.isMaintenance,
            appUiResult.errorCode
        )
        updateState {
            copy(
                isLoading = false,
                emptyView = EmptyViewData(emptyView)
            )
        }
    }
}
