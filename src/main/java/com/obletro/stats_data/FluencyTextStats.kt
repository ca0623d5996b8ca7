/*
 * Has the same fields and JSON keys as EnglishCardsStats, but is a separate type for fluency text
 * topics. Each value is null when its key is missing from the response.
 */
package com.obletro.stats_data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
internal data class FluencyTextStats(
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("topic")
    val topic: String? = null,
    @SerializedName("score")
    val score: Float? = null,
    @SerializedName("percentage")
    val percentage: Int? = null,
    @SerializedName("color")
    val color: String? = null,
    @SerializedName("global_percentage")
    val globalPercentage: Int? = null,
)
