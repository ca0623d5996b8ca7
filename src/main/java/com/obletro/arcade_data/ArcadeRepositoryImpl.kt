/*
 * Implements ArcadeRepository over ArcadeDataService. Each method hands safeCall the request and a
 * mapper overload chosen by the reply type. Every call except the top-10 leaderboard runs inside
 * authManager.authRequest, with the header read in the call lambda. The result post sets its
 * source to Android.
 */
package com.obletro.arcade_data

import com.obletro.arcade_data.dto.ArcadePost
import com.obletro.arcade_data.mapper.ArcadeQuestionMapper
import com.obletro.arcade_data.mapper.TopArcadePlayerMapper
import com.obletro.arcade_data.service.ArcadeDataService
import com.obletro.core_data.auth.AuthManager
import com.obletro.core_data.extensions.safeCall
import com.obletro.core_domain.app_data_result.AppDataResult
import com.obletro.core_domain.arcade.ArcadeCalloutEntity
import com.obletro.core_domain.arcade.ArcadeQuestionEntity
import com.obletro.core_domain.arcade.ArcadeRepository
import com.obletro.core_domain.arcade.TopArcadePlayerEntity
import com.obletro.core_domain.quiz.ArcadeResultEntity
import javax.inject.Inject

class ArcadeRepositoryImpl @Inject constructor(
    private val arcadeDataService: ArcadeDataService,
    private val arcadeQuestionMapper: ArcadeQuestionMapper,
    private val topArcadePlayerMapper: TopArcadePlayerMapper,
    private val authManager: AuthManager,
) : ArcadeRepository {

    /**
     * The result type allows a null list, so callers must handle a success that carries no
     * questions.
     */
    override suspend fun getArcadeQuestions(arcadeId: Int): AppDataResult<List<ArcadeQuestionEntity>?> = authManager.authRequest {
        safeCall(
            apiCall = { arcadeDataService.getArcadeQuestions(authManager.getAuthHeader(), arcadeId) },
            mapping = arcadeQuestionMapper::from,
        )
    }

    // The leaderboard is public, so it is read without the auth header.
    override suspend fun getTop10ArcadePlayers(): AppDataResult<List<TopArcadePlayerEntity>> = safeCall(
        apiCall = { arcadeDataService.getTop10ArcadePlayers() },
        mapping = topArcadePlayerMapper::from,
    )

    /**
     * TopArcadePlayerMapper has an overload for the callout reply as well, and that overload is
     * picked by the reply type.
     */
    override suspend fun getArcadeCallout(): AppDataResult<ArcadeCalloutEntity> = authManager.authRequest {
        safeCall(
            apiCall = { arcadeDataService.getArcadeCallout(authManager.getAuthHeader()) },
            mapping = topArcadePlayerMapper::from,
        )
    }

    /**
     * level goes into the ArcadePost body with source Android, and the reply maps through
     * TopArcadePlayerMapper's overload for the result type.
     */
    override suspend fun postArcadeResult(level: Int): AppDataResult<ArcadeResultEntity> = authManager.authRequest {
        safeCall(
            apiCall = { arcadeDataService.postArcadeResult(authManager.getAuthHeader(), ArcadePost(level = level, source = "Android")) },
            mapping = topArcadePlayerMapper::from,
        )
    }
}
