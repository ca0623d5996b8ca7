package com.obletro.reading_data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Texts arrive as key/value pairs, the questions and solutions as maps by question number, and the
 * choices as the list of letters to pick from.
 */
@Keep
data class MultipleMatchingExerciseDetailResponse(
    @SerializedName("id") val id: Long,
    @SerializedName("activity_id") val activityId: Long? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("texts") val texts: List<SolutionRemoteStructure>? = null,
    @SerializedName("questions") val questions: Map<Int, String>? = null,
    @SerializedName("choices") val choices: List<String>? = null,
    @SerializedName("solutions") val solutions: Map<Int, String>? = null,
)
