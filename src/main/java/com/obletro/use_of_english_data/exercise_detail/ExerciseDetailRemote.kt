/*
 * Gson-bound detail of one exercise, each property mapped to its snake_case JSON key; solutions
 * and the optional choices are both lists of key/value pairs.
 */
package com.obletro.use_of_english_data.exercise_detail

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A response lacking user_times_played or choices leaves those nullable fields null.
 */
@Keep
data class ExerciseDetailRemote(
    @SerializedName("id")
    val id: Long,
    @SerializedName("title")
    val title: String,
    @SerializedName("text")
    val text: String,
    @SerializedName("activity_id")
    val activityId: Long,
    @SerializedName("times_played")
    val timesPlayed: Int,
    @SerializedName("average_score")
    val averageScore: Float,
    @SerializedName("user_times_played")
    val userTimesPlayed: Int? = null,
    @SerializedName("average_rating")
    val averageRating: Float,
    @SerializedName("solutions")
    val solutions: List<SolutionRemoteStructure>,
    @SerializedName("choices")
    val choices: List<SolutionRemoteStructure>? = null,
)
