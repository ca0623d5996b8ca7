/*
 * Retrofit interface of suspend calls to the AI app's server. Each authenticated call takes the
 * whole Authorization header value as its first argument, and its free twin drops it and uses the
 * same path under a free/ prefix. Arguments fill the path segments and the text query, and each
 * reply is decoded into a response class that AiMapper turns into a domain value.
 */
package com.obletro.ai_data

import com.obletro.ai_domain.AiGeneratedExercisePost
import com.obletro.ai_domain.AiGeneratedExerciseRating
import com.obletro.core_data.exercises.MessageResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The AI app's endpoints: each asks for a new exercise of a kind on the topic text; the free
 * variants need no account. The generated exercises are posted, scored and rated back.
 */
interface AIDataService {
    /**
     * course and activity become path segments, so course B1 gives ai-app/courses/B1/ followed by
     * the activity; text is sent as the text query parameter.
     */
    @GET("ai-app/courses/{course}/{activity}")
    suspend fun getAiAppExercise(
        @Header("Authorization") authHeader: String,
        @Path("course") course: String,
        @Path("activity") activity: String,
        @Query("text") text: String,
    ): AiAppExerciseResponse

    /**
     * The reply type differs from the authenticated call, and AiMapper takes its choices as the
     * solutions.
     */
    @GET("ai-app/free/courses/{course}/{activity}")
    suspend fun getAiAppExerciseFree(
        @Path("course") course: String,
        @Path("activity") activity: String,
        @Query("text") text: String,
    ): AiAppExerciseFreeResponse

    @GET("ai-app/keyword-transformation")
    suspend fun getAiAppKeywordTransformationExercise(
        @Header("Authorization") authHeader: String,
        @Query("text") text: String,
    ): AiAppKeywordTransformationResponse

    @GET("ai-app/free/keyword-transformation")
    suspend fun getAiAppKeywordTransformationExerciseFree(@Query("text") text: String): AiAppKeywordTransformationResponse

    /**
     * One endpoint serves both matching kinds; the activity segment chooses people matching or
     * multiple matching, as AiRepositoryImpl passes it.
     */
    @GET("ai-app/{activity}")
    suspend fun getAiAppMatchingExercise(
        @Header("Authorization") authHeader: String,
        @Path("activity") activity: String,
        @Query("text") text: String,
    ): AiAppMatchingResponse

    @GET("ai-app/free/{activity}")
    suspend fun getAiAppMatchingExerciseFree(
        @Path("activity") activity: String,
        @Query("text") text: String,
    ): AiAppMatchingResponse

    @GET("ai-app/signs")
    suspend fun getAiAppSignsExercise(
        @Header("Authorization") authHeader: String,
        @Query("text") text: String,
    ): AiAppSignsResponse

    @GET("ai-app/free/signs")
    suspend fun getAiAppSignsExerciseFree(@Query("text") text: String): AiAppSignsResponse

    /**
     * AiMapper reads a missing value as 0 seconds.
     */
    @GET("ai-app/user/time")
    suspend fun getAiAppUserRemainingSeconds(@Header("Authorization") authHeader: String): AiAppUserTimeResponse

    @POST("ai-app/rating")
    suspend fun rateAiApp(
        @Header("Authorization") authHeader: String,
        @Body ratingPost: AiAppRatingPost,
    ): MessageResponse

    /**
     * The app query carries an app hash, and the reply also holds the exercise's play and rating
     * counts.
     */
    @GET("ai-generated/exercise")
    suspend fun getAiGeneratedExercise(
        @Header("Authorization") authHeader: String,
        @Query("system") systemName: String,
        @Query("difficulty") difficulty: String,
        @Query("app") appHash: String,
    ): RenvaTorResponse

    @POST("ai-generated/solved")
    suspend fun postAiGeneratedExercise(
        @Header("Authorization") authHeader: String,
        @Body post: AiGeneratedExercisePost,
    ): AiFinishedExerciseResponse

    /**
     * The reply type is shared with the solved post, and either reply counts as stored when it
     * echoes a score or rating.
     */
    @PATCH("ai-generated/rating")
    suspend fun patchAiGeneratedExerciseRating(
        @Header("Authorization") authHeader: String,
        @Body rating: AiGeneratedExerciseRating,
    ): AiFinishedExerciseResponse
}
