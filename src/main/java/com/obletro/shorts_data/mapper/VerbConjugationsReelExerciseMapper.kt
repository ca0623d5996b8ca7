/*
 * Builds a VerbConjugationsReelExercise from a reel DTO: the infinitive, its past and participle
 * choice lists, and whether the verb is irregular.
 */
package com.obletro.shorts_data.mapper

import com.obletro.shorts_data.base.HashGenerator
import com.obletro.shorts_data.dto.ReelExerciseDto
import com.obletro.shorts_domain.types.VerbConjugationsReelExercise
import javax.inject.Inject

class VerbConjugationsReelExerciseMapper @Inject constructor(private val hashGenerator: HashGenerator) {
    /**
     * irregular is a nullable flag, so null and false both give isIrregular false; only true sets
     * it. Missing choice lists become empty lists.
     */
    fun from(dto: ReelExerciseDto): VerbConjugationsReelExercise = VerbConjugationsReelExercise(
        id = dto.id ?: 0L,
        hash = hashGenerator.generate(dto.type, dto.id),
        theme = dto.theme.orEmpty(),
        level = dto.level.orEmpty(),
        rating = dto.rating ?: 0f,
        infinitive = dto.infinitive.orEmpty(),
        pastChoices = dto.pastChoices.orEmpty(),
        participleChoices = dto.participleChoices.orEmpty(),
        isIrregular = dto.irregular == true,
        solution = dto.solution.orEmpty(),
        explanation = dto.explanation.orEmpty(),
    )
}
