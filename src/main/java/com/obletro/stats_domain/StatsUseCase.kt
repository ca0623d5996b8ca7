/*
 * Exposes the stats repository to the presentation layer. Each method calls the matching
 * repository method and converts its AppDataResult into an AppUiResult with handleDataResponse.
 * The class holds no state and adds no logic of its own, so calls can come in any order, and a
 * read after a reset simply calls the repository again.
 */
package com.obletro.stats_domain

import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.extensions.handleDataResponse
import javax.inject.Inject

class StatsUseCase @Inject constructor(
    private val statsRepository: StatsRepository
) {
    suspend fun getAlmeNiaStats(): AppUiResult<List<StatsEntity>> = statsRepository.getAlmeNiaStats().handleDataResponse()

    suspend fun getReadingStats(): AppUiResult<List<StatsEntity>> = statsRepository.getReadingStats().handleDataResponse()

    suspend fun getListeningStats(): AppUiResult<List<StatsEntity>> = statsRepository.getListeningStats().handleDataResponse()

    suspend fun getGrammarStats(): AppUiResult<List<StatsEntity>> = statsRepository.getGrammarStats().handleDataResponse()

    suspend fun getQuizzesStats(): AppUiResult<List<StatsEntity>> = statsRepository.getQuizzesStats().handleDataResponse()

    suspend fun getBridaTiaStats(): AppUiResult<List<StatsEntity>> = statsRepository.getBridaTiaStats().handleDataResponse()

    /**
     * category is passed through unchanged; its form, such as "phrasal-verbs", is what both the
     * server path and the card title use.
     */
    suspend fun getEnglishCardsStats(category: String): AppUiResult<List<StatsEntity>> =
        statsRepository.getEnglishCardsStats(category).handleDataResponse()

    /**
     * The AI counts go through the same conversion, giving an AppUiResult of the counts entity.
     */
    suspend fun getAIAppUserStats(): AppUiResult<AIAppStatsEntity> = statsRepository.getAIAppUserStats().handleDataResponse()

    suspend fun resetAlmeNiaStats(): AppUiResult<String> = statsRepository.resetAlmeNiaStats().handleDataResponse()

    suspend fun resetReadingStats(): AppUiResult<String> = statsRepository.resetReadingStats().handleDataResponse()

    suspend fun resetListeningStats(): AppUiResult<String> = statsRepository.resetListeningStats().handleDataResponse()

    suspend fun resetGrammarStats(): AppUiResult<String> = statsRepository.resetGrammarStats().handleDataResponse()

    suspend fun resetQuizzesStats(): AppUiResult<String> = statsRepository.resetQuizzesStats().handleDataResponse()

    suspend fun resetBridaTiaStats(): AppUiResult<String> = statsRepository.resetBridaTiaStats().handleDataResponse()

    suspend fun resetEnglishCardsStats(category: String): AppUiResult<String> =
        statsRepository.resetEnglishCardsStats(category).handleDataResponse()
}
