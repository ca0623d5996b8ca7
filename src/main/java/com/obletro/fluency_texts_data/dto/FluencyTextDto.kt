/*
 * Maps one fluency text from JSON through Gson: its id, its topic in the shared topic shape, and
 * the text body.
 */
package com.obletro.fluency_texts_data.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FluencyTextDto(
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("topic")
    val topic: FluencyTextTopicsDto.FluencyTextTopicDto? = null,
    @SerializedName("text")
    val text: String? = null,
)
