/*
 * Gson model of a topic's exercise payload: a list of exercises plus a `tests_taken` object of
 * float values keyed by exercise id. `@Keep` stops the shrinker from removing or renaming these
 * classes, which Gson fills by reflection.
 */
package com.obletro.grammar_data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GrammarTopicExercisesResponse(
    @SerializedName("exercises")
    val exercises: List<GrammarExercise>,
    @SerializedName("tests_taken")
    val testsTaken: Map<String, Float>
) {
    @Keep
    data class GrammarExercise(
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
        @SerializedName("times_rated")
        val timesRated: Int,
        @SerializedName("type")
        val type: String,
        @SerializedName("title")
        val title: String,
        @SerializedName("explanation")
        val explanation: String,
        @SerializedName("assessments")
        val assessments: List<GrammarAssessment>,
        @SerializedName("topic")
        val topic: GrammarTopicsResponse
    )

    @Keep
    data class GrammarAssessment(
        @SerializedName("text")
        val text: String,
        @SerializedName("solution")
        val solution: String
    )
}
