/*
 * Holds the summary of one listening exercise as parsed from JSON by Gson, with each field bound
 * to a snake_case key. Every field is nullable and defaults to null, so a missing key yields null
 * instead of failing the parse.
 */
package com.obletro.listening_data.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ListeningExerciseMinifiedDto(
    @SerializedName("id")
    val id: Long? = null,

    @SerializedName("times_played")
    val timesPlayed: Int? = null,

    @SerializedName("average_score")
    val averageScore: Float? = null,

    @SerializedName("average_rating")
    val averageRating: Float? = null,

    @SerializedName("times_rated")
    val timesRated: Int? = null,

    @SerializedName("activity_id")
    val activityId: Long? = null,

    @SerializedName("headline")
    val headline: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("current_user_score")
    val userScore: Float? = null,
)
