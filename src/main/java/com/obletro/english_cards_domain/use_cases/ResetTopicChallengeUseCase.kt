/*
 * Asks EnglishCardsRepository to delete a topic challenge's solved record and turns the response
 * into an AppUiResult of SolvedExercise.
 */
package com.obletro.english_cards_domain.use_cases

import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.exercises.SolvedExercise
import com.obletro.core_domain.extensions.handleDataResponse
import com.obletro.english_cards_domain.EnglishCardsRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ResetTopicChallengeUseCase @Inject constructor(
    private val cardsRepository: EnglishCardsRepository
) {
    /**
     * Both ids pass straight to the repository; nothing is checked here.
     */
    suspend operator fun invoke(topicId: Long, challengeId: Long): AppUiResult<SolvedExercise> =
        cardsRepository.deleteSolvedTopicChallenge(topicId, challengeId).handleDataResponse()
}
