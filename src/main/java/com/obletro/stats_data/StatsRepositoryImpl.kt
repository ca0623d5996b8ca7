/*
 * Implements StatsRepository by fetching each section's stats from StatsService and mapping the
 * answer. Every call goes through stats, which runs the request inside authManager.authRequest and
 * safeCall and then maps the body with StatsMapper or StatsResultMapper. The six section resets
 * share reset, which picks the DELETE path by section name; English-card resets use their own
 * endpoint with the category. The companion holds static converters from the AI stats DTO and from
 * reset messages.
 */
package com.obletro.stats_data

import com.obletro.core_data.CoreAppData
import com.obletro.core_data.auth.AuthManager
import com.obletro.core_data.exercises.MessageResponse
import com.obletro.core_data.extensions.safeCall
import com.obletro.core_domain.app_data_result.AppDataResult
import com.obletro.stats_domain.AIAppStatsEntity
import com.obletro.stats_domain.StatsEntity
import com.obletro.stats_domain.StatsRepository
import javax.inject.Inject

internal class StatsRepositoryImpl @Inject constructor(
    private val service: StatsService,
    private val authManager: AuthManager,
    private val statsMapper: StatsMapper,
    private val coreAppData: CoreAppData,
) : StatsRepository {

    /**
     * The header is read inside the call lambda, so it is fetched when safeCall runs the request
     * within authRequest, not when stats is entered.
     */
    private suspend fun <T, R> stats(apiCall: suspend (String) -> T, mapping: (T) -> R): AppDataResult<R> =
        authManager.authRequest { safeCall(apiCall = { apiCall(authManager.getAuthHeader()) }, mapping = mapping) }

    override suspend fun getAlmeNiaStats() = stats({ service.getAlmeNiaStats(it) }, statsMapper::fromAlmeNia)

    override suspend fun getReadingStats() = stats({ service.getReadingStats(it) }, statsMapper::fromReading)

    override suspend fun getListeningStats() = stats({ service.getListeningStats(it) }, statsMapper::fromListening)

    override suspend fun getGrammarStats() = stats({ service.getGrammarStats(it) }, statsMapper::fromGrammar)

    override suspend fun getQuizzesStats() = stats({ service.getQuizzesStats(it) }, statsMapper::fromQuizzes)

    /**
     * category goes both into the request path and to the mapper, which turns it into the card's
     * title.
     */
    override suspend fun getEnglishCardsStats(category: String): AppDataResult<List<StatsEntity>> =
        stats({ service.getEnglishCardsStats(it, category) }, { response -> statsMapper.fromEnglishCards(category, response) })

    override suspend fun getBridaTiaStats(): AppDataResult<List<StatsEntity>> =
        stats({ service.getBridaTiaStats(it) }, { response -> statsMapper.fromFluencyTexts(response) })

    override suspend fun getAIAppUserStats(): AppDataResult<AIAppStatsEntity> =
        stats({ service.getAIAppUserStats(it) }, { dto -> StatsResultMapper(0).invoke(dto) as AIAppStatsEntity })

    override suspend fun resetEnglishCardsStats(category: String): AppDataResult<String> =
        stats({ service.resetEnglishCardsStats(it, category) }, { response -> StatsResultMapper(1).invoke(response) as String })

    override suspend fun resetBridaTiaStats() = reset("fluency-texts", 2)

    override suspend fun resetGrammarStats() = reset("grammar", 3)

    override suspend fun resetListeningStats() = reset("listening", 4)

    override suspend fun resetQuizzesStats() = reset("quizzes", 5)

    override suspend fun resetReadingStats() = reset("reading", 6)

    override suspend fun resetAlmeNiaStats() = reset("use-of-english", 7)

    /**
     * section must be one of the path names that StatsService accepts for a reset. The reply is
     * turned into a String by StatsResultMapper with the given number.
     */
    private suspend fun reset(section: String, function: Int): AppDataResult<String> =
        stats({ service.resetStats(it, section) }, { response -> StatsResultMapper(function).invoke(response) as String })

    companion object {
        // Turns null counts into 0, so a missing field reads as none generated, solved or rated.
        @JvmStatic
        @JvmName("getAIAppUserStatsResult")
        internal fun getAIAppUserStatsResult(dto: AIAppStatsDto): AIAppStatsEntity = AIAppStatsEntity(
            generatedExams = dto.generated ?: 0,
            solvedExams = dto.solved ?: 0,
            ratedExams = dto.rated ?: 0,
        )

        // Each reset converter returns the server's message unchanged.
        @JvmStatic
        fun resetEnglishCardsStatsResult(response: MessageResponse): String = response.message

        @JvmStatic
        fun resetBridaTiaStatsResult(response: MessageResponse): String = response.message

        @JvmStatic
        fun resetGrammarStatsResult(response: MessageResponse): String = response.message

        @JvmStatic
        fun resetListeningStatsResult(response: MessageResponse): String = response.message

        @JvmStatic
        fun resetQuizzesStatsResult(response: MessageResponse): String = response.message

        @JvmStatic
        fun resetReadingStatsResult(response: MessageResponse): String = response.message

        @JvmStatic
        fun resetAlmeNiaStatsResult(response: MessageResponse): String = response.message
    }
}

