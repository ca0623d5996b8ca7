/*
 * Maps the topic list reply, and each topic in it, to domain entities. Every missing field becomes
 * 0, 0f, false, or an empty string or map, so the domain types never hold null.
 */
package com.obletro.fluency_texts_data.mapper

import com.obletro.fluency_texts_data.dto.FluencyTextTopicsDto
import com.obletro.fluency_texts_domain.entity.FluencyTextTopicsEntity
import javax.inject.Inject

class FluencyTextTopicsMapper @Inject constructor() {
    /**
     * Each topic goes through the nullable overload below. A null list gives no topics, and a null
     * map gives no taken exercises.
     */
    fun from(dto: FluencyTextTopicsDto): FluencyTextTopicsEntity = FluencyTextTopicsEntity(
        topics = dto.topics.orEmpty().map(::from),
        takenExercises = dto.takenExercises.orEmpty(),
    )

    /** Missing statistics count as zero; a topic without an id gets 0. */
    fun from(dto: FluencyTextTopicsDto.FluencyTextTopicDto?): FluencyTextTopicsEntity.FluencyTextTopicEntity =
        FluencyTextTopicsEntity.FluencyTextTopicEntity(
            id = dto?.id ?: 0L,
            name = dto?.name.orEmpty(),
            color = dto?.color.orEmpty(),
            timesPlayed = dto?.timesPlayed ?: 0,
            averageScore = dto?.averageScore ?: 0f,
            timesRated = dto?.timesRated ?: 0,
            averageRating = dto?.averageRating ?: 0f,
            isBlocked = dto?.isBlocked ?: false,
            isCompleted = dto?.isCompleted ?: false,
        )
}
