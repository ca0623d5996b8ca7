/*
 * Hands the repository's two reel lists to the UI layer, turning each AppDataResult into an
 * AppUiResult through handleDataResponse.
 */
package com.obletro.shorts_domain

import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.extensions.handleDataResponse
import javax.inject.Inject

class ReelsExercisesUseCase @Inject constructor(private val reelsRepository: ReelsRepository) {
    /**
     * The free and authenticated lists differ only in the repository call they make.
     */
    suspend fun getReelsFree(): AppUiResult<List<ReelExerciseEntity>> = reelsRepository.getReelsFree().handleDataResponse()

    suspend fun getReelsAuth(): AppUiResult<List<ReelExerciseEntity>> = reelsRepository.getReelsAuth().handleDataResponse()
}
