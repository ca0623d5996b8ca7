package com.obletro.reading_data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** Choices and solutions arrive as key/value lists; every other field may be absent. */
@Keep
data class ReadingMissingSentencesExerciseDetailResponse(
    @SerializedName("id") val id: Long,
    @SerializedName("activity_id") val activityId: Long? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("times_played") val timesPlayed: Int? = null,
    @SerializedName("times_rated") val timesRated: Int? = null,
    @SerializedName("average_score") val averageScore: Float? = null,
    @SerializedName("user_times_played") val userTimesPlayed: Int? = null,
    @SerializedName("average_rating") val averageRating: Float? = null,
    @SerializedName("choices") val choices: List<SolutionRemoteStructure>? = null,
    @SerializedName("solutions") val solutions: List<SolutionRemoteStructure>? = null,
)
