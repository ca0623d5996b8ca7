/*
 * Holds one quiz result from Gson; the JSON key level fills title, and missing keys stay null.
 */
package com.obletro.stats_data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class QuizzesStats(
    @SerializedName("level") val title: String? = null,
    @SerializedName("score") val score: Float? = null,
    @SerializedName("percentage") val percentage: Int? = null
)
