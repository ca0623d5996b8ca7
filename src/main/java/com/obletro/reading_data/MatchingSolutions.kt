/*
 * Maps the JSON person field to key and title to value for one solution pairing.
 */
package com.obletro.reading_data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MatchingSolutions(
    @SerializedName("person") val key: String,
    @SerializedName("title") val value: String,
)
