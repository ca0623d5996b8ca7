/*
 * Reads the current user from the auth repository, giving null when it has none.
 */
package com.obletro.core_domain.user_domain

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetUserProfileUseCase @Inject constructor(
    private val authManager: AuthRepository
) {
    operator fun invoke(): User? = authManager.getUser()
}
