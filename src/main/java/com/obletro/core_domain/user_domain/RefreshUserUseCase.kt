/*
 * Refreshes the user through AuthRepository: invoke discards the result, while invokeAndReturn
 * hands the refreshed user back after unwrapping it with getOrNull.
 */
package com.obletro.core_domain.user_domain

import com.obletro.core_domain.extensions.getOrNull
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RefreshUserUseCase @Inject constructor(
    private val authManager: AuthRepository
) {
    suspend operator fun invoke() {
        authManager.refreshUser()
    }

    suspend fun invokeAndReturn() = authManager.refreshAndReturnUser().getOrNull()
}
