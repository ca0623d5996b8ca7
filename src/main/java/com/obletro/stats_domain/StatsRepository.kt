/*
 * The domain contract for stats: a read per section that returns stats cards, the AI exercise
 * counts, and a reset per section that returns a String, each wrapped in AppDataResult.
 */
package com.obletro.stats_domain

import com.obletro.core_domain.app_data_result.AppDataResult

/** The user's stats per section, computed by the server from the answers the user posted. */
interface StatsRepository {
    suspend fun getAlmeNiaStats(): AppDataResult<List<StatsEntity>>
    suspend fun getReadingStats(): AppDataResult<List<StatsEntity>>
    suspend fun getListeningStats(): AppDataResult<List<StatsEntity>>
    suspend fun getGrammarStats(): AppDataResult<List<StatsEntity>>
    suspend fun getQuizzesStats(): AppDataResult<List<StatsEntity>>
    /**
     * category selects the English-card category, both here and in resetEnglishCardsStats.
     */
    suspend fun getEnglishCardsStats(category: String): AppDataResult<List<StatsEntity>>
    suspend fun getBridaTiaStats(): AppDataResult<List<StatsEntity>>
    suspend fun getAIAppUserStats(): AppDataResult<AIAppStatsEntity>
    suspend fun resetAlmeNiaStats(): AppDataResult<String>
    suspend fun resetReadingStats(): AppDataResult<String>
    suspend fun resetListeningStats(): AppDataResult<String>
    suspend fun resetGrammarStats(): AppDataResult<String>
    suspend fun resetQuizzesStats(): AppDataResult<String>
    suspend fun resetEnglishCardsStats(category: String): AppDataResult<String>
    suspend fun resetBridaTiaStats(): AppDataResult<String>
}
