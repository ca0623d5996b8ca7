/*
 * Gson maps a JSON name and text pair onto key and value.
 */
package com.obletro.ai_data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MatchingPeople(
    @SerializedName("name")
    val key: String,
    @SerializedName("text")
    val value: String
)
