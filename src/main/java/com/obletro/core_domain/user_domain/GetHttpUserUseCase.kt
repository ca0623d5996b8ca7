package com.obletro.core_domain.user_domain

import com.obletro.core_domain.app_data_result.AppDataResult
import com.obletro.core_domain.app_ui_result.AppUiResult
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One shared instance; it holds no state beyond its two dependencies.
 */
@Singleton
class GetHttpUserUseCase @Inject constructor(
    private val authManager: AuthRepository,
    private val hasNotificationsPermissionsUseCase: HasNotificationsPermissionsUseCase
) {
    suspend operator fun invoke(
        userId: String,
        username: String,
        token: String?,
        deviceId: String,
        platform: String = "Android",
        version: String,
    ): AppUiResult<User> {
        // Notification permission is read on every call, so enabledPush reflects the current
        // state.
        return when(val response = authManager.getHttpUser(
            userId = userId,
            username = username,
            token = token,
            deviceId = deviceId,
            platform = platform,
            version = version,
            enabledPush = hasNotificationsPermissionsUseCase.invoke()
        )){
            is AppDataResult.Success -> AppUiResult.Success(response.data)
            is AppDataResult.Failure -> AppUiResult.EmptyView(
                "Error: ${response.dataError.errorCode} - ${response.dataError.errorName}: ${response.dataError.errorMessage}",
                ""
            )
        }
    }

    /**
     * Same mapping as invoke, but it calls getMiniHttpUser, which also takes build.
     */
    suspend fun mini(
        userId: String,
        username: String,
        token: String?,
        deviceId: String,
        platform: String = "Android",
        version: String,
        build: String
    ): AppUiResult<User> {
        return when(val response = authManager.getMiniHttpUser(
            userId = userId,
            username = username,
            token = token,
            deviceId = deviceId,
            platform = platform,
            version = version,
            build = build,
            enabledPush = hasNotificationsPermissionsUseCase.invoke()
        )){
            is AppDataResult.Success -> AppUiResult.Success(response.data)
            is AppDataResult.Failure -> AppUiResult.EmptyView(
                "Error: ${response.dataError.errorCode} - ${response.dataError.errorName}: ${response.dataError.errorMessage}",
                ""
            )
        }
    }
}
