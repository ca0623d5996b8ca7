/*
 * Gson model for one topic challenge read from JSON; choices arrives as a single string, alongside
 * the id, text and solution.
 */
package com.obletro.english_cards_data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TopicChallengeRemote(
    @SerializedName("id")
    val id: Long,
    @SerializedName("text")
    val text: String,
    @SerializedName("choices")
    val choices: String,
    @SerializedName("solution")
    val solution: String
)
