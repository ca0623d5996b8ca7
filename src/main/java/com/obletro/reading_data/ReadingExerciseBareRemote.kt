/*
 * Holds one reading exercise in summary form as Gson maps it from JSON, with nullable types for
 * values the payload may leave null.
 */
package com.obletro.reading_data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ReadingExerciseBareRemote(
    @SerializedName("id")
    val id: Long,
    @SerializedName("django_id")
    val djangoId: Long?,
    @SerializedName("activity_id")
    val activityId: Long,
    @SerializedName("title")
    val title: String,
    @SerializedName("slug")
    val slug: String?,
    @SerializedName("average_rating")
    val averageRating: Float?,
    @SerializedName("times_rated")
    val timesRated: Int,
    @SerializedName("times_played")
    val userTimesPlayed: Int?,
    @SerializedName("average_score")
    val averageScore: Float,
)
