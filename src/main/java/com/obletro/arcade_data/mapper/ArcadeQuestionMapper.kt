package com.obletro.arcade_data.mapper

import com.obletro.arcade_data.dto.ArcadeQuestionDto
import com.obletro.core_domain.arcade.ArcadeQuestionEntity
import javax.inject.Inject

class ArcadeQuestionMapper @Inject constructor() {
    /**
     * Choices arrive as one comma-separated string and are split into a list; missing text fields
     * become empty strings.
     */
    fun from(dto: ArcadeQuestionDto): ArcadeQuestionEntity = ArcadeQuestionEntity(
        id = dto.id ?: 0L,
        topic = ArcadeQuestionEntity.Topic(name = dto.topic?.name.orEmpty(), slug = dto.topic?.slug.orEmpty()),
        text = dto.text.orEmpty(),
        choices = dto.choices.orEmpty().split(",").map { it.trim() }.filter { it.isNotEmpty() },
        solution = dto.solution.orEmpty(),
        explanation = dto.explanation.orEmpty(),
    )

    fun from(list: List<ArcadeQuestionDto>): List<ArcadeQuestionEntity> = list.map(::from)
}
