package com.obletro.reading_data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** Questions, answers (the choices of a question, joined with "////") and solutions as key/value lists. */
@Keep
data class ReadingMultipleQuestionsExerciseDetailResponse(
    @SerializedName("id") val id: Long,
    @SerializedName("activity_id") val activityId: Long,
    @SerializedName("text") val text: String,
    @SerializedName("title") val title: String? = null,
    @SerializedName("times_played") val timesPlayed: Int,
    @SerializedName("times_rated") val timesRated: Int,
    @SerializedName("average_score") val averageScore: Float,
    @SerializedName("user_times_played") val userTimesPlayed: Int?,
    @SerializedName("average_rating") val averageRating: Float?,
    @SerializedName("questions") val questions: List<SolutionRemoteStructure>,
    @SerializedName("answers") val answers: List<SolutionRemoteStructure>,
    @SerializedName("solutions") val solutions: List<SolutionRemoteStructure>,
)
