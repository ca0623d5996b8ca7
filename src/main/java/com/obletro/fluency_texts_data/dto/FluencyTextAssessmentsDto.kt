/*
 * Holds the JSON that Gson parses for one topic and its assessment questions, reusing the topic
 * shape from FluencyTextTopicsDto; every field is nullable with a null default, so absent keys
 * stay null.
 */
package com.obletro.fluency_texts_data.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FluencyTextAssessmentsDto(
    @SerializedName("topic")
    val topic: FluencyTextTopicsDto.FluencyTextTopicDto? = null,
    @SerializedName("assessments")
    val assessments: List<FluencyTextAssessmentDto>? = null
) {
    @Keep
    data class FluencyTextAssessmentDto(
        @SerializedName("id")
        val id: Long? = null,
        @SerializedName("question")
        val question: String? = null,
        @SerializedName("choices")
        val choices: String? = null,
        @SerializedName("solution")
        val solution: String? = null,
    )
}
