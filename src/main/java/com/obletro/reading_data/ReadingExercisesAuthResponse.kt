/*
 * Pairs a list of exercise summaries with played_tests, a map from string keys to float values, as
 * Gson reads them from one JSON response.
 */
package com.obletro.reading_data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ReadingExercisesAuthResponse(
    @SerializedName("exercises")
    val exercises: List<ReadingExerciseBareRemote>,
    @SerializedName("played_tests")
    val playedTests: Map<String, Float>,
)
