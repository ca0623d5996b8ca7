/*
 * Gson-mapped signs exercise of the AI app: one assessment per sign.
 */
package com.obletro.ai_data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AiAppSignsResponse(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("topic") val topic: String? = null,
    @SerializedName("items") val items: List<SignsAssessmentDto>? = null,
    @SerializedName("user_exercise_id") val userExerciseId: Long? = null
)
