/*
 * Carries the detail of one missing-paragraph reading exercise as Gson maps it: its text, play and
 * rating statistics, and two optional forms of answer data.
 */
package com.obletro.reading_data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The JSON key compact_choices fills solutions, a string-to-string map; it and choices are both
 * nullable, so either may be null when the payload leaves it out.
 */
@Keep
data class ReadingMissingParagraphExerciseDetailResponse(
    @SerializedName("id") val id: Long,
    @SerializedName("activity_id") val activityId: Long,
    @SerializedName("text") val text: String,
    @SerializedName("times_played") val timesPlayed: Int,
    @SerializedName("times_rated") val timesRated: Int,
    @SerializedName("average_score") val averageScore: Float,
    @SerializedName("user_times_played") val userTimesPlayed: Int?,
    @SerializedName("average_rating") val averageRating: Float?,
    @SerializedName("choices") val choices: List<SolutionRemoteStructureString>?,
    @SerializedName("compact_choices") val solutions: Map<String, String>?
)
