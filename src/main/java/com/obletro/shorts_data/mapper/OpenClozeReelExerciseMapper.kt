/*
 * Builds an OpenClozeReelExercise from a reel DTO, keeping text, solution and explanation; no
 * choices are read.
 */
package com.obletro.shorts_data.mapper

import com.obletro.shorts_data.base.HashGenerator
import com.obletro.shorts_data.dto.ReelExerciseDto
import com.obletro.shorts_domain.types.OpenClozeReelExercise
import javax.inject.Inject

class OpenClozeReelExerciseMapper @Inject constructor(private val hashGenerator: HashGenerator) {
    /**
     * A missing text becomes empty. The hash of type and id stays the same for the same reel
     * across loads.
     */
    fun from(dto: ReelExerciseDto): OpenClozeReelExercise = OpenClozeReelExercise(
        id = dto.id ?: 0L,
        hash = hashGenerator.generate(dto.type, dto.id),
        theme = dto.theme.orEmpty(),
        level = dto.level.orEmpty(),
        rating = dto.rating ?: 0f,
        text = dto.text.orEmpty(),
        solution = dto.solution.orEmpty(),
        explanation = dto.explanation.orEmpty(),
    )
}
