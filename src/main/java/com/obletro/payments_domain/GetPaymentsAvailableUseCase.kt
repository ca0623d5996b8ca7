/*
 * Reports whether payments are enabled on Android, based on the repository's availability
 * response.
 */
package com.obletro.payments_domain

import com.obletro.core_domain.extensions.getOrNull
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetPaymentsAvailableUseCase @Inject constructor(
    private val paymentsRepository: PaymentsRepository,
) {
    /**
     * Yields false when getOrNull returns null.
     */
    suspend operator fun invoke() = paymentsRepository.getPaymentsAvailable().getOrNull()?.android ?: false
}
