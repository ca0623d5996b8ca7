package com.obletro.english_cards_domain.use_cases

import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.exercises.ExerciseUserAnswers
import com.obletro.core_domain.extensions.handleDataResponse
import com.obletro.english_cards_domain.EnglishCardsRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetChallengeUserAnswersUseCase @Inject constructor(
    private val cardsRepository: EnglishCardsRepository
) {
    /** The user's last answers to the challenge of this topic in the group readingGroupId. */
    suspend operator fun invoke(topicId: Long, readingGroupId: Long): AppUiResult<ExerciseUserAnswers> =
        cardsRepository.getChallengeUserAnswers(topicId, readingGroupId).handleDataResponse()
}
