/*
 * Forwards each purchase report unchanged to PaymentsRepository, with one method per purchase
 * kind. The plain one-time report is the invoke operator, so callers write setPaidUseCase(orderId,
 * tokenId, paid). The AppDataResult carries the user as the server answered; with
 * PaymentsRepositoryImpl, that user is already stored when the call succeeds.
 */
package com.obletro.payments_domain

import com.obletro.core_domain.app_data_result.AppDataResult
import com.obletro.core_domain.user_domain.User
import javax.inject.Inject
import javax.inject.Singleton

/** Reports a store purchase (one-time, consumable, repurchase or subscription) to the server. */
@Singleton
class SetPaidUseCase @Inject constructor(
    private val paymentsRepository: PaymentsRepository,
) {
    suspend operator fun invoke(orderId: String, tokenId: String, paid: Boolean): AppDataResult<User> =
        paymentsRepository.setPaid(orderId, tokenId, paid)

    suspend fun setPaidConsumable(orderId: String, tokenId: String, paid: Boolean): AppDataResult<User> =
        paymentsRepository.setPaidConsumable(orderId, tokenId, paid)

    suspend fun setPaidRepurchase(orderId: String, tokenId: String, paid: Boolean): AppDataResult<User> =
        paymentsRepository.setPaidRepurchase(orderId, tokenId, paid)

    suspend fun setPaidSubscription(orderId: String, tokenId: String, paid: Boolean): AppDataResult<User> =
        paymentsRepository.setPaidSubscription(orderId, tokenId, paid)
}
