/*
 * Gson-bound detail of a keyword transformation exercise: play statistics plus sentences,
 * keywords, challenges and solutions, each a list of key/value pairs read from the snake_case JSON
 * key beside it.
 */
package com.obletro.use_of_english_data.exercise_detail

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Only userTimesPlayed may be absent and stay null.
 */
@Keep
data class KeywordTransformationExerciseDetailRemote(
    @SerializedName("id")
    val id: Long,
    @SerializedName("times_played")
    val timesPlayed: Int,
    @SerializedName("average_score")
    val averageScore: Float,
    @SerializedName("user_times_played")
    val userTimesPlayed: Int? = null,
    @SerializedName("average_rating")
    val averageRating: Float,
    @SerializedName("sentences")
    val sentences: List<SolutionRemoteStructure>,
    @SerializedName("keywords")
    val keywords: List<SolutionRemoteStructure>,
    @SerializedName("challenges")
    val challenges: List<SolutionRemoteStructure>,
    @SerializedName("solutions")
    val solutions: List<SolutionRemoteStructure>
)
