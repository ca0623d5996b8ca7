/*
 * Holds the parsed detail of a matching reading exercise: play and rating statistics, a title, and
 * lists of solutions, texts and people, each read from a snake_case JSON key.
 */
package com.obletro.reading_data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MatchingReadingExerciseDetailResponse(
    @SerializedName("id") val id: Long,
    @SerializedName("activity_id") val activityId: Long? = null,
    @SerializedName("times_played") val timesPlayed: Int? = null,
    @SerializedName("times_rated") val timesRated: Int? = null,
    @SerializedName("average_score") val averageScore: Float? = null,
    @SerializedName("user_times_played") val userTimesPlayed: Int? = null,
    @SerializedName("average_rating") val averageRating: Float? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("solutions") val matchingSolutions: List<MatchingSolutions>? = null,
    @SerializedName("texts") val matchingTexts: List<MatchingTexts>? = null,
    @SerializedName("people") val matchingPeople: List<MatchingPeople>? = null,
)
