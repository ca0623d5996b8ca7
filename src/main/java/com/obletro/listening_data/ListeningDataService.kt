/*
 * Retrofit declarations for listening. Catalogue calls go by level, the user's counts by activity
 * and by course, and exercise lists and detail by activity slug. The user's answers, transcript,
 * saving and reset go by exercise id. Every call that takes an Authorization header needs the
 * caller's header; getActivities and getExercisesFree take none.
 */
package com.obletro.listening_data

import com.obletro.core_data.dto.ActivityRemote
import com.obletro.core_data.exercises.ExerciseUserAnswersRemote
import com.obletro.core_data.exercises.SolvedExerciseDelete
import com.obletro.core_data.exercises.SolvedExercisePost
import com.obletro.core_data.exercises.SolvedExerciseResponse
import com.obletro.listening_data.dto.ListeningActivityQuantitiesDto
import com.obletro.listening_data.dto.ListeningCourseQuantitiesDto
import com.obletro.listening_data.dto.ListeningExerciseDetailDto
import com.obletro.listening_data.dto.ListeningExerciseMinifiedDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Listening endpoints. The level is a course level ("B1", "B2", "C1", "C2"); activities are named
 * by slug ("extracts", "multiple-choice", "gapped-text", "matching", "multiple-matching",
 * "pictures"). The detail also sends the app hash, which names the app of the family that asks.
 */
interface ListeningDataService {

    /**
     * Public: no header, only the level in the path.
     */
    @GET("listening/activities/{level}")
    suspend fun getActivities(@Path("level") level: String): List<ActivityRemote>

    /**
     * The user's counts for each activity at one level.
     */
    @GET("listening/user/activities-quantities/{level}")
    suspend fun getActivityQuantities(
        @Header("Authorization") authHeader: String,
        @Path("level") level: String,
    ): ListeningActivityQuantitiesDto

    /**
     * The user's counts across all courses, so no level is needed.
     */
    @GET("listening/user/courses-quantities")
    suspend fun getCourseQuantities(
        @Header("Authorization") authHeader: String,
    ): ListeningCourseQuantitiesDto

    /**
     * Same path as getExercises with "/free" added and no header, for guests. Both return the same
     * minified DTO list.
     */
    @GET("listening/exercises/{activitySlug}/{level}/free")
    suspend fun getExercisesFree(
        @Path("activitySlug") activitySlug: String,
        @Path("level") level: String,
    ): List<ListeningExerciseMinifiedDto>

    @GET("listening/exercises/{activitySlug}/{level}")
    suspend fun getExercises(
        @Header("Authorization") authHeader: String,
        @Path("activitySlug") activitySlug: String,
        @Path("level") level: String,
    ): List<ListeningExerciseMinifiedDto>

    /**
     * The slug, id and app hash all go in the path. For example, slug matching and id 7 give
     * listening/exercise/matching/7/ followed by the hash.
     */
    @GET("listening/exercise/{activitySlug}/{exerciseId}/{appHash}")
    suspend fun getExerciseDetail(
        @Header("Authorization") authHeader: String,
        @Path("activitySlug") activitySlug: String,
        @Path("exerciseId") exerciseId: Long,
        @Path("appHash") appHash: String,
    ): ListeningExerciseDetailDto

    /**
     * Unlike the detail call, the answers and the transcript need only the exercise id, not the
     * slug.
     */
    @GET("listening/exercise/{exerciseId}/user-answers")
    suspend fun getExerciseUserAnswers(
        @Header("Authorization") authHeader: String,
        @Path("exerciseId") exerciseId: Long,
    ): ExerciseUserAnswersRemote

    /** {"transcript": "..."} */
    @GET("listening/exercise/{exerciseId}/transcript")
    suspend fun getExerciseTranscript(
        @Header("Authorization") authHeader: String,
        @Path("exerciseId") exerciseId: Long,
    ): Map<String, String>

    /**
     * The body carries the solved exercise. Unlike the grammar endpoints, this path has no type
     * part.
     */
    @POST("listening/exercises/solved")
    suspend fun postSolvedExercise(
        @Header("Authorization") authHeader: String,
        @Body solvedExercisePost: SolvedExercisePost,
    ): SolvedExerciseResponse

    /**
     * A reset is a POST with the exercise id in a SolvedExerciseDelete body, not an HTTP DELETE.
     */
    @POST("listening/exercises/reset")
    suspend fun deleteSolvedExercise(
        @Header("Authorization") authHeader: String,
        @Body solvedExerciseDelete: SolvedExerciseDelete,
    ): SolvedExerciseResponse
}
