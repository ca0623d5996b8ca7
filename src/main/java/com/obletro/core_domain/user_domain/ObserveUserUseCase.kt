/*
 * Exposes the auth repository's user Flow, so collectors receive each user it emits.
 */
package com.obletro.core_domain.user_domain

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class ObserveUserUseCase @Inject constructor(
    private val authManager: AuthRepository
) {
    operator fun invoke(): Flow<User> = authManager.observeUser()
}
