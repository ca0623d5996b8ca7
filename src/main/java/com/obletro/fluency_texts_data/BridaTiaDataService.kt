/*
 * Declares the Retrofit endpoints of the fluency texts: topic lists, a topic's text and
 * assessments, the user's answers, and posting or resetting a solved exercise. Every call except
 * getTopicsFree sends the Authorization header.
 */
package com.obletro.fluency_texts_data

import com.obletro.core_data.exercises.ExerciseUserAnswersRemote
import com.obletro.core_data.exercises.SolvedExerciseDelete
import com.obletro.core_data.exercises.SolvedExerciseResponse
import com.obletro.core_data.exercises.SolvedFluencyTextPost
import com.obletro.fluency_texts_data.dto.FluencyTextAssessmentsDto
import com.obletro.fluency_texts_data.dto.FluencyTextDto
import com.obletro.fluency_texts_data.dto.FluencyTextTopicsDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface BridaTiaDataService {
    @GET("fluency-texts/topics")
    suspend fun getTopics(@Header("Authorization") authHeader: String): FluencyTextTopicsDto

    /**
     * Returns the same topic list shape as getTopics, but is fetched without a header.
     */
    @GET("fluency-texts/topics/free")
    suspend fun getTopicsFree(): FluencyTextTopicsDto

    /**
     * topicId fills the {topicId} path segment, here and in the assessments and user-answers
     * endpoints.
     */
    @GET("fluency-texts/topics/{topicId}/text")
    suspend fun getFluencyText(
        @Header("Authorization") authHeader: String,
        @Path("topicId") topicId: Long,
    ): FluencyTextDto

    @GET("fluency-texts/topics/{topicId}/assessments")
    suspend fun getFluencyTextAssessments(
        @Header("Authorization") authHeader: String,
        @Path("topicId") topicId: Long,
    ): FluencyTextAssessmentsDto

    @GET("fluency-texts/topics/{topicId}/user-answers")
    suspend fun getExerciseUserAnswers(
        @Header("Authorization") authHeader: String,
        @Path("topicId") topicId: Long,
    ): ExerciseUserAnswersRemote

    /**
     * The body carries the topic, score and text of the solved exercise, along with its source.
     */
    @POST("fluency-texts/solved")
    suspend fun postSolvedExercise(
        @Header("Authorization") authHeader: String,
        @Body solvedFluencyTextPost: SolvedFluencyTextPost,
    ): SolvedExerciseResponse

    /**
     * Resetting is a POST with a SolvedExerciseDelete body rather than an HTTP DELETE, and it
     * replies with the same SolvedExerciseResponse as a post.
     */
    @POST("fluency-texts/reset")
    suspend fun deleteSolvedExercise(
        @Header("Authorization") authHeader: String,
        @Body solvedExerciseDelete: SolvedExerciseDelete,
    ): SolvedExerciseResponse
}
