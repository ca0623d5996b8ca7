package com.obletro.english_cards_domain.use_cases

import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.extensions.handleDataResponse
import com.obletro.core_domain.topics.Topic
import com.obletro.english_cards_domain.EnglishCardsRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetTopicsUseCase @Inject constructor(
    private val cardsRepository: EnglishCardsRepository
) {
    /**
     * Every topic of the group is listed for free and pro users alike; the screen marks the ones a
     * free user can't open. forceLoad skips the repository's kept list.
     */
    suspend operator fun invoke(topicGroupName: String, isUserPro: Boolean = false, forceLoad: Boolean = false): AppUiResult<List<Topic>> =
        cardsRepository.getTopics(topicGroupName, forceLoad).handleDataResponse()
}
