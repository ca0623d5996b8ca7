/*
 * Stores the signed-in user as Gson JSON in SharedPreferences, along with a notifications flag and
 * an arcade game counter. Every read goes straight to preferences. Login and logout also push the
 * new user, or null, through a shared flow for observers.
 */
package com.obletro.core_data.user_data

import android.content.SharedPreferences
import com.google.gson.Gson
import com.obletro.core_domain.extensions.getEmpty
import com.obletro.core_domain.user_domain.User
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class UserManager(private val sharedPreferences: SharedPreferences) {
    /**
     * Has no replay, so a collector that subscribes later only sees later logins and logouts; the
     * current value comes from user.
     */
    private val _userFlow = MutableSharedFlow<User?>()

    val userState: SharedFlow<User?> = _userFlow.asSharedFlow()

    /**
     * Parses the stored JSON again on every access and returns null when nothing is stored.
     */
    val user: User?
        get() {
            val user = sharedPreferences.getString(STORE_USER_KEY, null)
            if (user != null) {
                return Gson().fromJson(user, User::class.java)
            }

            return null
        }
    val userNotificationsEnabled: Boolean
        get() {
            return sharedPreferences.getBoolean(STORE_USER_NOTIFICATIONS_ENABLED, false)
        }

    /**
     * Pro users may always play. Free users may play only while fewer than three games are
     * counted: a count of 2 gives true and 3 gives false. With no stored user it returns false.
     */
    fun canUserPlayArcade(): Boolean {
        val arcadeGames = sharedPreferences.getInt(STORE_USER_ARCADE_GAMES, 0)
        if (user?.isPro == true) return true
        if (user?.isPro == false && arcadeGames < 3) return true

        return false
    }

    fun increaseUserArcadeGames() {
        val editor = sharedPreferences.edit()
        editor.putInt(
            STORE_USER_ARCADE_GAMES,
            sharedPreferences.getInt(
                STORE_USER_ARCADE_GAMES, 0
            ) + 1
        )
        editor.apply()
    }

    fun isUserLoggedIn(): Boolean {
        return user != null
    }

    /**
     * Emits first, then replaces the stored JSON; apply writes it asynchronously.
     */
    suspend fun loginUser(user: User) {
        _userFlow.emit(user)

        val editor = sharedPreferences.edit()
        editor.remove(STORE_USER_KEY)
        editor.putString(STORE_USER_KEY, Gson().toJson(user))
        editor.apply()
    }

    suspend fun logoutUser() {
        _userFlow.emit(null)

        val editor = sharedPreferences.edit()
        editor.remove(STORE_USER_KEY)
        editor.apply()
    }

    suspend fun resetUserLevel() {
        // Needs a stored user, or !! throws. It logs in again with a copy that has empty progress,
        // so observers are told as well.
        loginUser(user = this.user!!.copy(progress = String.getEmpty()))
    }

    fun setUserNotificationsEnabled(enabled: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean(STORE_USER_NOTIFICATIONS_ENABLED, enabled)
        editor.apply()
    }

    companion object {
        const val STORE_USER_ARCADE_GAMES = "uoe_user_arcade_games"
        const val STORE_USER_KEY = "uoe_user_key"
        const val STORE_USER_NOTIFICATIONS_ENABLED = "uoe_user_notifications"
    }
}
