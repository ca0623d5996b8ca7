/*
 * A user payload that Gson serializes under the snake_case names given in each @SerializedName;
 * @Keep stops shrinking from renaming it. Only photoURL can be null, and a default Gson omits null
 * fields.
 */
package com.obletro.core_data.auth

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HttpUserPost(
    @SerializedName("email") val email: String,
    @SerializedName("display_name") val displayName: String,
    @SerializedName("photo_url") val photoURL: String?,
    @SerializedName("social_provider") val socialProvider: String,
    @SerializedName("source") val source: String,
    @SerializedName("uid") val uid: String,
    @SerializedName("fcm_token") val pushToken: String,
    @SerializedName("fcm_accepted") val notificationsAccepted: Boolean,
    @SerializedName("time_zone") val timeZone: String
)
