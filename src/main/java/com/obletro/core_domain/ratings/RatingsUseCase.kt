/*
 * Wraps each rating call of the repository one to one and turns its AppDataResult into an
 * AppUiResult with the default handleDataResponse. No state is kept and no argument is checked, so
 * ids and ratings reach the repository as given. A screen gets one of three results: Success with
 * the data, a side effect for an expired session or a missing plan, or an empty view for any other
 * error.
 */
package com.obletro.core_domain.ratings

import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.extensions.handleDataResponse
import javax.inject.Inject

class RatingsUseCase @Inject constructor(
    private val ratingsRepository: RatingsRepository
) {
    /**
     * For example, an Unauthorized failure becomes TriggerUiSideEffect(ReLogin). A
     * NetworkCommunicationError becomes an EmptyView with "Retry" and the Connection code.
     */
    suspend fun getAlmeNiaExerciseRatings(exerciseId: Long): AppUiResult<ExerciseRatingEntity> =
        ratingsRepository.getAlmeNiaExerciseRatings(exerciseId).handleDataResponse()

    suspend fun getReadingExerciseRatings(exerciseId: Long): AppUiResult<ExerciseRatingEntity> =
        ratingsRepository.getReadingExerciseRatings(exerciseId).handleDataResponse()

    suspend fun getListeningExerciseRatings(exerciseId: Long): AppUiResult<ExerciseRatingEntity> =
        ratingsRepository.getListeningExerciseRatings(exerciseId).handleDataResponse()

    suspend fun getGrammarExerciseRatings(exerciseId: Long): AppUiResult<ExerciseRatingEntity> =
        ratingsRepository.getGrammarExerciseRatings(exerciseId).handleDataResponse()

    suspend fun getFluencyTextExerciseRating(topicId: Long): AppUiResult<ExerciseRatingEntity> =
        ratingsRepository.getFluencyTextExerciseRating(topicId).handleDataResponse()

    suspend fun getQuizRatings(quizId: Long): AppUiResult<ExerciseRatingEntity> =
        ratingsRepository.getQuizRatings(quizId).handleDataResponse()

    suspend fun getTopicRatings(topicId: Long): AppUiResult<ExerciseRatingEntity> =
        ratingsRepository.getTopicRatings(topicId).handleDataResponse()

    /**
     * An Unpaid failure of this lookup also becomes TriggerUiSideEffect(ShowPayment), so callers
     * must handle the paywall even when they only ask for an id.
     */
    suspend fun getTopicExerciseId(topicId: Long, groupId: Long): AppUiResult<Long> =
        ratingsRepository.getTopicExerciseId(topicId, groupId).handleDataResponse()

    /**
     * The rating's range is not checked; the Int given is posted unchanged.
     */
    suspend fun postAlmeNiaExerciseRating(exerciseId: Long, rating: Int): AppUiResult<RatingResponseEntity> =
        ratingsRepository.postAlmeNiaExerciseRating(exerciseId, rating).handleDataResponse()

    suspend fun postReadingExerciseRating(exerciseId: Long, rating: Int): AppUiResult<RatingResponseEntity> =
        ratingsRepository.postReadingExerciseRating(exerciseId, rating).handleDataResponse()

    suspend fun postListeningExerciseRating(exerciseId: Long, rating: Int): AppUiResult<RatingResponseEntity> =
        ratingsRepository.postListeningExerciseRating(exerciseId, rating).handleDataResponse()

    suspend fun postGrammarExerciseRating(exerciseOrTextId: Long, rating: Int): AppUiResult<RatingResponseEntity> =
        ratingsRepository.postGrammarExerciseRating(exerciseOrTextId, rating).handleDataResponse()

    suspend fun postFluencyTextExerciseRating(topicId: Long, rating: Int): AppUiResult<RatingResponseEntity> =
        ratingsRepository.postFluencyTextExerciseRating(topicId, rating).handleDataResponse()

    suspend fun postQuizRating(quizId: Long, rating: Int): AppUiResult<RatingResponseEntity> =
        ratingsRepository.postQuizRating(quizId, rating).handleDataResponse()

    /**
     * A LicenseConflict failure becomes an EmptyView with "Contact support" instead of "Retry".
     */
    suspend fun postTopicRating(topicId: Long, rating: Int): AppUiResult<RatingResponseEntity> =
        ratingsRepository.postTopicRating(topicId, rating).handleDataResponse()
}
