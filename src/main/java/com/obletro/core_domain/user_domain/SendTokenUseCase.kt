/*
 * Sends the push token through AuthRepository only when the user is logged in and a non-blank
 * local token exists.
 */
package com.obletro.core_domain.user_domain

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SendTokenUseCase @Inject constructor(
    private val authManager: AuthRepository,
    private val isUserLoggedInUseCase: IsUserLoggedInUseCase,
    private val hasNotificationsPermissionsUseCase: HasNotificationsPermissionsUseCase,
    private val localPushTokenUseCase: LocalPushTokenUseCase,
) {
    suspend operator fun invoke() {
        val isLoggedIn = isUserLoggedInUseCase()

        // The stored token is read only after the login check passes, because && short-circuits.
        if (isLoggedIn && localPushTokenUseCase.getUserPushToken().isNotBlank())
            // Only the notification-permission flag is passed here, not the token checked above.
            authManager.sendUserPushToken(
                hasNotificationsPermissionsUseCase()
            )

    }
}
