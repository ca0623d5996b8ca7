/*
 * Gson model of one grammar topic. `is_blocked` may be missing, so it is nullable, and the mapper
 * reads null as false.
 */
package com.obletro.grammar_data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GrammarTopicsResponse(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("num_exercises")
    val numExercises: Int,
    @SerializedName("num_assessments")
    val numAssessments: Int,
    @SerializedName("is_blocked")
    val isBlocked: Boolean? = null
)
