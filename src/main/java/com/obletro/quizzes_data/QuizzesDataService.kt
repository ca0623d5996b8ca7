/*
 * Declares the Retrofit calls of the quiz API. Each is a suspend function whose response body is
 * converted to the declared return type, and level, number and quizId are placed into the URL
 * path. Callers pass the full Authorization header value themselves; QuizzesRepositoryImpl reads
 * it from AuthManager for each call.
 */
package com.obletro.quizzes_data

import com.obletro.core_data.exercises.SolvedExerciseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Quiz endpoints. The free list needs no auth; the list with the user's scores, the questions and
 * everything about the user's answers send the auth header.
 */
interface QuizzesDataService {

    @GET("quizzes/courses")
    suspend fun getQuizzesCourses(): List<QuizCourseDto>

    /**
     * Returns the same QuizResponse shape as getQuizzes but is sent without the Authorization
     * header.
     */
    @GET("quizzes/{level}/free")
    suspend fun getQuizzesFree(@Path("level") level: String): QuizResponse

    @GET("quizzes/{level}")
    suspend fun getQuizzes(
        @Header("Authorization") authHeader: String,
        @Path("level") level: String,
    ): QuizResponse

    @GET("quizzes/{level}/{number}/questions")
    suspend fun getQuizQuestions(
        @Header("Authorization") authHeader: String,
        @Path("level") level: String,
        @Path("number") number: Int,
    ): List<QuizQuestionRemote>

    @GET("quizzes/user/answers/{quizId}")
    suspend fun getUserQuizAnswers(
        @Header("Authorization") authHeader: String,
        @Path("quizId") quizId: Long,
    ): QuizUserAnswerResponse

    /** Quizzes taken per level, e.g. {"Beginner": 2}. */
    @GET("quizzes/user/quantities")
    suspend fun getUserQuizQuantities(
        @Header("Authorization") authHeader: String,
    ): Map<String, Int>

    /**
     * The QuizPost body carries the client's score and answers; reset answers with the same
     * SolvedExerciseResponse type.
     */
    @POST("quizzes/solved")
    suspend fun postQuiz(
        @Header("Authorization") authHeader: String,
        @Body quizPost: QuizPost,
    ): SolvedExerciseResponse

    @POST("quizzes/{quizId}/reset")
    suspend fun resetQuiz(
        @Header("Authorization") authHeader: String,
        @Path("quizId") quizId: Long,
    ): SolvedExerciseResponse
}
