/*
 * Passes the repository's topic quantities through handleDataResponse, turning its AppDataResult
 * into the AppUiResult that screens consume.
 */
package com.obletro.english_cards_domain.use_cases

import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.extensions.handleDataResponse
import com.obletro.english_cards_domain.EnglishCardsRepository
import com.obletro.english_cards_domain.models.TopicsQuantities
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetTopicsQuantitiesUseCase @Inject constructor(
    private val cardsRepository: EnglishCardsRepository
) {
    /**
     * The repository sends this request without any auth header.
     */
    suspend operator fun invoke(): AppUiResult<TopicsQuantities> = cardsRepository.getTopicsQuantities().handleDataResponse()
}
