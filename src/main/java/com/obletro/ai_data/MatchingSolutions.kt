/*
 * Gson maps a JSON person and title pair onto key and value.
 */
package com.obletro.ai_data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MatchingSolutions(
    @SerializedName("person")
    val key: String,
    @SerializedName("title")
    val value: String
)
