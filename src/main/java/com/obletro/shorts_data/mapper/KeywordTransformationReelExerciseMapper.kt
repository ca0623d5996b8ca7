/*
 * Builds a KeywordTransformationReelExercise from a reel DTO, keeping sentence, keyword,
 * challenge, solution and explanation.
 */
package com.obletro.shorts_data.mapper

import com.obletro.shorts_data.base.HashGenerator
import com.obletro.shorts_data.dto.ReelExerciseDto
import com.obletro.shorts_domain.types.KeywordTransformationReelExercise
import javax.inject.Inject

class KeywordTransformationReelExerciseMapper @Inject constructor(private val hashGenerator: HashGenerator) {
    /**
     * Each of the three kind-specific strings falls back to empty on its own, so a DTO lacking
     * only keyword still maps. id and rating fall back to 0.
     */
    fun from(dto: ReelExerciseDto): KeywordTransformationReelExercise = KeywordTransformationReelExercise(
        id = dto.id ?: 0L,
        hash = hashGenerator.generate(dto.type, dto.id),
        theme = dto.theme.orEmpty(),
        level = dto.level.orEmpty(),
        rating = dto.rating ?: 0f,
        sentence = dto.sentence.orEmpty(),
        keyword = dto.keyword.orEmpty(),
        challenge = dto.challenge.orEmpty(),
        solution = dto.solution.orEmpty(),
        explanation = dto.explanation.orEmpty(),
    )
}
