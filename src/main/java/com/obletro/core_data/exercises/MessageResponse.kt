/*
 * Wraps the single string that Gson reads from or writes to the JSON "message" key.
 */
package com.obletro.core_data.exercises

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MessageResponse(
    @SerializedName("message")
    val message: String
)
