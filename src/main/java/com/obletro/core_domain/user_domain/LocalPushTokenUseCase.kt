package com.obletro.core_domain.user_domain

import android.content.SharedPreferences
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The push token this device got from the messaging service, kept until it is sent to the server.
 */
@Singleton
class LocalPushTokenUseCase @Inject constructor(
    private val sharedPreferences: SharedPreferences
) {
    fun getUserPushToken(): String = sharedPreferences.getString(STORE_PUSH_TOKEN_KEY, null) ?: ""

    fun storeUserPushToken(token: String) {
        sharedPreferences.edit().putString(STORE_PUSH_TOKEN_KEY, token).apply()
    }

    companion object {
        const val STORE_PUSH_TOKEN_KEY = "uoe_user_push_token"
    }
}
