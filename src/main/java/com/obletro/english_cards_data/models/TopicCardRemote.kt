/*
 * Gson model for one topic card read from JSON: a numeric id plus text, definition and example
 * strings.
 */
package com.obletro.english_cards_data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TopicCardRemote(
    @SerializedName("id")
    val id: Long,
    @SerializedName("text")
    val text: String,
    @SerializedName("definition")
    val definition: String,
    @SerializedName("example")
    val example: String
)
