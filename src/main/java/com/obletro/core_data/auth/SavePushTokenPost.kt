/*
 * Holds the same token and accepted-flag data as SavePushTokenMiniAppsPost, without an app_level
 * key, for Gson serialization.
 */
package com.obletro.core_data.auth

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SavePushTokenPost(
    @SerializedName("fcm_token")
    val token: String,
    @SerializedName("accepted")
    val notificationsPermissionsAccepted: Boolean,
)
