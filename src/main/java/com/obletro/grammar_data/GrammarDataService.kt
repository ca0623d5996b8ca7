/*
 * Retrofit declarations for grammar. GrammarRepositoryImpl calls each one and passes the header
 * from AuthManager wherever a method takes one. Retrofit fills in the path values and URL-encodes
 * them.
 */
package com.obletro.grammar_data

import com.obletro.core_data.exercises.ExerciseUserAnswersRemote
import com.obletro.core_data.exercises.SolvedExerciseDelete
import com.obletro.core_data.exercises.SolvedExercisePost
import com.obletro.core_data.exercises.SolvedExerciseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Grammar endpoints. Topics are public; a topic's exercises, the user's taken exercises and the
 * answers need the auth header. The exercise type ("open-cloze", "make-sentence") is a path part.
 */
interface GrammarDataService {

    /**
     * Takes no header, so it works for guests.
     */
    @GET("grammar/topics")
    suspend fun getGrammarTopics(): List<GrammarTopicsResponse>

    @GET("grammar/topics/{topicId}/exercises")
    suspend fun getGrammarTopicExercises(
        @Header("Authorization") authHeader: String,
        @Path("topicId") topicId: Long,
    ): GrammarTopicExercisesResponse

    @GET("grammar/user/taken-exercises")
    suspend fun getUserGrammarTakenExercises(
        @Header("Authorization") authHeader: String,
    ): UserGrammarTakenExercisesResponse

    /**
     * Type and id together name the exercise. For example, open-cloze and 12 give
     * grammar/exercises/open-cloze/12/user-answers.
     */
    @GET("grammar/exercises/{exerciseType}/{exerciseId}/user-answers")
    suspend fun getUserGrammarExerciseAnswers(
        @Header("Authorization") authHeader: String,
        @Path("exerciseType") exerciseType: String,
        @Path("exerciseId") exerciseId: Long,
    ): ExerciseUserAnswersRemote

    /**
     * The body carries the exercise id, score, time, text and a platform name.
     */
    @POST("grammar/exercises/{exerciseType}/solved")
    suspend fun postSolvedGrammarExercise(
        @Header("Authorization") authHeader: String,
        @Path("exerciseType") exerciseType: String,
        @Body solvedExercisePost: SolvedExercisePost,
    ): SolvedExerciseResponse

    /**
     * A reset is sent as a POST with a SolvedExerciseDelete body, not as an HTTP DELETE.
     */
    @POST("grammar/exercises/{exerciseType}/reset")
    suspend fun deleteSolvedGrammarExercise(
        @Header("Authorization") authHeader: String,
        @Path("exerciseType") exerciseType: String,
        @Body solvedExerciseDelete: SolvedExerciseDelete,
    ): SolvedExerciseResponse
}
