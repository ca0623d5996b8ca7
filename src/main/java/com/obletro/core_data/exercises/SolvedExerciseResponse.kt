/*
 * Statistics read by Gson from snake_case keys: times_played and average_score are declared
 * non-null, while user_times_played and average_rating may be null.
 */
package com.obletro.core_data.exercises

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SolvedExerciseResponse(
    @SerializedName("times_played")
    val timesPlayed: Int,
    @SerializedName("average_score")
    val averageScore: Float,
    @SerializedName("user_times_played")
    val userTimesPlayed: Int?,
    @SerializedName("average_rating")
    val averageRating: Float?
)
