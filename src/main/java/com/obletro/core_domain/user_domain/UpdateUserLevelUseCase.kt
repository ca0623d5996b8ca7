/*
 * Forwards the level string to AuthRepository.updateUserLevel without validating it.
 */
package com.obletro.core_domain.user_domain

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UpdateUserLevelUseCase @Inject constructor(
    private val authManager: AuthRepository
) {
    suspend operator fun invoke(level: String) {
        authManager.updateUserLevel(level)
    }
}
