/*
 * Maps one fluency text reply to its entity: a missing id becomes 0, a missing text becomes "",
 * and the topic goes through the topics mapper.
 */
package com.obletro.fluency_texts_data.mapper

import com.obletro.fluency_texts_data.dto.FluencyTextDto
import com.obletro.fluency_texts_domain.entity.FluencyTextEntity
import javax.inject.Inject

class FluencyTextMapper @Inject constructor() {
    private val topicsMapper = FluencyTextTopicsMapper()

    fun from(dto: FluencyTextDto): FluencyTextEntity = FluencyTextEntity(
        id = dto.id ?: 0L,
        topic = topicsMapper.from(dto.topic),
        text = dto.text.orEmpty(),
    )
}
