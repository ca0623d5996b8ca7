/*
 * Gson shape of one entry in the casual situations list, holding only summary fields without
 * phrase items, all declared non-null.
 */
package com.obletro.casual_situations_data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CasualSituationListItemDto(
    @SerializedName("id") val id: Long,
    @SerializedName("title") val title: String,
    @SerializedName("subtitle") val subtitle: String,
    @SerializedName("image") val image: String,
)
