/*
 * Gson body for a solved topic challenge, keyed by topic_id and type_id as in
 * SolvedTopicChallengeDelete, and adding score, text, time and source, none of them nullable.
 */
package com.obletro.core_data.exercises

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SolvedTopicChallengePost(
    @SerializedName("topic_id")
    val topicId: Long,
    @SerializedName("type_id")
    val typeId: Long,
    @SerializedName("score")
    val score: Float,
    @SerializedName("text")
    val text: String,
    @SerializedName("time")
    val time: Long,
    @SerializedName("source")
    val source: String
)
