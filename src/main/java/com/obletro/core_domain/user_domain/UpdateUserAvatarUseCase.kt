/*
 * Passes the avatar Uri to AuthRepository.updateUserAvatar and converts its response into an
 * AppUiResult<User> through handleDataResponse.
 */
package com.obletro.core_domain.user_domain

import android.net.Uri
import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.extensions.handleDataResponse
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UpdateUserAvatarUseCase @Inject constructor(
    private val authManager: AuthRepository
) {
    suspend operator fun invoke(uri: Uri): AppUiResult<User> =
        authManager.updateUserAvatar(uri).handleDataResponse()
}
