/*
 * Requests the user from the server through the auth repository, attaching the current
 * notification-permission result, and maps the data result to a UI result. Success passes the user
 * through, while failure becomes an EmptyView with a formatted error text. The Singleton
 * annotation asks the injector for a single shared instance.
 */
package com.obletro.core_domain.user_domain

import com.obletro.core_domain.app_data_result.AppDataResult
import com.obletro.core_domain.app_ui_result.AppUiResult
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetHttpUserUseCase @Inject constructor(
    private val authManager: AuthRepository,
    private val hasNotificationsPermissionsUseCase: HasNotificationsPermissionsUseCase
) {
    /**
     * Only platform has a default, "Android", because the repository requires every argument.
     */
    suspend operator fun invoke(
        username: String,
        email: String,
        fullName: String,
        signInProvider: String,
        platform: String = "Android",
        pictureUrl: String,
    ): AppUiResult<User> {
        // HasNotificationsPermissionsUseCase is invoked on each call to fill enabledPush. On
        // failure, errorCode 404, errorName NotFound and errorMessage missing give "Error: 404 -
        // NotFound: missing", and EmptyView's second argument is left empty.
        return when(val response = authManager.getHttpUser(
            username = username,
            email = email,
            fullName = fullName,
            signInProvider = signInProvider,
            platform = platform,
            pictureUrl = pictureUrl,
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
     * Same mapping as invoke, but it calls getMiniHttpUser, which also takes appLevel.
     */
    suspend fun mini(
        username: String,
        email: String,
        fullName: String,
        signInProvider: String,
        platform: String = "Android",
        pictureUrl: String,
        appLevel: String
    ): AppUiResult<User> {
        // Keep this error text in step with invoke if either one changes.
        return when(val response = authManager.getMiniHttpUser(
            username = username,
            email = email,
            fullName = fullName,
            signInProvider = signInProvider,
            platform = platform,
            pictureUrl = pictureUrl,
            appLevel = appLevel,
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
