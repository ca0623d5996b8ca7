/*
 * Topic parsed by Gson; @Keep and SerializedName keep its JSON keys intact under code shrinking.
 */
package com.obletro.core_domain.topics

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Topic(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("color")
    val color: String
)
