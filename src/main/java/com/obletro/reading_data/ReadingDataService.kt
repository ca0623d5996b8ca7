/*
 * Declares the Retrofit calls of the reading section: course and activity counts, exercise lists,
 * per-kind exercise details, saved user answers, and posting or resetting a solved exercise. Most
 * reads come in pairs: one takes the Authorization header, and the other uses a free path without
 * it. Each suspend call returns the decoded body, and Retrofit throws for a non-success status.
 * The header value is sent as given, so the caller builds the full string.
 */
package com.obletro.reading_data

import com.obletro.core_data.exercises.ExerciseUserAnswersRemote
import com.obletro.core_data.exercises.SolvedExerciseDelete
import com.obletro.core_data.exercises.SolvedExercisePost
import com.obletro.core_data.exercises.SolvedExerciseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Reading endpoints. A course is named by its slug (courseId), an activity by its type slug
 * ("signs", "matching", "multiple-questions", "missing-paragraphs", "missing-sentences",
 * "multiple-matching", "cross-matching"). Details also send the app hash, which names the app of
 * the family that asks.
 */
interface ReadingDataService {

    /**
     * Free course counts need no header and decode into their own type.
     */
    @GET("reading/courses/quantities/free")
    suspend fun getReadingCoursesFree(): ReadingCoursesQuantitiesFreeResponse

    /**
     * This is the signed-in variant of the course counts; its response type differs from the free
     * one, so callers map the two separately.
     */
    @GET("reading/courses/quantities")
    suspend fun getReadingCoursesAuth(@Header("Authorization") authHeader: String): ReadingCoursesAuthResponse

    /**
     * Lists a course's activities by slug, with no header and no free or signed-in split.
     */
    @GET("reading/courses/{courseId}/activities")
    suspend fun getReadingCourseActivities(@Path("courseId") courseId: String): List<ReadingCourseActivityRemote>

    /**
     * Signed-in activity counts for one course; the free call below decodes into the same response
     * type.
     */
    @GET("reading/courses/{courseId}/activities/quantities")
    suspend fun getReadingCourseActivitiesQuantities(
        @Header("Authorization") authHeader: String,
        @Path("courseId") courseId: String,
    ): ReadingCourseActivitiesQuantitiesResponse

    /**
     * Guest counterpart of the call above: the same URL with /free appended and no header.
     */
    @GET("reading/courses/{courseId}/activities/quantities/free")
    suspend fun getReadingCourseActivitiesQuantitiesFree(@Path("courseId") courseId: String): ReadingCourseActivitiesQuantitiesResponse

    /** The exercises of an activity (lessonId) of a course, with the user's scores. */
    @GET("reading/courses/{courseId}/activities/{lessonId}/exercises")
    suspend fun getReadingExercisesBare(
        @Header("Authorization") authHeader: String,
        @Path("courseId") courseId: String,
        @Path("lessonId") lessonId: String,
    ): ReadingExercisesAuthResponse

    @GET("reading/courses/{courseId}/activities/{activity}/exercises/free")
    suspend fun getReadingExercisesBareFree(
        @Path("activity") activity: String,
        @Path("courseId") courseId: String,
    ): List<ReadingExerciseBareRemote>

    /**
     * Requests the same URL as getReadingExercisesBare with lessonId "missing-paragraphs".
     */
    @GET("reading/courses/{courseId}/activities/missing-paragraphs/exercises")
    suspend fun getReadingMissingParagraphsExercisesBare(
        @Header("Authorization") authHeader: String,
        @Path("courseId") courseId: String,
    ): ReadingExercisesAuthResponse

    /**
     * Same URL as getReadingExercisesBareFree with activity "missing-paragraphs".
     */
    @GET("reading/courses/{courseId}/activities/missing-paragraphs/exercises/free")
    suspend fun getReadingMissingParagraphsExercisesBareFree(@Path("courseId") courseId: String): List<ReadingExerciseBareRemote>

    /**
     * Fixed-slug form of getReadingExercisesBare for "multiple-questions", answered with the same
     * signed-in wrapper.
     */
    @GET("reading/courses/{courseId}/activities/multiple-questions/exercises")
    suspend fun getReadingMultipleQuestionsExercisesBare(
        @Header("Authorization") authHeader: String,
        @Path("courseId") courseId: String,
    ): ReadingExercisesAuthResponse

    /**
     * Same URL as getReadingExercisesBareFree with activity "multiple-questions".
     */
    @GET("reading/courses/{courseId}/activities/multiple-questions/exercises/free")
    suspend fun getReadingMultipleQuestionsExercisesBareFree(@Path("courseId") courseId: String): List<ReadingExerciseBareRemote>

