/*
 * Reads arcade questions, the top players and the user's callout, and posts a finished game's
 * level. Each call returns an AppDataResult.
 */
package com.obletro.core_domain.arcade

import com.obletro.core_domain.app_data_result.AppDataResult
import com.obletro.core_domain.quiz.ArcadeResultEntity

interface ArcadeRepository {
    /**
     * Even a Success may hold a null list here.
     */
    suspend fun getArcadeQuestions(arcadeId: Int): AppDataResult<List<ArcadeQuestionEntity>?>

    suspend fun getTop10ArcadePlayers(): AppDataResult<List<TopArcadePlayerEntity>>

    suspend fun getArcadeCallout(): AppDataResult<ArcadeCalloutEntity>

    suspend fun postArcadeResult(level: Int): AppDataResult<ArcadeResultEntity>
}
