/*
 * Converts the repository's data results into UI results with handleDataResponse. The detail call
 * adds one step: an unpaid answer clears the user's pro flag through MakeProUserUseCase.
 */
package com.obletro.casual_situations_domain

import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.extensions.handleDataResponse
import com.obletro.core_domain.extensions.handleUnpaidResponse
import com.obletro.core_domain.user_domain.MakeProUserUseCase
import javax.inject.Inject

class CasualSituationsUseCase @Inject constructor(
    private val casualSituationsRepository: CasualSituationsRepository,
    private val makeProUserUseCase: MakeProUserUseCase,
) {
    /**
     * The list passes through handleDataResponse alone, with no payment handling.
     */
    suspend fun getCasualSituationsList(): AppUiResult<List<CasualSituationListItem>> =
        casualSituationsRepository.getCasualSituationsList().handleDataResponse()

    /** A situation that needs a paid plan takes the user's pro flag away. */
    suspend fun getCasualSituationItem(topicId: Long): AppUiResult<CasualSituationEntity> =
        casualSituationsRepository.getCasualSituationItem(topicId).handleDataResponse().handleUnpaidResponse {
            makeProUserUseCase.invoke(pro = false)
        }
}
