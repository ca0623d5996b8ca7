/*
 * Challenge whose choices arrive as one comma-separated string, split on demand.
 */
package com.obletro.core_domain.topics

data class TopicChallenge(
    val id: Long,
    val text: String,
    val choices: String,
    val solution: String
){
    fun getChoices(): List<String> {
        return choices.split(",")
    }
}
