/*
 * Data-layer contract for the two reel lists, free and authenticated, each wrapped in
 * AppDataResult.
 */
package com.obletro.shorts_domain

import com.obletro.core_domain.app_data_result.AppDataResult

interface ReelsRepository {
    suspend fun getReelsFree(): AppDataResult<List<ReelExerciseEntity>>

    suspend fun getReelsAuth(): AppDataResult<List<ReelExerciseEntity>>
}
