/*
 * Maps a reel DTO into a WordFormationReelExercise that holds a sentence and a word, each empty
 * when missing.
 */
package com.obletro.shorts_data.mapper

import com.obletro.shorts_data.base.HashGenerator
import com.obletro.shorts_data.dto.ReelExerciseDto
import com.obletro.shorts_domain.types.WordFormationReelExercise
import javax.inject.Inject

class WordFormationReelExerciseMapper @Inject constructor(private val hashGenerator: HashGenerator) {
    /**
     * The entity's text is taken from dto.sentence, not dto.text, so a DTO with only text set maps
     * to an empty text.
     */
    fun from(dto: ReelExerciseDto): WordFormationReelExercise = WordFormationReelExercise(
        id = dto.id ?: 0L,
        hash = hashGenerator.generate(dto.type, dto.id),
        theme = dto.theme.orEmpty(),
        level = dto.level.orEmpty(),
        rating = dto.rating ?: 0f,
        text = dto.sentence.orEmpty(),
        word = dto.word.orEmpty(),
        solution = dto.solution.orEmpty(),
        explanation = dto.explanation.orEmpty(),
    )
}
