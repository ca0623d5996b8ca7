/*
 * Fetches casual situations from CasualSituationsService and maps the DTOs to domain types with
 * CasualSituationsMapper. safeCall wraps both calls into AppDataResult. Only the detail call needs
 * a session, so only that one goes through AuthManager.
 */
package com.obletro.casual_situations_data

import com.obletro.casual_situations_domain.CasualSituationEntity
import com.obletro.casual_situations_domain.CasualSituationListItem
import com.obletro.casual_situations_domain.CasualSituationsRepository
import com.obletro.core_data.auth.AuthManager
import com.obletro.core_data.extensions.safeCall
import com.obletro.core_domain.app_data_result.AppDataResult
import javax.inject.Inject

class CasualSituationsRepositoryImpl @Inject constructor(
    private val authManager: AuthManager,
    private val service: CasualSituationsService,
    private val mapper: CasualSituationsMapper,
) : CasualSituationsRepository {
    /**
     * This call sends no header and does not go through authRequest, so the list loads while
     * nobody is signed in.
     */
    override suspend fun getCasualSituationsList(): AppDataResult<List<CasualSituationListItem>> = safeCall(
        apiCall = { service.getCasualSituationsList() },
        mapping = mapper::mapList,
    )

    /**
     * authRequest runs this block again after a token refresh if the first answer is Unauthorized.
     * Because the header is read inside the lambda, the second run uses the new token.
     */
    override suspend fun getCasualSituationItem(topicId: Long): AppDataResult<CasualSituationEntity> = authManager.authRequest {
        safeCall(
            apiCall = { service.getCasualSituationItem(authManager.getAuthHeader(), topicId) },
            mapping = mapper::mapItem,
        )
    }
}
