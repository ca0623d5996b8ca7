/*
 * Identifies a topic challenge entry by the pair topic_id and type_id, which Gson serializes as
 * snake_case keys.
 */
package com.obletro.core_data.exercises

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SolvedTopicChallengeDelete(
    @SerializedName("topic_id")
    val topicId: Long,
    @SerializedName("type_id")
    val typeId: Long,
)
