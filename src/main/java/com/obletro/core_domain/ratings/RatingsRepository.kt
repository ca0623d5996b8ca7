/*
 * Pairs a get and a post for each kind of content: AlmeNia, reading, listening, grammar, fluency
 * text, quiz and topic. Each get returns the overall and the user's figures, and each post returns
 * the rating as kept and the new average. All calls report through AppDataResult.
 */
package com.obletro.core_domain.ratings

import com.obletro.core_domain.app_data_result.AppDataResult

/** Ratings of each kind of exercise: the user's and the average, and posting a new one. */
interface RatingsRepository {
    suspend fun getAlmeNiaExerciseRatings(exerciseId: Long): AppDataResult<ExerciseRatingEntity>
    suspend fun getReadingExerciseRatings(exerciseId: Long): AppDataResult<ExerciseRatingEntity>
    suspend fun getListeningExerciseRatings(exerciseId: Long): AppDataResult<ExerciseRatingEntity>
    suspend fun getGrammarExerciseRatings(exerciseId: Long): AppDataResult<ExerciseRatingEntity>
    /**
     * Fluency text ratings are keyed by a topic id rather than an exercise id, as are topic
     * ratings.
     */
    suspend fun getFluencyTextExerciseRating(topicId: Long): AppDataResult<ExerciseRatingEntity>
    suspend fun getQuizRatings(quizId: Long): AppDataResult<ExerciseRatingEntity>
    suspend fun getTopicRatings(topicId: Long): AppDataResult<ExerciseRatingEntity>
    /**
     * The one call here that returns no rating: it gives a Long id for a topic and a group.
     */
    suspend fun getTopicExerciseId(topicId: Long, groupId: Long): AppDataResult<Long>
    suspend fun postAlmeNiaExerciseRating(exerciseId: Long, rating: Int): AppDataResult<RatingResponseEntity>
    suspend fun postReadingExerciseRating(exerciseId: Long, rating: Int): AppDataResult<RatingResponseEntity>
    suspend fun postListeningExerciseRating(exerciseId: Long, rating: Int): AppDataResult<RatingResponseEntity>
    suspend fun postGrammarExerciseRating(exerciseOrTextId: Long, rating: Int): AppDataResult<RatingResponseEntity>
    suspend fun postFluencyTextExerciseRating(topicId: Long, rating: Int): AppDataResult<RatingResponseEntity>
    suspend fun postQuizRating(quizId: Long, rating: Int): AppDataResult<RatingResponseEntity>
    suspend fun postTopicRating(topicId: Long, rating: Int): AppDataResult<RatingResponseEntity>
}
