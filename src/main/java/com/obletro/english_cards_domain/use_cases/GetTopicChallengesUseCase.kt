package com.obletro.english_cards_domain.use_cases

import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.extensions.handleDataResponse
import com.obletro.core_domain.extensions.handleUnpaidResponse
import com.obletro.core_domain.topics.TopicChallenge
import com.obletro.core_domain.user_domain.MakeProUserUseCase
import com.obletro.english_cards_domain.EnglishCardsRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetTopicChallengesUseCase @Inject constructor(
    private val cardsRepository: EnglishCardsRepository,
    private val makeProUserUseCase: MakeProUserUseCase,
) {
    /**
     * A topic that needs a paid plan takes the user's pro flag away, as the server no longer
     * counts the user as pro.
     */
    suspend operator fun invoke(groupName: String, topicId: Long): AppUiResult<List<TopicChallenge>> =
        cardsRepository.getTopicChallenges(groupName, topicId).handleDataResponse().handleUnpaidResponse {
            makeProUserUseCase.invoke(pro = false)
        }
}
