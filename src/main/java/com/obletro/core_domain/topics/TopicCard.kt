package com.obletro.core_domain.topics

/** One card of a topic: a word or phrase with its definition and an example sentence. */
data class TopicCard(
    val id: Long,
    val text: String,
    val definition: String,
    val example: String,
)
