/*
 * Carries one exercise id, which Gson serializes under the snake_case key exercise_id.
 */
package com.obletro.core_data.exercises

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SolvedExerciseDelete(
    @SerializedName("exercise_id")
    val exerciseId: Long
)
