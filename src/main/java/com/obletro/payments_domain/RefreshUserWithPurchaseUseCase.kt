package com.obletro.payments_domain

import com.obletro.core_domain.app_data_result.AppDataResult
import com.obletro.core_domain.user_domain.User
import javax.inject.Inject
import javax.inject.Singleton

/** Asks the server to check a purchase the store holds for this user and to update the user. */
@Singleton
class RefreshUserWithPurchaseUseCase @Inject constructor(
    private val paymentsRepository: PaymentsRepository,
) {
    suspend fun refreshUserWithOneTimePurchase(tokenId: String): AppDataResult<User> =
        paymentsRepository.refreshUserWithOneTimePurchase(tokenId)

    suspend fun refreshUserWithOneTimePurchaseNew(productId: String, tokenId: String): AppDataResult<User> =
        paymentsRepository.refreshUserWithOneTimePurchaseNew(productId, tokenId)

    suspend fun refreshUserWithSubscription(tokenId: String): AppDataResult<User> =
        paymentsRepository.refreshUserWithSubscription(tokenId)
}
