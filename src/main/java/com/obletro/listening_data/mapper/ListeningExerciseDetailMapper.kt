/*
 * Builds the full exercise entity returned by the repository's getExerciseDetail from the server's
 * DTO. It keeps every field, giving each absent one a default, so the entity holds no nulls.
 */
package com.obletro.listening_data.mapper

import com.obletro.core_domain.exercises.ListeningExerciseDetailEntity
import com.obletro.listening_data.dto.ListeningExerciseDetailDto
import javax.inject.Inject

/** Absent maps and lists become empty, absent texts empty strings; a missing id throws. */
class ListeningExerciseDetailMapper @Inject constructor() {
    /**
     * The id is the only required field. Numbers fall back to 0, 0f or 0L, so an exercise with no
     * averageRating sent shows 0f, the same as one rated 0.
     */
    fun mapFrom(dto: ListeningExerciseDetailDto) = ListeningExerciseDetailEntity(
        id = dto.id ?: throw IllegalArgumentException("Exercise id is missing"),
        timesPlayed = dto.timesPlayed ?: 0,
        averageScore = dto.averageScore ?: 0f,
        averageRating = dto.averageRating ?: 0f,
        timesRated = dto.timesRated ?: 0,
        activityId = dto.activityId ?: 0L,
        headline = dto.headline.orEmpty(),
        questions = dto.questions.orEmpty(),
        choices = dto.choices.orEmpty(),
        solutions = dto.solutions.orEmpty(),
        sentences = dto.sentences.orEmpty(),
        audioUrl = dto.audioUrl.orEmpty(),
        baseFilePath = dto.baseFilePath.orEmpty(),
        text = dto.text.orEmpty(),
        title = dto.title.orEmpty(),
        subtitle1 = dto.subtitle1.orEmpty(),
        subtitle2 = dto.subtitle2.orEmpty(),
        sentences1 = dto.sentences1.orEmpty(),
        sentences2 = dto.sentences2.orEmpty(),
        solutions1 = dto.solutions1.orEmpty(),
        solutions2 = dto.solutions2.orEmpty(),
    )
}
