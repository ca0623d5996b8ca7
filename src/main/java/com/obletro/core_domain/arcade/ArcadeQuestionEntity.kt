/*
 * One arcade question: its text, its choices, the right answer, an explanation and its topic.
 */
package com.obletro.core_domain.arcade

data class ArcadeQuestionEntity(
    val id: Long,
    val topic: Topic,
    val text: String,
    val choices: List<String>,
    val solution: String,
    val explanation: String,
) {
    data class Topic(val name: String, val slug: String)
}
