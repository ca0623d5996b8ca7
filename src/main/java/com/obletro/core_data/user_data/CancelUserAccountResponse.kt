/*
 * Gson-mapped reply body that carries a single message string.
 */
package com.obletro.core_data.user_data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CancelUserAccountResponse(
    @SerializedName("message")
    val message: String,
)
