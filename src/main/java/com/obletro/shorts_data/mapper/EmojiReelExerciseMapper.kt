/*
 * Builds an EmojiReelExercise from a reel DTO, keeping emoji, question, choices, solution and
 * explanation.
 */
package com.obletro.shorts_data.mapper

import com.obletro.shorts_data.base.HashGenerator
import com.obletro.shorts_data.dto.ReelExerciseDto
import com.obletro.shorts_domain.types.EmojiReelExercise
import javax.inject.Inject

class EmojiReelExerciseMapper @Inject constructor(private val hashGenerator: HashGenerator) {
    /**
     * Missing fields turn into 0, 0f or empty. A null id hashes as "t:null" for type t, which
     * differs from the "t:0" that an explicit id 0 gives.
     */
    fun from(dto: ReelExerciseDto): EmojiReelExercise = EmojiReelExercise(
        id = dto.id ?: 0L,
        hash = hashGenerator.generate(dto.type, dto.id),
        theme = dto.theme.orEmpty(),
        level = dto.level.orEmpty(),
        rating = dto.rating ?: 0f,
        emoji = dto.emoji.orEmpty(),
        question = dto.question.orEmpty(),
        choices = dto.choices.orEmpty(),
        solution = dto.solution.orEmpty(),
        explanation = dto.explanation.orEmpty(),
    )
}
