/*
 * Exposes the account reset as one injectable callable: invoking it awaits the repository's reset
 * and returns its String result unchanged.
 */
package com.obletro.core_domain.user_domain

import com.obletro.core_domain.app_data_result.AppDataResult
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ResetUserAccountUseCase @Inject constructor(
    private val authManager: AuthRepository
) {
    suspend operator fun invoke(): AppDataResult<String> = authManager.resetUserAccount()
}
