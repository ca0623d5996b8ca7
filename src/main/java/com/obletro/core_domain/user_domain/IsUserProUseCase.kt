/*
 * Asks the auth repository, in a plain blocking call, whether the user is pro.
 */
package com.obletro.core_domain.user_domain

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class IsUserProUseCase @Inject constructor(
    private val authManager: AuthRepository
) {
    operator fun invoke(): Boolean = authManager.isUserPro()
}
