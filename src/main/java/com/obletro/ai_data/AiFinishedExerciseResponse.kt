/*
 * Carries the JSON result of a finished AI exercise, with score, source, user and rating mapped by
 * Gson.
 */
package com.obletro.ai_data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so the object can be built with only some values set.
 */
@Keep
data class AiFinishedExerciseResponse(
    @SerializedName("exercise_id") val userRating: Float? = null,
    @SerializedName("score") val score: Float? = null,
    @SerializedName("source") val source: String? = null,
    @SerializedName("user_id") val userId: Long? = null,
    @SerializedName("rating") val rating: Int? = null
)
