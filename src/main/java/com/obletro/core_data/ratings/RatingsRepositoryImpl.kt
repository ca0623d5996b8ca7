/*
 * Reads and posts exercise ratings for seven kinds of exercise and looks up a topic's exercise id.
 * Every method wraps one RatingsService call in safeCall, which runs inside
 * authManager.authRequest. safeCall returns Success with the mapped body, or a Failure built from
 * the HTTP status, a lost connection or an unreadable answer. The GET methods map with
 * ExerciseRatingMapper.from. The POST methods and getTopicExerciseId instead pass the server's
 * answer to RatingsMapperFunction with a fixed number and cast what it returns. The companion
 * holds per-endpoint result functions that turn a post answer into a RatingResponseEntity through
 * toRatingResponse, or pass the id through.
 */
package com.obletro.core_data.ratings

import com.obletro.core_data.auth.AuthManager
import com.obletro.core_data.dto.RatingPost
import com.obletro.core_data.dto.RatingPostResponse
import com.obletro.core_data.extensions.safeCall
import com.obletro.core_data.mapper.ExerciseRatingMapper
import com.obletro.core_domain.app_data_result.AppDataResult
import com.obletro.core_domain.ratings.ExerciseRatingEntity
import com.obletro.core_domain.ratings.RatingResponseEntity
import com.obletro.core_domain.ratings.RatingsRepository
import javax.inject.Inject

/**
 * authManager does two jobs here: authRequest wraps each call, and getAuthHeader is read inside
 * apiCall. The header is therefore taken when the request actually runs, not when the method is
 * entered.
 */