    /**
     * The detail calls share one shape: a slug, then the numeric exerciseId, then appHash as the
     * last path segment. Retrofit URL-encodes both values.
     */
    @GET("reading/exercises/signs/{exerciseId}/{appHash}")
    suspend fun getSignsReadingExerciseDetail(
        @Header("Authorization") authHeader: String,
        @Path("exerciseId") exerciseId: Long,
        @Path("appHash") appHash: String,
    ): SignsReadingExerciseDetailResponse

    /**
     * Each detail call fixes its slug in the path, so changing a slug without changing the return
     * type would decode one kind's JSON into another kind's class.
     */
    @GET("reading/exercises/matching/{exerciseId}/{appHash}")
    suspend fun getMatchingReadingExerciseDetail(
        @Header("Authorization") authHeader: String,
        @Path("exerciseId") exerciseId: Long,
        @Path("appHash") appHash: String,
    ): MatchingReadingExerciseDetailResponse

    @GET("reading/exercises/cross-matching/{exerciseId}/{appHash}")
    suspend fun getCrossMatchingExerciseDetail(
        @Header("Authorization") authHeader: String,
        @Path("exerciseId") exerciseId: Long,
        @Path("appHash") appHash: String,
    ): CrossMatchingExerciseDetailResponse

    /**
     * The response class has the same fields, one for one, as the cross-matching response.
     */
    @GET("reading/exercises/multiple-matching/{exerciseId}/{appHash}")
    suspend fun getMultipleMatchingExerciseDetail(
        @Header("Authorization") authHeader: String,
        @Path("exerciseId") exerciseId: Long,
        @Path("appHash") appHash: String,
    ): MultipleMatchingExerciseDetailResponse

    @GET("reading/exercises/missing-sentences/{exerciseId}/{appHash}")
    suspend fun getMissingSentencesReadingExerciseDetail(
        @Header("Authorization") authHeader: String,
        @Path("exerciseId") exerciseId: Long,
        @Path("appHash") appHash: String,
    ): ReadingMissingSentencesExerciseDetailResponse

    @GET("reading/exercises/multiple-questions/{exerciseId}/{appHash}")
    suspend fun getReadingMultipleQuestionsExercise(
        @Header("Authorization") authHeader: String,
        @Path("exerciseId") exerciseId: Long,
        @Path("appHash") appHash: String,
    ): ReadingMultipleQuestionsExerciseDetailResponse

    /** The mini apps of the family get the exercise too; mini says which kind of app asks. */
    @GET("reading/exercises/missing-paragraphs/{exerciseId}/{appHash}")
    suspend fun getReadingMissingParagraphsExercise(
        @Header("Authorization") authHeader: String,
        @Path("exerciseId") exerciseId: Long,
        @Path("appHash") appHash: String,
        @Query("mini") isMiniApp: Boolean,
    ): ReadingMissingParagraphExerciseDetailResponse

    /** The missing-paragraphs exercise with the user's answers filled in as its choices. */
    @GET("reading/exercises/missing-paragraphs/{exerciseId}/answers")
    suspend fun getReadingMissingParagraphsExerciseAnswers(
        @Header("Authorization") authHeader: String,
        @Path("exerciseId") exerciseId: Long,
    ): ReadingMissingParagraphExerciseDetailResponse

    /**
     * Reads the saved answers of one exercise for any activity slug; no user id is sent, only the
     * header.
     */
    @GET("reading/exercises/{activity}/{exerciseId}/user-answers")
    suspend fun getReadingExerciseUserAnswers(
        @Header("Authorization") authHeader: String,
        @Path("activity") activity: String,
        @Path("exerciseId") exerciseId: Long,
    ): ExerciseUserAnswersRemote

    /**
     * Both the body and the activity slug decide what is saved; the body is serialized by the
     * converter the Retrofit instance is built with.
     */
    @POST("reading/exercises/{activity}/solved")
    suspend fun postSolvedReadingExercise(
        @Header("Authorization") authHeader: String,
        @Body solvedExercisePost: SolvedExercisePost,
        @Path("activity") activity: String,
    ): SolvedExerciseResponse

    /**
     * Reset is a POST that carries a SolvedExerciseDelete body rather than an HTTP DELETE, and it
     * answers with the same SolvedExerciseResponse as the solved call.
     */
    @POST("reading/exercises/{activity}/reset")
    suspend fun resetSolvedReadingExercise(
        @Header("Authorization") authHeader: String,
        @Body solvedExerciseDelete: SolvedExerciseDelete,
        @Path("activity") activity: String,
    ): SolvedExerciseResponse
}
