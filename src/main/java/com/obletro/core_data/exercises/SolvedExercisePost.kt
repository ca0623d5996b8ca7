/*
 * Gson body for a solved exercise where every field is required and non-null, and each Kotlin name
 * maps to a snake_case key such as exercise_id.
 */
package com.obletro.core_data.exercises

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SolvedExercisePost(
    @SerializedName("exercise_id")
    val exerciseId: Long,
    @SerializedName("score")
    val score: Float,
    @SerializedName("time")
    val time: Long,
    @SerializedName("text")
    val text: String,
    @SerializedName("source")
    val source: String
)
