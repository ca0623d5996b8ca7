/*
 * Pairs the exercise list with the user's results, keyed by exercise id as text.
 */
package com.obletro.use_of_english_data.exercises_list

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ExerciseBareRemote(
    @SerializedName("exercises") val exercises: List<ExerciseBareFreeRemote>,
    @SerializedName("played_tests") val exercisesPersonalResults: Map<String, Float>
) {
    /**
     * Counts map entries, so each exercise id counts once.
     */
    val numUserPlayed get() = exercisesPersonalResults.size.toInt()
}
