/*
 * Declares the Retrofit endpoints for ratings; DataModule builds the implementation from the
 * shared Retrofit instance, and RatingsRepositoryImpl calls it. Every method is a suspend function
 * that sends the caller's Authorization value as given. A non-2xx answer is thrown as
 * HttpException rather than returned, and safeCall turns it into a Failure. Each of the seven
 * kinds has a GET by id and a POST under ratings/ followed by the kind's path; the topic exercise
 * lookup is the one extra endpoint. Paths have no leading slash, so Retrofit appends them to the
 * base URL's path.
 */
package com.obletro.core_data.ratings

import com.obletro.core_data.dto.ExerciseRatingDto
import com.obletro.core_data.dto.RatingPost
import com.obletro.core_data.dto.RatingPostResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** Ratings of each kind of exercise: GET the ratings of one, POST the user's rating. */
interface RatingsService {
    /**
     * Example: id 12 requests ratings/use-of-english/12/ under the base URL; the trailing slash is
     * part of the path.
     */
    @GET("ratings/use-of-english/{id}/")
    suspend fun getAlmeNiaExerciseRatings(
        @Header("Authorization") authHeader: String,
        @Path("id") id: Long
    ): ExerciseRatingDto

    /**
     * The POST paths carry no id; the exercise id travels inside the RatingPost body instead.
     */
    @POST("ratings/use-of-english/")
    suspend fun postAlmeNiaExerciseRating(
        @Header("Authorization") authHeader: String,
        @Body ratingPost: RatingPost
    ): RatingPostResponse

    @GET("ratings/reading/{id}/")
    suspend fun getReadingExerciseRatings(
        @Header("Authorization") authHeader: String,
        @Path("id") id: Long
    ): ExerciseRatingDto

    @POST("ratings/reading/")
    suspend fun postReadingExerciseRating(
        @Header("Authorization") authHeader: String,
        @Body ratingPost: RatingPost
    ): RatingPostResponse

    @GET("ratings/listening/{id}/")
    suspend fun getListeningExerciseRatings(
        @Header("Authorization") authHeader: String,
        @Path("id") id: Long
    ): ExerciseRatingDto

    @POST("ratings/listening/")
    suspend fun postListeningExerciseRating(
        @Header("Authorization") authHeader: String,
        @Body ratingPost: RatingPost
    ): RatingPostResponse

    @GET("ratings/grammar/{id}/")
    suspend fun getGrammarExerciseRatings(
        @Header("Authorization") authHeader: String,
        @Path("id") id: Long
    ): ExerciseRatingDto

    @POST("ratings/grammar/")
    suspend fun postGrammarExerciseRating(
        @Header("Authorization") authHeader: String,
        @Body ratingPost: RatingPost
    ): RatingPostResponse

    /**
     * RatingsRepositoryImpl fills this id with a topic id, not an exercise id.
     */
    @GET("ratings/fluency-texts/{id}/")
    suspend fun getFluencyTextExerciseRating(
        @Header("Authorization") authHeader: String,
        @Path("id") id: Long
    ): ExerciseRatingDto

    @POST("ratings/fluency-texts/")
    suspend fun postFluencyTextExerciseRating(
        @Header("Authorization") authHeader: String,
        @Body ratingPost: RatingPost
    ): RatingPostResponse

    @GET("ratings/quizzes/{id}/")
    suspend fun getQuizRatings(
        @Header("Authorization") authHeader: String,
        @Path("id") id: Long
    ): ExerciseRatingDto

    @POST("ratings/quizzes/")
    suspend fun postQuizRating(
        @Header("Authorization") authHeader: String,
        @Body ratingPost: RatingPost
    ): RatingPostResponse

    @GET("ratings/topics/{id}/")
    suspend fun getTopicRatings(
        @Header("Authorization") authHeader: String,
        @Path("id") id: Long
    ): ExerciseRatingDto

    @POST("ratings/topics/")
    suspend fun postTopicRating(
        @Header("Authorization") authHeader: String,
        @Body ratingPost: RatingPost
    ): RatingPostResponse

    /** The id of the exercise that stands for a topic's card group in the ratings. */
    @GET("ratings/topics/{topicId}/exercise/")
    suspend fun getTopicExerciseId(
        @Header("Authorization") authHeader: String,
        @Path("topicId") topicId: Long,
        @Query("group") groupId: Long
    ): Long
}
