/*
 * Contract for user session and account operations. It covers observing and reading the current
 * user, server sign-in and profile changes, auth headers, pro status and arcade play.
 */
package com.obletro.core_domain.user_domain

import android.net.Uri
import com.obletro.core_domain.app_data_result.AppDataResult
import kotlinx.coroutines.flow.Flow

interface AuthRepository {
    /**
     * The element type is non-null, so the absence of a user is never emitted as a null value.
     */
    fun observeUser(): Flow<User>
    suspend fun loginUser(user: User)
    suspend fun logoutUser()
    /**
     * Every argument is required.
     */
    suspend fun getHttpUser(
        username: String,
        email: String,
        fullName: String,
        signInProvider: String,
        platform: String,
        pictureUrl: String,
        enabledPush: Boolean
    ): AppDataResult<User>

    /**
     * Same as getHttpUser but also sends the app level.
     */
    suspend fun getMiniHttpUser(
        username: String,
        email: String,
        fullName: String,
        signInProvider: String,
        platform: String,
        pictureUrl: String,
        appLevel: String,
        enabledPush: Boolean
    ): AppDataResult<User>

    suspend fun sendUserPushToken(hasPermission: Boolean): AppDataResult<String>
    suspend fun refreshUser()
    suspend fun updateUserInfo(
        firstName: String,
        lastName: String,
        email: String
    ): AppDataResult<Boolean>

    suspend fun updateUserLevel(level: String)
    suspend fun updateUserAvatar(uri: Uri): AppDataResult<User>
    suspend fun resetUserAccount(): AppDataResult<String>
    suspend fun cancelUserAccount(): AppDataResult<String>
    /**
     * Unlike refreshUser, this reports the outcome, with the user, as an AppDataResult.
     */
    suspend fun refreshAndReturnUser(): AppDataResult<User>
    /**
     * Synchronous read, and its nullable return must be handled when no user is available.
     */
    fun getUser(): User?
    fun getAuthHeader(): String
    fun getDigestHeader(): String
    fun isUserLoggedIn(): Boolean
    fun isUserPro(): Boolean
    fun increaseUserArcadeGames()
    /**
     * Defaults to true, so SupportUseCase.makeUserPro grants pro without passing an argument.
     */
    suspend fun makePro(pro: Boolean = true)
    fun canUserPlayArcade(): Boolean
    suspend fun reportError(tag: String, message: String)

}
