/*
 * Sends a solved topic challenge to EnglishCardsRepository and turns the response into an
 * AppUiResult of SolvedExercise through handleDataResponse; as a Hilt singleton it keeps no state
 * beyond the repository.
 */
package com.obletro.english_cards_domain.use_cases

import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.exercises.SolvedExercise
import com.obletro.core_domain.extensions.handleDataResponse
import com.obletro.english_cards_domain.EnglishCardsRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PostSolvedTopicChallengeUseCase @Inject constructor(
    private val cardsRepository: EnglishCardsRepository
) {
    /**
     * All five arguments pass through unchanged, in the same order.
     */
    suspend operator fun invoke(
        topicId: Long,
        challengeId: Long,
        progress: Float,
        timeTaken: Long,
        solution: String
    ): AppUiResult<SolvedExercise> =
        cardsRepository.postSolvedTopicChallenge(topicId, challengeId, progress, timeTaken, solution).handleDataResponse()
}
