/*
 * Gson model of an exercise's rating and play statistics, with the user's values and the averages
 * side by side.
 */
package com.obletro.core_data.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson uses, and
 * fields missing from the JSON stay null.
 */
@Keep
data class ExerciseRatingDto(
    @SerializedName("rating") val rating: Float? = null,
    @SerializedName("average_rating") val averageRating: Float? = null,
    @SerializedName("times_rated") val timesRated: Int? = null,
    @SerializedName("score") val score: Float? = null,
    @SerializedName("average_score") val averageScore: Float? = null,
    @SerializedName("times_played") val timesPlayed: Int? = null,
    @SerializedName("user_times_played") val userTimesPlayed: Int? = null
)
