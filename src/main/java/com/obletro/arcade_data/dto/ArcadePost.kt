/*
 * Gson-mapped request body holding a level number and a source string.
 */
package com.obletro.arcade_data.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ArcadePost (
    @SerializedName("level")
    val level: Int,

    @SerializedName("source")
    val source: String
)
