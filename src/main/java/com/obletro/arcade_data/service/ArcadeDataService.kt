/*
 * Declares the Retrofit calls for arcade questions, the top players, the callout and posting a
 * result. The repository supplies the Authorization header wherever one is declared.
 */
package com.obletro.arcade_data.service

import com.obletro.arcade_data.dto.ArcadeCalloutDto
import com.obletro.arcade_data.dto.ArcadePost
import com.obletro.arcade_data.dto.ArcadePostResponse
import com.obletro.arcade_data.dto.ArcadeQuestionDto
import com.obletro.arcade_data.dto.TopArcadePlayerDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface ArcadeDataService {
    /**
     * arcadeId fills the path segment, so 3 requests "arcade/3/questions".
     */
    @GET("arcade/{arcadeId}/questions")
    suspend fun getArcadeQuestions(
        @Header("Authorization") authHeader: String,
        @Path("arcadeId") arcadeId: Int,
    ): List<ArcadeQuestionDto>

    /**
     * This call has no Authorization header, so the leaderboard loads while nobody is signed in.
     */
    @GET("arcade/top-players")
    suspend fun getTop10ArcadePlayers(): List<TopArcadePlayerDto>

    @GET("arcade/callout")
    suspend fun getArcadeCallout(@Header("Authorization") authHeader: String): ArcadeCalloutDto

    /**
     * The answer carries the best record and position that TopArcadePlayerMapper copies into
     * ArcadeResultEntity.
     */
    @POST("arcade/results")
    suspend fun postArcadeResult(
        @Header("Authorization") authHeader: String,
        @Body arcadePost: ArcadePost,
    ): ArcadePostResponse
}
