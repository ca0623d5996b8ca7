/*
 * Holds one grammar result parsed from JSON by Gson; absent keys leave fields null.
 */
package com.obletro.stats_data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GrammarStats(
    @SerializedName("title") val title: String? = null,
    @SerializedName("score") val score: Float? = null,
    @SerializedName("percentage") val percentage: Int? = null
)
