/*
 * One topic's fluency text, together with the topic it belongs to.
 */
package com.obletro.fluency_texts_domain.entity

data class FluencyTextEntity(
    val id: Long,
    val topic: FluencyTextTopicsEntity.FluencyTextTopicEntity,
    val text: String,
)
