/*
 * Gson pair that reads the JSON name into key and text into value.
 */
package com.obletro.reading_data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MatchingPeople(
    @SerializedName("name") val key: String,
    @SerializedName("text") val value: String
)
