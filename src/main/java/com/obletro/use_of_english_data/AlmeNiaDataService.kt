/*
 * Retrofit declarations of the Use of English endpoints. The course list, a level's activities,
 * the free exercise pages and the overall quantities are sent without an Authorization header. The
 * user's exercise pages, details, answers, solved and reset posts, and the user's quantities carry
 * one. Exercise pages use the page_size and page query parameters, detail paths include the app's
 * hash, and solving and resetting are both POSTs with a body naming the exercise.
 */
package com.obletro.use_of_english_data

import com.obletro.core_data.dto.ActivityRemote
import com.obletro.core_data.dto.CourseRemote
import com.obletro.core_data.exercises.ExerciseUserAnswersRemote
import com.obletro.core_data.exercises.SolvedExerciseDelete
import com.obletro.core_data.exercises.SolvedExercisePost
import com.obletro.core_data.exercises.SolvedExerciseResponse
import com.obletro.use_of_english_data.exercise_detail.ExerciseDetailRemote
import com.obletro.use_of_english_data.exercise_detail.KeywordTransformationExerciseDetailRemote
import com.obletro.use_of_english_data.exercises_list.ExerciseBareFreeRemote
import com.obletro.use_of_english_data.exercises_list.ExerciseBareRemote
import com.obletro.use_of_english_data.quantities.AlmeNiaQuantitiesRemote
import com.obletro.use_of_english_data.quantities.UserActivitiesQuantitiesRemote
import com.obletro.use_of_english_data.quantities.UserCourseQuantitiesRemote
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Use of English endpoints. A level is a course level ("B1", "B2", "C1", "C2"); activities are
 * named by slug ("open-cloze", "multiple-choice", "word-formation", "keyword-transformation").
 * Exercise lists come in pages.
 */
interface AlmeNiaDataService {

    @GET("use-of-english/courses")
    suspend fun getCourses(): List<CourseRemote>

    @GET("use-of-english/activities/{level}")
    suspend fun getCourseActivities(@Path("level") level: String): List<ActivityRemote>

    /**
     * The signed-in page. Its response also carries numUserPlayed, which the repository hands to
     * the mapper along with the list.
     */
    @GET("use-of-english/exercises/{level}/{activitySlug}")
    suspend fun getActivityExercises(
        @Header("Authorization") authHeader: String,
        @Path("level") level: String,
        @Path("activitySlug") activitySlug: String,
        @Query("page_size") pageSize: Int,
        @Query("page") page: Int,
    ): ExerciseBareRemote

    /**
     * The same page without a header returns a plain list of free exercise entries instead of a
     * wrapper.
     */
    @GET("use-of-english/exercises/{level}/{activitySlug}/free")
    suspend fun getActivityExercisesFree(
        @Path("level") level: String,
        @Path("activitySlug") activitySlug: String,
        @Query("page_size") pageSize: Int,
        @Query("page") page: Int,
    ): List<ExerciseBareFreeRemote>

    /**
     * appHash is coreAppData.appHash in the repository. Keyword transformation exercises use
     * getKeywordTransformationExerciseDetail, which returns its own detail type.
     */
    @GET("use-of-english/exercise/{exerciseId}/detail/{appHash}")
    suspend fun getExerciseDetail(
        @Header("Authorization") authHeader: String,
        @Path("exerciseId") exerciseId: Long,
        @Path("appHash") appHash: String,
    ): ExerciseDetailRemote

    @GET("use-of-english/keyword-transformation/{exerciseId}/detail/{appHash}")
    suspend fun getKeywordTransformationExerciseDetail(
        @Header("Authorization") authHeader: String,
        @Path("exerciseId") exerciseId: Long,
        @Path("appHash") appHash: String,
    ): KeywordTransformationExerciseDetailRemote

    @GET("use-of-english/exercise/{activitySlug}/{exerciseId}/user-answers")
    suspend fun getExerciseUserAnswers(
        @Header("Authorization") authHeader: String,
        @Path("activitySlug") activitySlug: String,
        @Path("exerciseId") exerciseId: Long,
    ): ExerciseUserAnswersRemote

    /**
     * The body carries the exercise id, score, time spent, text and a platform name, as built in
     * the repository.
     */
    @POST("use-of-english/exercises/{activitySlug}/solved")
    suspend fun postSolvedExercise(
        @Header("Authorization") authHeader: String,
        @Path("activitySlug") activitySlug: String,
        @Body solvedExercisePost: SolvedExercisePost,
    ): SolvedExerciseResponse

    /**
     * A reset is a POST to the activity's reset path, not a DELETE, with the exercise id in the
     * body.
     */
    @POST("use-of-english/exercises/{activitySlug}/reset")
    suspend fun deleteSolvedExercise(
        @Header("Authorization") authHeader: String,
        @Path("activitySlug") activitySlug: String,
        @Body solvedExerciseDelete: SolvedExerciseDelete,
    ): SolvedExerciseResponse

    /** Exercises per exam and activity. */
    @GET("use-of-english/quantities")
    suspend fun getAlmeNiaQuantities(): AlmeNiaQuantitiesRemote

    /**
     * The user's progress quantities per activity of one level.
     */
    @GET("use-of-english/user/activities-quantities/{level}")
    suspend fun getUserActivitiesQuantities(
        @Header("Authorization") authHeader: String,
        @Path("level") level: String,
    ): UserActivitiesQuantitiesRemote

    /**
     * The same quantities per course, for all levels in one call.
     */
    @GET("use-of-english/user/courses-quantities")
    suspend fun getUserCourseQuantities(
        @Header("Authorization") authHeader: String,
    ): UserCourseQuantitiesRemote
}
