/*
 * Gson shape of a single casual situation with its phrases and audio links. Every field is
 * nullable with a null default, so the mapper decides how absent JSON keys are handled.
 */
package com.obletro.casual_situations_data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CasualSituationItemDto(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("items") val items: List<Item>? = null,
) {
    @Keep
    data class Item(
        @SerializedName("phrase") val phrase: String? = null,
        @SerializedName("audio") val audioUrl: String? = null,
    )
}