class RatingsRepositoryImpl @Inject constructor(
    private val ratingsService: RatingsService,
    private val exerciseRatingMapper: ExerciseRatingMapper,
    private val authManager: AuthManager,
) : RatingsRepository {

    /**
     * Example: a 401 or 403 answer comes back as Failure(Unauthorized), 503 as
     * Failure(Maintenance), and a dropped connection as Failure(ConnectionError). The other six
     * GET methods behave the same, differing only in the endpoint.
     */
    override suspend fun getAlmeNiaExerciseRatings(exerciseId: Long): AppDataResult<ExerciseRatingEntity> = authManager.authRequest {
        safeCall(
            apiCall = { ratingsService.getAlmeNiaExerciseRatings(authManager.getAuthHeader(), exerciseId) },
            mapping = exerciseRatingMapper::from,
        )
    }

    override suspend fun getReadingExerciseRatings(exerciseId: Long): AppDataResult<ExerciseRatingEntity> = authManager.authRequest {
        safeCall(
            apiCall = { ratingsService.getReadingExerciseRatings(authManager.getAuthHeader(), exerciseId) },
            mapping = exerciseRatingMapper::from,
        )
    }

    override suspend fun getListeningExerciseRatings(exerciseId: Long): AppDataResult<ExerciseRatingEntity> = authManager.authRequest {
        safeCall(
            apiCall = { ratingsService.getListeningExerciseRatings(authManager.getAuthHeader(), exerciseId) },
            mapping = exerciseRatingMapper::from,
        )
    }

    override suspend fun getGrammarExerciseRatings(exerciseId: Long): AppDataResult<ExerciseRatingEntity> = authManager.authRequest {
        safeCall(
            apiCall = { ratingsService.getGrammarExerciseRatings(authManager.getAuthHeader(), exerciseId) },
            mapping = exerciseRatingMapper::from,
        )
    }

    /**
     * The topicId fills the {id} path segment of ratings/fluency-texts/, the same slot the other
     * kinds fill with an exercise id.
     */
    override suspend fun getFluencyTextExerciseRating(topicId: Long): AppDataResult<ExerciseRatingEntity> = authManager.authRequest {
        safeCall(
            apiCall = { ratingsService.getFluencyTextExerciseRating(authManager.getAuthHeader(), topicId) },
            mapping = exerciseRatingMapper::from,
        )
    }

    override suspend fun getQuizRatings(quizId: Long): AppDataResult<ExerciseRatingEntity> = authManager.authRequest {
        safeCall(
            apiCall = { ratingsService.getQuizRatings(authManager.getAuthHeader(), quizId) },
            mapping = exerciseRatingMapper::from,
        )
    }

    override suspend fun getTopicRatings(topicId: Long): AppDataResult<ExerciseRatingEntity> = authManager.authRequest {
        safeCall(
            apiCall = { ratingsService.getTopicRatings(authManager.getAuthHeader(), topicId) },
            mapping = exerciseRatingMapper::from,
        )
    }

    /**
     * The id and the rating go into one RatingPost body, and the rating is sent as given, with no
     * range check here. If RatingsMapperFunction returns anything other than a
     * RatingResponseEntity, the cast throws ClassCastException. safeCall does not catch that
     * exception, so it reaches the caller instead of becoming a Failure.
     */
    override suspend fun postAlmeNiaExerciseRating(exerciseId: Long, rating: Int): AppDataResult<RatingResponseEntity> = authManager.authRequest {
        safeCall(
            apiCall = { ratingsService.postAlmeNiaExerciseRating(authManager.getAuthHeader(), RatingPost(exerciseId, rating)) },
            mapping = { response: RatingPostResponse -> RatingsMapperFunction(7).invoke(response) as RatingResponseEntity },
        )
    }

    override suspend fun postReadingExerciseRating(exerciseId: Long, rating: Int): AppDataResult<RatingResponseEntity> = authManager.authRequest {
        safeCall(
            apiCall = { ratingsService.postReadingExerciseRating(authManager.getAuthHeader(), RatingPost(exerciseId, rating)) },
            mapping = { response: RatingPostResponse -> RatingsMapperFunction(5).invoke(response) as RatingResponseEntity },
        )
    }

    override suspend fun postListeningExerciseRating(exerciseId: Long, rating: Int): AppDataResult<RatingResponseEntity> = authManager.authRequest {
        safeCall(
            apiCall = { ratingsService.postListeningExerciseRating(authManager.getAuthHeader(), RatingPost(exerciseId, rating)) },
            mapping = { response: RatingPostResponse -> RatingsMapperFunction(3).invoke(response) as RatingResponseEntity },
        )
    }

    /**
     * exerciseOrTextId is sent in the same RatingPost slot that the other posts fill with their
     * exercise ids.
     */
    override suspend fun postGrammarExerciseRating(exerciseOrTextId: Long, rating: Int): AppDataResult<RatingResponseEntity> = authManager.authRequest {
        safeCall(
            apiCall = { ratingsService.postGrammarExerciseRating(authManager.getAuthHeader(), RatingPost(exerciseOrTextId, rating)) },
            mapping = { response: RatingPostResponse -> RatingsMapperFunction(2).invoke(response) as RatingResponseEntity },
        )
    }

    override suspend fun postFluencyTextExerciseRating(topicId: Long, rating: Int): AppDataResult<RatingResponseEntity> = authManager.authRequest {
        safeCall(
            apiCall = { ratingsService.postFluencyTextExerciseRating(authManager.getAuthHeader(), RatingPost(topicId, rating)) },
            mapping = { response: RatingPostResponse -> RatingsMapperFunction(1).invoke(response) as RatingResponseEntity },
        )
    }

    override suspend fun postQuizRating(quizId: Long, rating: Int): AppDataResult<RatingResponseEntity> = authManager.authRequest {
        safeCall(
            apiCall = { ratingsService.postQuizRating(authManager.getAuthHeader(), RatingPost(quizId, rating)) },
            mapping = { response: RatingPostResponse -> RatingsMapperFunction(4).invoke(response) as RatingResponseEntity },
        )
    }

    override suspend fun postTopicRating(topicId: Long, rating: Int): AppDataResult<RatingResponseEntity> = authManager.authRequest {
        safeCall(
            apiCall = { ratingsService.postTopicRating(authManager.getAuthHeader(), RatingPost(topicId, rating)) },
            mapping = { response: RatingPostResponse -> RatingsMapperFunction(6).invoke(response) as RatingResponseEntity },
        )
    }

    /**
     * topicId goes in the path and groupId as the group query parameter. The body is a bare number
     * that the Gson converter reads as a Long, and the mapped value is cast back to Long.
     */
    override suspend fun getTopicExerciseId(topicId: Long, groupId: Long): AppDataResult<Long> = authManager.authRequest {
        safeCall(
            apiCall = { ratingsService.getTopicExerciseId(authManager.getAuthHeader(), topicId, groupId) },
            mapping = { id: Long -> RatingsMapperFunction(0).invoke(id) as Long },
        )
    }

    companion object {
        /** The exercise id of a topic, as the server sent it. */
        @JvmStatic
        fun getTopicExerciseIdResult(exerciseId: Long): Long = exerciseId

        /**
         * All seven post result functions do the same conversion. Example: a userRating of 3.5
         * becomes 4, 3.4 becomes 3, and null stays null, while averageRating is copied unrounded.
         */
        @JvmStatic
        fun postAlmeNiaExerciseRatingResult(response: RatingPostResponse): RatingResponseEntity = toRatingResponse(response)

        @JvmStatic
        fun postReadingExerciseRatingResult(response: RatingPostResponse): RatingResponseEntity = toRatingResponse(response)

        @JvmStatic
        fun postListeningExerciseRatingResult(response: RatingPostResponse): RatingResponseEntity = toRatingResponse(response)

        @JvmStatic
        fun postGrammarExerciseRatingResult(response: RatingPostResponse): RatingResponseEntity = toRatingResponse(response)

        @JvmStatic
        fun postFluencyTextExerciseRatingResult(response: RatingPostResponse): RatingResponseEntity = toRatingResponse(response)

        @JvmStatic
        fun postQuizRatingResult(response: RatingPostResponse): RatingResponseEntity = toRatingResponse(response)

        @JvmStatic
        fun postTopicRatingResult(response: RatingPostResponse): RatingResponseEntity = toRatingResponse(response)

        /** The kept rating, rounded to whole stars, and the new average. */
        private fun toRatingResponse(response: RatingPostResponse) = RatingResponseEntity(
            userRating = response.userRating?.let { Math.round(it) },
            averageRating = response.averageRating,
        )
    }
}
