/*
 * Gson payload pairing an exercise id with an integer rating under snake_case keys.
 */
package com.obletro.ai_domain

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AiGeneratedExerciseRating(
    @SerializedName("exercise_id") val exerciseId: Long,
    @SerializedName("rating") val rating: Int
)
