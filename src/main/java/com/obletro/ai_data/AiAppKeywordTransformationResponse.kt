/*
 * Carries a keyword transformation exercise as four string-keyed maps (sentences, keywords,
 * challenges and solutions) plus the user exercise id. All of these are nullable with null
 * defaults.
 */
package com.obletro.ai_data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AiAppKeywordTransformationResponse(
    @SerializedName("sentences") val sentences: Map<String, String>? = null,
    @SerializedName("keywords") val keywords: Map<String, String>? = null,
    @SerializedName("challenges") val challenges: Map<String, String>? = null,
    @SerializedName("solutions") val solutions: Map<String, String>? = null,
    @SerializedName("user_exercise_id") val userExerciseId: Long? = null
)
