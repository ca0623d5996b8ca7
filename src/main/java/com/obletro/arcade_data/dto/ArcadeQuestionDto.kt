/*
 * Gson-mapped question with a nested topic object. Every field is nullable and defaults to null,
 * so absent JSON keys leave nulls. Choices arrive as one string rather than a list.
 */
package com.obletro.arcade_data.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ArcadeQuestionDto(
    @SerializedName("id")
    val id: Long? = null,

    @SerializedName("topic")
    val topic: ArcadeTopicDto? = null,

    @SerializedName("text")
    val text: String? = null,

    @SerializedName("choices")
    val choices: String? = null,

    @SerializedName("solution")
    val solution: String? = null,

    @SerializedName("explanation")
    val explanation: String? = null
) {
    /**
     * Topic object read from the "topic" key, with an optional name and slug.
     */
    @Keep
    data class ArcadeTopicDto(
        @SerializedName("name")
        val name: String? = null,

        @SerializedName("slug")
        val slug: String? = null
    )
}
