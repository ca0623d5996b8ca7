/*
 * Defines the data source for casual situations: the whole list, or one situation by its topic id,
 * each wrapped in AppDataResult.
 */
package com.obletro.casual_situations_domain

import com.obletro.core_domain.app_data_result.AppDataResult

interface CasualSituationsRepository {
    suspend fun getCasualSituationsList(): AppDataResult<List<CasualSituationListItem>>

    suspend fun getCasualSituationItem(topicId: Long): AppDataResult<CasualSituationEntity>
}
