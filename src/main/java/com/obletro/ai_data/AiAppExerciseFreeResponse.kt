/*
 * Gson model of a free-response exercise: text fields, an ai_generated flag, string maps of
 * questions and choices, and answers mapping each key to a list of strings.
 */
package com.obletro.ai_data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a JSON key that is absent reads as null.
 */
@Keep
data class AiAppExerciseFreeResponse(
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("tone")
    val tone: String? = null,
    @SerializedName("topic")
    val topic: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("ai_generated")
    val aiGenerated: Boolean? = null,
    @SerializedName("questions")
    val questions: Map<String, String>? = null,
    @SerializedName("answers")
    val answers: Map<String, List<String>>? = null,
    @SerializedName("choices")
    val choices: Map<String, String>? = null
)
