/*
 * Gson writes these fields under the keys fcm_token, app_level and accepted, and @Keep keeps them
 * intact through shrinking.
 */
package com.obletro.core_data.auth

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SavePushTokenMiniAppsPost(
    @SerializedName("fcm_token")
    val token: String,
    @SerializedName("app_level")
    val appLevel: String,
    @SerializedName("accepted")
    val notificationsPermissionsAccepted: Boolean
)
