/*
 * Turns a ratings GET answer into the domain entity by copying all seven fields unchanged;
 * RatingsRepositoryImpl passes from as the mapping to safeCall for every ratings GET.
 */
package com.obletro.core_data.mapper

import com.obletro.core_data.dto.ExerciseRatingDto
import com.obletro.core_domain.ratings.ExerciseRatingEntity
import javax.inject.Inject

class ExerciseRatingMapper @Inject constructor() {
    fun from(dto: ExerciseRatingDto): ExerciseRatingEntity = ExerciseRatingEntity(
        rating = dto.rating,
        averageRating = dto.averageRating,
        timesRated = dto.timesRated,
        score = dto.score,
        averageScore = dto.averageScore,
        timesPlayed = dto.timesPlayed,
        userTimesPlayed = dto.userTimesPlayed,
    )
}
