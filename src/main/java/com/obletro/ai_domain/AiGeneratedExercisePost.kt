/*
 * Gson request body for an AI-generated exercise's score and source, using snake_case keys.
 */
package com.obletro.ai_domain

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AiGeneratedExercisePost(
    @SerializedName("exercise_id") val exerciseId: Long,
    @SerializedName("score") val score: Float,
    @SerializedName("source") val source: String
)
