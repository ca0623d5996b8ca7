/*
 * Injectable single-instance entry point that logs the user out through the auth repository.
 */
package com.obletro.core_domain.user_domain

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LogoutUserUseCase @Inject constructor(
    private val authManager: AuthRepository
) {
    suspend operator fun invoke(
    ) {
        authManager.logoutUser()
    }
}
