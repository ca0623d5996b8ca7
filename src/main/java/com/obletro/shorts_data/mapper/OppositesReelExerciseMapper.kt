/*
 * Builds an OppositesReelExercise from a reel DTO, keeping the single word, choices, solution and
 * explanation.
 */
package com.obletro.shorts_data.mapper

import com.obletro.shorts_data.base.HashGenerator
import com.obletro.shorts_data.dto.ReelExerciseDto
import com.obletro.shorts_domain.types.OppositesReelExercise
import javax.inject.Inject

class OppositesReelExerciseMapper @Inject constructor(private val hashGenerator: HashGenerator) {
    /**
     * This reads word, not words. Nulls default to 0, 0f or empty, and the hash uses the raw type
     * and id.
     */
    fun from(dto: ReelExerciseDto): OppositesReelExercise = OppositesReelExercise(
        id = dto.id ?: 0L,
        hash = hashGenerator.generate(dto.type, dto.id),
        theme = dto.theme.orEmpty(),
        level = dto.level.orEmpty(),
        rating = dto.rating ?: 0f,
        word = dto.word.orEmpty(),
        choices = dto.choices.orEmpty(),
        solution = dto.solution.orEmpty(),
        explanation = dto.explanation.orEmpty(),
    )
}
