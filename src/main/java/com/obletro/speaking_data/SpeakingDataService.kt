/*
 * Declares the Retrofit calls for the speaking section: exercise lists by course or activity,
 * course quantities, activities, one exercise's detail, and posting or resetting a solved
 * exercise. Paths under speaking/free/ send no Authorization header, and every other call sends
 * one.
 */
package com.obletro.speaking_data

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Speaking endpoints. course is the course level ("B1"...); testResult asks the server to mark
 * what the user solved. The calls answering a Response are the ones the fetchers check themselves.
 */
interface SpeakingDataService {
    /**
     * Returns the full DTOs. With a plain return type, an error status throws instead of
     * returning.
     */
    @GET("speaking/courses/{course}/exercises")
    suspend fun getSpeakingExercisesByCourse(
        @Path("course") course: String,
        @Query("test_result") testResult: Boolean,
        @Header("Authorization") authHeader: String,
        @Query("app") appHash: String,
    ): List<SpeakingExerciseDto>

    /**
     * Same path as getAllCourseQuantities, but it adds test_result and app and returns the body
     * directly.
     */
    @GET("speaking/courses/quantities")
    suspend fun getSpeakingExercisesCourseSize(
        @Query("test_result") testResult: Boolean,
        @Header("Authorization") authHeader: String,
        @Query("app") appHash: String,
    ): SpeakingCourseQuantitiesDto

    /**
     * Same path as getSpeakingExercisesList, but it adds test_result and app and returns the list
     * without a Response wrapper.
     */
    @GET("speaking/courses/{course}/activities/{activityId}/exercises")
    suspend fun getSpeakingExercisesByActivity(
        @Path("course") course: String,
        @Path("activityId") activityId: Int,
        @Query("test_result") testResult: Boolean,
        @Header("Authorization") authHeader: String,
        @Query("app") appHash: String,
    ): List<SpeakingExerciseBareDto>

    /**
     * Unlike the reads, it sends no app query. The solved data goes in the request body.
     */
    @POST("speaking/exercises/solved")
    suspend fun postSolvedExercise(
        @Header("Authorization") authHeader: String,
        @Body speakingExercisePost: SpeakingExercisePost,
    ): SpeakingSolvedResponse

    /**
     * Same POST as deleteSolvedExercise. This form returns the reset exercise's DTO and throws on
     * an error status.
     */
    @POST("speaking/exercises/{speakingExerciseId}/reset")
    suspend fun deleteSolvedSpeakingExercise(
        @Header("Authorization") authHeader: String,
        @Path("speakingExerciseId") speakingExerciseId: Long,
    ): SpeakingExerciseDto

    /**
     * The id is an Int here but a Long in the reset calls, so a caller holding a Long id must
     * narrow it.
     */
    @GET("speaking/exercises/{speakingExerciseId}")
    suspend fun getSpeakingExerciseDetail(
        @Header("Authorization") authHeader: String,
        @Path("speakingExerciseId") speakingExerciseId: Int,
        @Query("app") appHash: String,
    ): SpeakingExerciseDto

    /**
     * Inside a Response, an error status comes back as an unsuccessful Response whose body() is
     * null, not as an exception.
     */
    @GET("speaking/courses/{course}/activities/{activityId}/exercises")
    suspend fun getSpeakingExercisesList(
        @Header("Authorization") authHeader: String,
        @Path("course") course: String,
        @Path("activityId") activityId: Int,
    ): Response<List<SpeakingExerciseBareDto>>

    /**
     * Free form of getSpeakingExercisesList: the path gains free/ and the header is dropped.
     */
    @GET("speaking/free/courses/{course}/activities/{activityId}/exercises")
    suspend fun getSpeakingExercisesListFree(
        @Path("course") course: String,
        @Path("activityId") activityId: Int,
    ): Response<List<SpeakingExerciseBareDto>>

    @GET("speaking/courses/{course}/activities")
    suspend fun getCourseActivities(
        @Header("Authorization") authHeader: String,
        @Path("course") course: String,
    ): Response<List<SpeakingActivityDto>>

    @GET("speaking/free/courses/{course}/activities")
    suspend fun getCourseActivitiesFree(@Path("course") course: String): Response<List<SpeakingActivityDto>>

    /**
     * Takes neither test_result nor app, unlike getSpeakingExercisesCourseSize.
     */
    @GET("speaking/courses/quantities")
    suspend fun getAllCourseQuantities(@Header("Authorization") authHeader: String): Response<SpeakingCourseQuantitiesDto>

    @GET("speaking/free/courses/quantities")
    suspend fun getAllCourseQuantitiesFree(): Response<SpeakingCourseQuantitiesDto>

    /**
     * Response form of deleteSolvedSpeakingExercise, for callers that check the status themselves.
     */
    @POST("speaking/exercises/{speakingExerciseId}/reset")
    suspend fun deleteSolvedExercise(
        @Header("Authorization") authHeader: String,
        @Path("speakingExerciseId") speakingExerciseId: Long,
    ): Response<SpeakingExerciseDto>
}
