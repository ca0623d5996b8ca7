/*
 * One JSON key/value pair; Gson stores the numeric key as completableId.
 */
package com.obletro.use_of_english_data.exercise_detail

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SolutionRemoteStructure(
    @SerializedName("key")
    val completableId: Long,
    @SerializedName("value")
    val value: String
)
