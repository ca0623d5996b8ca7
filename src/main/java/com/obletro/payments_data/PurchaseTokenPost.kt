package com.obletro.payments_data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** A purchase the store holds, for the server to check: its token and, where known, the product. */
@Keep
data class PurchaseTokenPost(
    @SerializedName("purchase_token") val purchaseToken: String,
    @SerializedName("product_id") val productId: String?,
    @SerializedName("app_level") val appLevel: String,
)
