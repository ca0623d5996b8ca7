package com.obletro.core_data.support

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** A message to support; email is set only where the sender is not signed in (mini apps). */
@Keep
data class SupportMessagePost(
    @SerializedName("name") val name: String,
    @SerializedName("email") val email: String?,
    @SerializedName("message") val message: String,
    @SerializedName("app_level") val appLevel: String,
    @SerializedName("source") val source: String,
)
