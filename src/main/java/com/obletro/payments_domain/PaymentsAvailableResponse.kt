/*
 * Holds per-platform payment availability flags, parsed by Gson from the web, ios and android
 * keys.
 */
package com.obletro.payments_domain

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PaymentsAvailableResponse(
    @SerializedName("web")
    val web: Boolean,
    @SerializedName("ios")
    val ios: Boolean,
    @SerializedName("android")
    val android: Boolean,
)
