/*
 * Sends support messages and asks whether the user has paid, each through safeCall, so failures
 * come back as AppDataResult.Failure. The two signed-in calls run inside authManager.authRequest
 * and read the Authorization header when the request is made. miniContactSupport skips both and
 * carries the sender's email in the body instead. Every message carries the app level from
 * CoreAppData and the source "Android".
 */
package com.obletro.core_data.support

import com.obletro.core_data.CoreAppData
import com.obletro.core_data.auth.AuthManager
import com.obletro.core_data.exercises.MessageResponse
import com.obletro.core_data.extensions.safeCall
import com.obletro.core_domain.app_data_result.AppDataResult
import com.obletro.core_domain.support.SupportRepository
import javax.inject.Inject

class SupportRepositoryImpl @Inject constructor(
    private val supportService: SupportService,
    private val authManager: AuthManager,
    private val coreAppData: CoreAppData,
) : SupportRepository {
    /**
     * email is left null here; the session's header identifies the sender. The server's answer is
     * passed to SupportMapperFunction with a number and cast to String.
     */
    override suspend fun contactSupport(name: String, message: String): AppDataResult<String> = authManager.authRequest {
        safeCall(
            apiCall = { supportService.contactSupport(authManager.getAuthHeader(), SupportMessagePost(name, null, message, coreAppData.appLevel, "Android")) },
            mapping = { response: MessageResponse -> SupportMapperFunction(0).invoke(response) as String },
        )
    }

    override suspend fun isUserPaid(): AppDataResult<Boolean> = authManager.authRequest {
        safeCall(
            apiCall = { supportService.isUserPaid(authManager.getAuthHeader()) },
            mapping = { paid: Boolean -> SupportMapperFunction(1).invoke(paid) as Boolean },
        )
    }

    /**
     * Runs outside authRequest and sends no Authorization header, so it works without a signed-in
     * user.
     */
    override suspend fun miniContactSupport(name: String, email: String, message: String): AppDataResult<String> = safeCall(
        apiCall = { supportService.miniContactSupport(SupportMessagePost(name, email, message, coreAppData.appLevel, "Android")) },
        mapping = { response: MessageResponse -> SupportMapperFunction(2).invoke(response) as String },
    )

    companion object {
        /** The server's confirmation of a support message. */
        @JvmStatic
        fun contactSupportResult(response: MessageResponse): String = response.message

        // A null answer counts as not paid, so only an explicit true gives true.
        @JvmStatic
        fun isUserPaidResult(paid: Boolean?): Boolean = paid == true

        @JvmStatic
        fun miniContactSupportResult(response: MessageResponse): String = response.message
    }
}
