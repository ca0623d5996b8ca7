/*
 * Describes the topics list response, where each topic carries display and usage statistics, plus
 * a map of taken exercises; Gson fills fields by their serialized names and leaves absent ones
 * null.
 */
package com.obletro.fluency_texts_data.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FluencyTextTopicsDto(
    @SerializedName("topics")
    val topics: List<FluencyTextTopicDto>? = null,
    @SerializedName("taken_exercises")
    val takenExercises: Map<String, Float>? = null
) {
    @Keep
    data class FluencyTextTopicDto(
        @SerializedName("id")
        val id: Long? = null,
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("color")
        val color: String? = null,
        @SerializedName("times_played")
        val timesPlayed: Int? = null,
        @SerializedName("average_score")
        val averageScore: Float? = null,
        @SerializedName("times_rated")
        val timesRated: Int? = null,
        @SerializedName("average_rating")
        val averageRating: Float? = null,
        @SerializedName("is_blocked")
        val isBlocked: Boolean? = null,
        @SerializedName("is_completed")
        val isCompleted: Boolean? = null
    )
}
