/*
 * Holds the details of one listening exercise as decoded by Gson from JSON. Each property is bound
 * to a snake_case key through its SerializedName. Every property is nullable and defaults to null,
 * so a key absent from the payload leaves that property null rather than failing the parse.
 */
package com.obletro.listening_data.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing or renaming this class, whose fields Gson fills by
 * reflection. Because every constructor parameter has a default, Kotlin also emits a no-argument
 * constructor that Gson can call.
 */
@Keep
data class ListeningExerciseDetailDto(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("times_played") val timesPlayed: Int? = null,
    @SerializedName("average_score") val averageScore: Float? = null,
    @SerializedName("average_rating") val averageRating: Float? = null,
    @SerializedName("times_rated") val timesRated: Int? = null,
    @SerializedName("activity_id") val activityId: Long? = null,
    @SerializedName("headline") val headline: String? = null,
    @SerializedName("questions") val questions: Map<String, String>? = null,
    @SerializedName("choices") val choices: Map<String, String>? = null,
    @SerializedName("solutions") val solutions: Map<String, String>? = null,
    @SerializedName("sentences") val sentences: List<String>? = null,
    @SerializedName("audio") val audioUrl: String? = null,
    @SerializedName("base_file_path") val baseFilePath: String? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("subtitle_1") val subtitle1: String? = null,
    @SerializedName("subtitle_2") val subtitle2: String? = null,
    @SerializedName("sentences_1") val sentences1: List<String>? = null,
    @SerializedName("sentences_2") val sentences2: List<String>? = null,
    @SerializedName("solutions_1") val solutions1: Map<String, String>? = null,
    @SerializedName("solutions_2") val solutions2: Map<String, String>? = null,
)
