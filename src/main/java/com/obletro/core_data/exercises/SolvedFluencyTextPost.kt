/*
 * Gson body that pairs a topic id with a score, text and source, and, unlike SolvedExercisePost,
 * has no time field.
 */
package com.obletro.core_data.exercises

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SolvedFluencyTextPost(
    @SerializedName("topic_id")
    val topicId: Long,
    @SerializedName("score")
    val score: Float,
    @SerializedName("text")
    val text: String,
    @SerializedName("source")
    val source: String
)
