/*
 * Converts summary exercise DTOs into domain entities, so later code mostly sees non-null values.
 * Absent counts and scores become zero, absent name and title become empty strings, and headline
 * falls back to String.empty.
 */
package com.obletro.listening_data.mapper

import com.obletro.core_domain.extensions.empty
import com.obletro.listening_data.dto.ListeningExerciseMinifiedDto
import com.obletro.listening_domain.entity.ListeningExerciseMinifiedEntity
import javax.inject.Inject

class ListeningExerciseMinifiedMapper @Inject constructor() {

    private fun mapFrom(dto: ListeningExerciseMinifiedDto): ListeningExerciseMinifiedEntity {
        // Only a missing id throws an IllegalArgumentException. userScore is the one field that
        // passes through unchanged, so a null there stays null.
        return ListeningExerciseMinifiedEntity(
            id = dto.id
                ?: throw IllegalArgumentException("Exercise id is missing"),
            timesPlayed = dto.timesPlayed ?: 0,
            averageScore = dto.averageScore ?: 0f,
            averageRating = dto.averageRating ?: 0f,
            timesRated = dto.timesRated ?: 0,
            activityId = dto.activityId ?: 0L,
            headline = dto.headline ?: String.empty,
            userScore = dto.userScore,
            name = dto.name ?: "",
            title = dto.title ?: "",
        )
    }

    /**
     * If any DTO lacks an id, the whole call throws and returns no partial list. An empty input
     * gives an empty list.
     */
    fun mapList(dtos: List<ListeningExerciseMinifiedDto>): List<ListeningExerciseMinifiedEntity> {
        return dtos.map { mapFrom(it) }
    }
}
