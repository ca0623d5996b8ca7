/*
 * Gson model of an error body with type and description fields; @Keep stops shrinking from
 * removing or renaming it.
 */
package com.obletro.core_data.base

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ErrorResponse(
    @SerializedName("type") val type: String,
    @SerializedName("description") val description: String
)
