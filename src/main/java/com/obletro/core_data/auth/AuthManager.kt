/*
 * Keeps the user stored in UserManager in step with the server's account endpoints in
 * AuthDataService. Calls that need a session go through authRequest. It builds the Authorization
 * header from the stored token and retries once after a token refresh. Answers are mapped by
 * UserMapper, often merged with the stored user, then written back through loginUser, which is how
 * observeUser's collectors learn of changes. The sign-in calls carry no header and go straight
 * through safeCall. Failed refresh, update and avatar calls leave the stored user as it was.
 */
package com.obletro.core_data.auth

import android.net.Uri
import com.obletro.core_data.CoreAppData
import com.obletro.core_data.exercises.MessageResponse
import com.obletro.core_data.extensions.safeCall
import com.obletro.core_data.mapper.PictureMapper
import com.obletro.core_data.user_data.UserManager
import com.obletro.core_data.user_data.UserMapper
import com.obletro.core_data.user_data.UserObject
import com.obletro.core_domain.app_data_result.AppDataError
import com.obletro.core_domain.app_data_result.AppDataResult
import com.obletro.core_domain.user_domain.AuthRepository
import com.obletro.core_domain.user_domain.LocalPushTokenUseCase
import com.obletro.core_domain.user_domain.User
import java.security.MessageDigest
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

/**
 * The signed-in user and the calls on the account: the user is kept by UserManager, the server is
 * asked through AuthDataService. Pro status is only ever what the server reports.
 */
