/*
 * Maps a reel DTO into a TrueOrFalseReelExercise, defaulting missing fields the way the other reel
 * mappers do.
 */
package com.obletro.shorts_data.mapper

import com.obletro.shorts_data.base.HashGenerator
import com.obletro.shorts_data.dto.ReelExerciseDto
import com.obletro.shorts_domain.types.TrueOrFalseReelExercise
import javax.inject.Inject

class TrueOrFalseReelExerciseMapper @Inject constructor(private val hashGenerator: HashGenerator) {
    /**
     * Only a null choices list becomes True and False. An empty list from the API stays empty, and
     * a missing solution stays empty too.
     */
    fun from(dto: ReelExerciseDto): TrueOrFalseReelExercise = TrueOrFalseReelExercise(
        id = dto.id ?: 0L,
        hash = hashGenerator.generate(dto.type, dto.id),
        theme = dto.theme.orEmpty(),
        level = dto.level.orEmpty(),
        rating = dto.rating ?: 0f,
        statement = dto.statement.orEmpty(),
        choices = dto.choices ?: listOf("True", "False"),
        solution = dto.solution.orEmpty(),
        explanation = dto.explanation.orEmpty(),
    )
}
