/*
 * Gson fills one sign question from JSON, and any field whose key is missing stays null; @Keep
 * stops shrinking from removing it.
 */
package com.obletro.ai_data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SignsAssessmentDto(
    @SerializedName("sign")
    val sign: String? = null,
    @SerializedName("question")
    val question: String? = null,
    @SerializedName("choices")
    val choices: List<String>? = null,
    @SerializedName("solution")
    val solution: String? = null
)
