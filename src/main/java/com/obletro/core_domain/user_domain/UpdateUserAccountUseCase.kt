/*
 * Exposes the profile update as one injectable callable that forwards first name, last name and
 * username, in that order, to the repository.
 */
package com.obletro.core_domain.user_domain

import com.obletro.core_domain.app_data_result.AppDataResult
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UpdateUserAccountUseCase @Inject constructor(
    private val authManager: AuthRepository
) {
    /**
     * Returns the repository's Boolean result unchanged, without checking the three strings first.
     */
    suspend operator fun invoke(
        firstName: String,
        lastName: String,
        username: String
    ): AppDataResult<Boolean> = authManager.updateUserInfo(firstName, lastName, username)
}
