/*
 * Gson-mapped reply carrying a best record and a position, both non-nullable Ints.
 */
package com.obletro.arcade_data.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ArcadePostResponse(
    @SerializedName("best_record")
    val bestRecord: Int,

    @SerializedName("position")
    val position: Int,
)
