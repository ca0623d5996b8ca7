/*
 * A request body that reports a paid purchase. Gson annotations map each property to its
 * snake_case JSON key, and @Keep keeps the class under code shrinking.
 */
package com.obletro.payments_data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SetPaidPost(
    @SerializedName("source")
    val source: String,
    @SerializedName("which")
    val which: String,
    @SerializedName("app_level")
    val appLevel: String,
    @SerializedName("order_id")
    val orderId: String,
    @SerializedName("purchase_token")
    val purchaseToken: String,
    @SerializedName("is_paid")
    val isPaid: Boolean,
)
