/*
 * Wraps a list of generated grammar items and the user exercise id returned with them. Each item
 * carries its own topic, text, choices, solution and explanation.
 */
package com.obletro.ai_data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AiAppGrammarResponse(
    @SerializedName("items") val items: List<GrammarItemDto>? = null,
    @SerializedName("user_exercise_id") val userExerciseId: Long? = null
) {
    /**
     * Here choices is a single string, unlike the list-valued choices map in the exercise
     * response.
     */
    data class GrammarItemDto(
        @SerializedName("topic") val topic: String? = null,
        @SerializedName("text") val text: String? = null,
        @SerializedName("choices") val choices: String? = null,
        @SerializedName("solution") val solution: String? = null,
        @SerializedName("explanation") val explanation: String? = null
    )
}
