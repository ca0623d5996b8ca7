package com.obletro.core_data.user_data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** The user as the server sends it. */
@Keep
data class UserObject(
    @SerializedName("id") val id: Long,
    @SerializedName("uid") val uid: String,
    @SerializedName("token") val token: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("first_name") val firstName: String? = null,
    @SerializedName("last_name") val lastName: String? = null,
    @SerializedName("username") val username: String? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("social_provider") val socialProvider: String? = null,
    @SerializedName("created") val created: String? = null,
    @SerializedName("level") val level: String? = null,
    @SerializedName("progress") val progress: String? = null,
    @SerializedName("payment_mode") val paymentMode: String? = null,
    @SerializedName("is_pro") val isPro: Boolean = false,
    @SerializedName("is_lifetime") val isLifeTimePaid: Boolean = false,
    @SerializedName("is_consumable") val isConsumable: Boolean = false,
)
