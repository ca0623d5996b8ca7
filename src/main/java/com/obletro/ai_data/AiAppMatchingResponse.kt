/*
 * Gson-mapped matching exercise of the AI app: the people with what they look for, the texts to
 * match them with, and the solution pairs. Lists may be missing.
 */
package com.obletro.ai_data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AiAppMatchingResponse(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("topic") val topic: String? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("people") val people: List<MatchingPeople>? = null,
    @SerializedName("texts") val texts: List<MatchingTexts>? = null,
    @SerializedName("solutions") val solutions: List<MatchingSolutions>? = null,
    @SerializedName("user_exercise_id") val userExerciseId: Long? = null
)
