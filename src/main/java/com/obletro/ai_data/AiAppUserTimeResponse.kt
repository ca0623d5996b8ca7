/*
 * Gson-mapped time the user has left in the AI app, in seconds, and the posted rating of the app.
 */
package com.obletro.ai_data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AiAppUserTimeResponse(
    @SerializedName("remaining_seconds") val remainingSeconds: Long? = null
)

@Keep
data class AiAppRatingPost(
    @SerializedName("rating") val rating: Int,
    @SerializedName("source") val source: String
)
