/*
 * Gson body that pairs an exercise id with a whole-number rating under snake_case keys.
 */
package com.obletro.core_data.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RatingPost(
    @SerializedName("exercise_id") val exerciseId: Long,
    @SerializedName("rating") val rating: Int
)
