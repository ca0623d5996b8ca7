/*
 * Holds one AI-generated exercise as Gson reads it from JSON: text and metadata, plus string-keyed
 * maps of questions, solutions, choices and answers.
 */
package com.obletro.ai_data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AiAppExerciseResponseChoicesUoe(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("tone") val tone: String? = null,
    @SerializedName("topic") val topic: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("ai_generated") val aiGenerated: Boolean? = null,
    @SerializedName("tag") val tag: String? = null,
    @SerializedName("user_exercise_id") val userExerciseId: Long? = null,
    @SerializedName("solutions") val solutions: Map<String, String>? = null,
    @SerializedName("questions") val questions: Map<String, String>? = null,
    @SerializedName("choices") val choicesUoe: Map<String, List<String>>? = null,
    @SerializedName("answers") val answers: Map<String, List<String>>? = null
)
