/*
 * Gson-mapped callout pairing the user's own best entry with the leading player's; either is null
 * when there is none.
 */
package com.obletro.arcade_data.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ArcadeCalloutDto(
    @SerializedName("me")
    val me: TopArcadePlayerDto? = null,

    @SerializedName("top_player")
    val topPlayer: TopArcadePlayerDto? = null
)
