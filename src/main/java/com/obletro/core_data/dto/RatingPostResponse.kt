/*
 * Gson model of the reply to a rating post: the user's rating and the average rating, both
 * nullable.
 */
package com.obletro.core_data.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RatingPostResponse(
    @SerializedName("user_rating") val userRating: Float? = null,
    @SerializedName("average_rating") val averageRating: Float? = null
)