class AuthManager @Inject constructor(
    val userManager: UserManager,
    val authDataService: AuthDataService,
    val userMapper: UserMapper,
    val localPushTokenUseCase: LocalPushTokenUseCase,
    val coreAppData: CoreAppData,
    val pictureMapper: PictureMapper,
) : AuthRepository {

    /**
     * Null states are dropped, so a collector sees nothing on sign-out and keeps the last user it
     * was given.
     */
    override fun observeUser(): Flow<User> = userManager.userState.filterNotNull()

    override suspend fun loginUser(user: User) = userManager.loginUser(user)

    override suspend fun logoutUser() = userManager.logoutUser()

    /**
     * No session exists yet, so this skips authRequest. A blank picture URL is sent as null, and
     * the push token and device time zone ride along.
     */
    override suspend fun getHttpUser(
        username: String,
        email: String,
        fullName: String,
        signInProvider: String,
        platform: String,
        pictureUrl: String,
        enabledPush: Boolean
    ): AppDataResult<User> = safeCall(
        apiCall = {
            authDataService.getHttpUser(
                HttpUserPost(
                    email = email,
                    displayName = fullName,
                    photoURL = pictureUrl.ifBlank { null },
                    socialProvider = signInProvider,
                    source = platform,
                    uid = username,
                    pushToken = localPushTokenUseCase.getUserPushToken(),
                    notificationsAccepted = enabledPush,
                    timeZone = TimeZone.getDefault().id,
                )
            )
        },
        mapping = { userMapper.from(it) },
    )

    /**
     * This matches getHttpUser but goes to the mini endpoint and also sends appLevel.
     */
    override suspend fun getMiniHttpUser(
        username: String,
        email: String,
        fullName: String,
        signInProvider: String,
        platform: String,
        pictureUrl: String,
        appLevel: String,
        enabledPush: Boolean
    ): AppDataResult<User> = safeCall(
        apiCall = {
            authDataService.getMiniHttpUser(
                MiniHttpUserPost(
                    email = email,
                    displayName = fullName,
                    photoURL = pictureUrl.ifBlank { null },
                    socialProvider = signInProvider,
                    source = platform,
                    uid = username,
                    appLevel = appLevel,
                    pushToken = localPushTokenUseCase.getUserPushToken(),
                    notificationsAccepted = enabledPush,
                    timeZone = TimeZone.getDefault().id,
                )
            )
        },
        mapping = { userMapper.from(it) },
    )

    /**
     * The notification flag is stored locally before any request, so it stays set even when the
     * call fails.
     */
    override suspend fun sendUserPushToken(hasPermission: Boolean): AppDataResult<String> {
        userManager.setUserNotificationsEnabled(hasPermission)
        val token = localPushTokenUseCase.getUserPushToken()
        return authRequest {
            // Mini apps use their own endpoint, which also takes the app level from CoreAppData.
            if (coreAppData.isMiniApp) {
                safeCall(
                    apiCall = { authDataService.savePushTokenMiniApps(getAuthHeader(), SavePushTokenMiniAppsPost(token, coreAppData.appLevel, hasPermission)) },
                    mapping = { AuthResponseHandler(2).invoke(it) as String },
                )
            } else {
                safeCall(
                    apiCall = { authDataService.savePushToken(getAuthHeader(), SavePushTokenPost(token, hasPermission)) },
                    mapping = { AuthResponseHandler(1).invoke(it) as String },
                )
            }
        }
    }

    /** Reads the user again from the server and keeps it; a failure leaves the stored user. */
    override suspend fun refreshUser() {
        // With nobody signed in this returns at once and makes no request.
        val user = getUser() ?: return
        val result = authRequest {
            safeCall(apiCall = { authDataService.getUser(getAuthHeader()) }, mapping = { FreshUserFunction(this, user, 1).invoke(it) as User })
        }
        if (result is AppDataResult.Success) loginUser(result.data)
    }

    override suspend fun refreshAndReturnUser(): AppDataResult<User> {
        // With no stored user this fails as Unauthorized without a network call, which authRequest
        // would otherwise act on.
        val user = getUser() ?: return AppDataResult.Failure(AppDataError.Unauthorized)
        val result = authRequest {
            safeCall(apiCall = { authDataService.getUser(getAuthHeader()) }, mapping = { FreshUserFunction(this, user, 0).invoke(it) as User })
        }
        // A failure is returned unchanged and the stored user stays as it was.
        if (result is AppDataResult.Success) loginUser(result.data)
        return result
    }

    override suspend fun updateUserInfo(firstName: String, lastName: String, email: String): AppDataResult<Boolean> {
        val result = authRequest {
            safeCall(apiCall = { authDataService.updateUserInfo(getAuthHeader(), UpdateUserInfoPost(firstName, lastName, email)) }, mapping = { it })
        }
        // A failure is passed back as it is. On success the server's user is merged with the
        // stored one and stored before the Boolean result is built.
        if (result !is AppDataResult.Success) return result as AppDataResult.Failure
        loginUser(userMapper.from(result.data, getUser()))
        return AppDataResult.Success(AuthResponseHandler(0).invoke(result.data) as Boolean)
    }

    /**
     * This returns nothing, so a failed level update is silent and the stored level stays.
     */
    override suspend fun updateUserLevel(level: String) {
        val result = authRequest {
            safeCall(apiCall = { authDataService.updateUserLevel(getAuthHeader(), mapOf("level" to level)) }, mapping = { userMapper.from(it, getUser()) })
        }
        if (result is AppDataResult.Success) loginUser(result.data)
    }

    override suspend fun updateUserAvatar(uri: Uri): AppDataResult<User> {
        // If the URI cannot be read into a part, this fails with DiskReadWriteError and sends
        // nothing.
        val part = pictureMapper.toPart(uri)
            ?: return AppDataResult.Failure(AppDataError.DiskReadWriteError)
        val result = authRequest {
            safeCall(apiCall = { authDataService.updateUserAvatar(getAuthHeader(), part) }, mapping = { userMapper.from(it, getUser()) })
        }
        if (result is AppDataResult.Success) loginUser(result.data)
        return result
    }

    override suspend fun resetUserAccount(): AppDataResult<String> {
        val result = authRequest {
            safeCall(apiCall = { authDataService.resetUserAccount(getAuthHeader()) }, mapping = { AuthResponseHandler(1).invoke(it) as String })
        }
        // The local level is reset only if someone is still signed in after the call.
        if (result is AppDataResult.Success && isUserLoggedIn()) userManager.resetUserLevel()
        return result
    }

    override suspend fun cancelUserAccount(): AppDataResult<String> {
        val result = authRequest {
            safeCall(apiCall = { authDataService.cancelUserAccount(getAuthHeader()) }, mapping = { it.message })
        }
        // The user is logged out only after the server confirms deletion. A failure keeps the
        // session.
        if (result is AppDataResult.Success) logoutUser()
        return result
    }

    override fun getUser(): User? = userManager.user

    /**
     * With nobody signed in the header is "Token " with nothing after it.
     */
    override fun getAuthHeader(): String = "Token ${getUser()?.token.orEmpty()}"

    /** Binds a request to this app and user: the hex SHA-256 of the app hash and the user's uid. */
    override fun getDigestHeader(): String =
        MessageDigest.getInstance("SHA-256").digest("${coreAppData.appHash}:${getUser()?.uid.orEmpty()}".toByteArray())
            .joinToString("") { "%02x".format(it) }

    override fun isUserLoggedIn(): Boolean = userManager.isUserLoggedIn()

    /**
     * This is false when nobody is signed in.
     */
    override fun isUserPro(): Boolean = getUser()?.isPro == true

    override fun increaseUserArcadeGames() = userManager.increaseUserArcadeGames()

    /**
     * Sets the stored user's pro flag to what the server has just reported (a paid check, or an
     * answer that asks for payment). With nobody signed in there is nothing to change.
     */
    override suspend fun makePro(pro: Boolean) {
        val user = getUser() ?: return
        // The user is written only when the flag changes. Lifetime payment is kept only while pro:
        // false clears it, and true keeps whatever was stored.
        if (user.isPro != pro) loginUser(user.copy(isPro = pro, isLifeTimePaid = user.isLifeTimePaid && pro))
    }

    override fun canUserPlayArcade(): Boolean = userManager.canUserPlayArcade()

    /**
     * This skips authRequest, so an expired token gets no refresh here, and the result is
     * discarded either way.
     */
    override suspend fun reportError(tag: String, message: String) {
        safeCall(apiCall = { authDataService.reportError(getAuthHeader(), mapOf("tag" to tag, "message" to message)) }, mapping = { it.message })
    }

    /**
     * Runs a request that needs the session; when the server answers that the session is no
     * longer valid, trades the token for a new one once and runs the request again.
     */
    suspend fun <T> authRequest(request: suspend () -> AppDataResult<T>): AppDataResult<T> {
        // The request runs at most twice here.
        val result = request()
        // Successes and failures other than Unauthorized are returned without a refresh.
        if (result !is AppDataResult.Failure || result.dataError != AppDataError.Unauthorized) return result
        val user = getUser() ?: return result
        // The expired token is traded in. The answer is merged with the stored user before it is
        // used.
        val refreshed = safeCall(apiCall = { authDataService.refreshToken(RefreshTokenPost(user.token)) }, mapping = { userMapper.from(it, user) })
        // If the refresh fails, the caller gets the original Unauthorized, not the refresh's
        // error.
        if (refreshed !is AppDataResult.Success) return result
        // This must come before the retry, because the request reads its header from the stored
        // user when it runs.
        loginUser(refreshed.data)
        // The second result is returned whatever it is, with no further refresh.
        return request()
    }

    companion object {
        /** The result of updateUserInfo: the server answered with the updated user. */
        @JvmStatic
        fun updateUserInfoResponse(user: UserObject?): Boolean = user != null

        /** The fresh user of refreshAndReturnUser: the server's user, keeping the stored session token. */
        @JvmStatic
        fun refreshAndReturnUserFreshUser(authManager: AuthManager, user: User, fresh: UserObject): User =
            authManager.userMapper.from(fresh, user)

        /** The fresh user of refreshUser, made the same way. */
        @JvmStatic
        fun refreshUserFreshUser(authManager: AuthManager, user: User, fresh: UserObject): User =
            authManager.userMapper.from(fresh, user)

        /** The server's confirmation text of a push token or reset call. */
        @JvmStatic
        fun handleMessageResponse(response: MessageResponse): String = response.message

        /** The same for the mini apps' push token call. */
        @JvmStatic
        fun handleOtherMessageResponse(response: MessageResponse): String = response.message
    }
}
