/*
 * Gson maps a JSON title and text pair onto key and value.
 */
package com.obletro.ai_data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MatchingTexts(
    @SerializedName("title")
    val key: String,
    @SerializedName("text")
    val value: String
)
