/*
 * Sends support messages through two forms, one with an email and one without, and asks whether
 * the user has paid.
 */
package com.obletro.core_domain.support

import com.obletro.core_domain.app_data_result.AppDataResult

interface SupportRepository {
    suspend fun contactSupport(name: String, message: String): AppDataResult<String>
    suspend fun isUserPaid(): AppDataResult<Boolean>
    suspend fun miniContactSupport(name: String, email: String, message: String): AppDataResult<String>
}
