/*
 * Gson response model for a multiple-question reading activity, carrying its play and rating
 * statistics plus questions, answer lists and solutions held in integer-keyed maps.
 */
package com.obletro.reading_data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BriraRelMultipleQuestionsResponse(
    @SerializedName("id")
    val id: Long,
    @SerializedName("activity_id")
    val activityId: Long,
    @SerializedName("text")
    val text: String,
    @SerializedName("times_played")
    val timesPlayed: Int,
    @SerializedName("times_rated")
    val timesRated: Int,
    @SerializedName("average_score")
    val averageScore: Float,
    @SerializedName("user_times_played")
    val userTimesPlayed: Int?,
    @SerializedName("average_rating")
    val averageRating: Float?,
    @SerializedName("compact_questions")
    val questions: Map<Int, String>? = null,
    @SerializedName("compact_answers")
    val answers: Map<Int, List<String>>? = null,
    @SerializedName("compact_solutions")
    val solutions: Map<Int, String>? = null,
    @SerializedName("title")
    val title: String? = null
)
