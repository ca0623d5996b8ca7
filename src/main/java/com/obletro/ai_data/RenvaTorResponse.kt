/*
 * Holds one AI-generated exercise as Gson reads it from JSON, binding each property to its
 * snake_case key, with play counts, scores, ratings, text details and a string-to-string solutions
 * map.
 */
package com.obletro.ai_data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key absent from the JSON leaves null.
 */
@Keep
data class RenvaTorResponse(
    @SerializedName("times_played") val timesPlayed: Int?,
    @SerializedName("average_score") val averageScore: Float?,
    @SerializedName("user_times_played") val userTimesPlayed: Int?,
    @SerializedName("average_rating") val averageRating: Float?,
    @SerializedName("times_rated") val timesRated: Int?,
    @SerializedName("title") val title: String?,
    @SerializedName("activity_id") val activityId: Long?,
    @SerializedName("id") val id: Long?,
    @SerializedName("text") val text: String?,
    @SerializedName("tone") val tone: String?,
    @SerializedName("topic") val topic: String?,
    @SerializedName("compact_solutions") val solutions: Map<String, String>?
)
