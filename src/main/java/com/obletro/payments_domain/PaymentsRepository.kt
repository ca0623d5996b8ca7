package com.obletro.payments_domain

import com.obletro.core_domain.app_data_result.AppDataResult
import com.obletro.core_domain.user_domain.User

/**
 * Purchases made in the store, reported to the server; the server checks each with the store and
 * answers with the user as it then stands.
 */
interface PaymentsRepository {
    suspend fun getPaymentsAvailable(): AppDataResult<PaymentsAvailableResponse>
    suspend fun setPaid(orderId: String, tokenId: String, paid: Boolean): AppDataResult<User>
    suspend fun setPaidConsumable(orderId: String, tokenId: String, paid: Boolean): AppDataResult<User>
    suspend fun setPaidRepurchase(orderId: String, tokenId: String, paid: Boolean): AppDataResult<User>
    suspend fun setPaidSubscription(orderId: String, tokenId: String, paid: Boolean): AppDataResult<User>
    suspend fun refreshUserWithOneTimePurchase(tokenId: String): AppDataResult<User>
    suspend fun refreshUserWithOneTimePurchaseNew(productId: String, tokenId: String): AppDataResult<User>
    suspend fun refreshUserWithSubscription(tokenId: String): AppDataResult<User>
}
