/*
 * Per-topic card statistics parsed by Gson, with fields for score, percentage, colour string and
 * global percentage. Every field is nullable, so an absent JSON key yields null instead of an
 * error.
 */
package com.obletro.stats_data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
internal data class EnglishCardsStats(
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
