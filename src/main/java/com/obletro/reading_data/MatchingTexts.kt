/*
 * Maps the JSON title field to key and text to value for one reading text.
 */
package com.obletro.reading_data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MatchingTexts(
    @SerializedName("title") val key: String,
    @SerializedName("text") val value: String,
)
