/*
 * Forwards support requests to the support repository and turns each data result into a UI result
 * through handleDataResponse; makeUserPro goes to the auth repository instead.
 */
package com.obletro.core_domain.support

import com.obletro.core_domain.app_data_result.AppDataResult
import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.extensions.handleDataResponse
import com.obletro.core_domain.user_domain.AuthRepository
import javax.inject.Inject

class SupportUseCase @Inject constructor(
    private val supportRepository: SupportRepository,
    private val authRepository: AuthRepository
) {
    suspend fun contact(name: String, message: String): AppUiResult<String> {
        return supportRepository.contactSupport(name, message).handleDataResponse()
    }

    suspend fun isUserPaid(): AppUiResult<Boolean> {
        return supportRepository.isUserPaid().handleDataResponse()
    }

    /**
     * Relies on makePro's default argument and returns nothing, so callers cannot see whether the
     * change succeeded.
     */
    suspend fun makeUserPro() {
        authRepository.makePro()
    }

    suspend fun miniContact(name: String, email: String, message: String): AppUiResult<String> {
        return supportRepository.miniContactSupport(name, email, message).handleDataResponse()
    }
}
