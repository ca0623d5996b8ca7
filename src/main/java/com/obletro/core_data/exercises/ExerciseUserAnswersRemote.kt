/*
 * Holds a user's answer as parsed by Gson; score, time and text stay null when their JSON keys are
 * absent.
 */
package com.obletro.core_data.exercises

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ExerciseUserAnswersRemote(
    @SerializedName("score")
    val score: Float? = null,
    @SerializedName("time")
    val time: Int? = null,
    @SerializedName("text")
    val text: String? = null
)
