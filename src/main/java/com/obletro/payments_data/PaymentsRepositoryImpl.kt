/*
 * Sends the app's purchase reports and purchase-token checks to the payments service, then stores
 * the user the server returns. Each public setPaid variant calls the private setPaid with a
 * PaymentsMapper kind constant. Each refresh variant calls refresh with a variant number and a
 * path segment. Both build their request body with coreAppData.appLevel and run the call inside
 * authManager.authRequest. Both map the returned UserObject through a UserResponseFunction and
 * pass the result to keep. keep logs the user in only on success, so a failed call leaves the
 * stored user unchanged. getPaymentsAvailable is the only call sent without auth or a real
 * mapping.
 */
package com.obletro.payments_data

import com.obletro.core_data.CoreAppData
import com.obletro.core_data.auth.AuthManager
import com.obletro.core_data.extensions.safeCall
import com.obletro.core_data.user_data.UserMapper
import com.obletro.core_data.user_data.UserObject
import com.obletro.core_domain.app_data_result.AppDataResult
import com.obletro.core_domain.user_domain.User
import com.obletro.payments_domain.PaymentsAvailableResponse
import com.obletro.payments_domain.PaymentsRepository
import javax.inject.Inject

/**
 * Reports purchases to the server and keeps the user it answers with. Whether the user is pro is
 * the server's answer alone: it grants pro only for a purchase the store confirms.
 */
class PaymentsRepositoryImpl @Inject constructor(
    private val paymentsDataService: PaymentsDataService,
    val authManager: AuthManager,
    private val paymentsMapper: PaymentsMapper,
    val userMapper: UserMapper,
    private val coreAppData: CoreAppData,
) : PaymentsRepository {

    /**
     * mapping { it } returns the PaymentsAvailableResponse unchanged as the result's data, and no
     * auth header is sent.
     */
    override suspend fun getPaymentsAvailable(): AppDataResult<PaymentsAvailableResponse> =
        safeCall(apiCall = { paymentsDataService.getPaymentsAvailable() }, mapping = { it })

    /**
     * The four setPaid variants differ only in the PaymentsMapper constant. paymentsMapper.which
     * turns it into the body's which field, and the same constant is passed to the
     * UserResponseFunction for the answer.
     */
    override suspend fun setPaid(orderId: String, tokenId: String, paid: Boolean) =
        setPaid(PaymentsMapper.SET_PAID, orderId, tokenId, paid)

    override suspend fun setPaidConsumable(orderId: String, tokenId: String, paid: Boolean) =
        setPaid(PaymentsMapper.SET_PAID_CONSUMABLE, orderId, tokenId, paid)

    override suspend fun setPaidRepurchase(orderId: String, tokenId: String, paid: Boolean) =
        setPaid(PaymentsMapper.SET_PAID_REPURCHASE, orderId, tokenId, paid)

    override suspend fun setPaidSubscription(orderId: String, tokenId: String, paid: Boolean) =
        setPaid(PaymentsMapper.SET_PAID_SUBSCRIPTION, orderId, tokenId, paid)

    /**
     * The first argument goes to UserResponseFunction and the second is the path segment of
     * refreshUserWithPurchase. Only the one-time-new variant sends a product id; the other two
     * send null.
     */
    override suspend fun refreshUserWithOneTimePurchase(tokenId: String) =
        refresh(0, "one-time", PurchaseTokenPost(tokenId, null, coreAppData.appLevel))

    override suspend fun refreshUserWithOneTimePurchaseNew(productId: String, tokenId: String) =
        refresh(1, "one-time-new", PurchaseTokenPost(tokenId, productId, coreAppData.appLevel))

    override suspend fun refreshUserWithSubscription(tokenId: String) =
        refresh(2, "subscription", PurchaseTokenPost(tokenId, null, coreAppData.appLevel))

    /**
     * The body's source is always "Android", and appLevel is read from coreAppData when the call
     * is made, not when the repository is built.
     */
    private suspend fun setPaid(kind: Int, orderId: String, tokenId: String, paid: Boolean): AppDataResult<User> {
        val post = SetPaidPost(
            source = "Android",
            which = paymentsMapper.which(kind),
            appLevel = coreAppData.appLevel,
            orderId = orderId,
            purchaseToken = tokenId,
            isPaid = paid,
        )
        // getAuthHeader runs inside the apiCall lambda, so the header is read when the request
        // runs inside authRequest, not when the body is built.
        return keep(authManager.authRequest {
            safeCall(
                apiCall = { paymentsDataService.setPaid(authManager.getAuthHeader(), post) },
                mapping = { user: UserObject -> UserResponseFunction(this, kind).invoke(user) as User },
            )
        })
    }

    private suspend fun refresh(variant: Int, kind: String, post: PurchaseTokenPost): AppDataResult<User> =
        keep(authManager.authRequest {
            safeCall(
                apiCall = { paymentsDataService.refreshUserWithPurchase(authManager.getAuthHeader(), kind, post) },
                mapping = { user: UserObject -> UserResponseFunction(this, variant).invoke(user) as User },
            )
        })

    /**
     * Only a Success is stored, through loginUser. Error results are returned untouched, so
     * callers see the same result whether or not it was stored.
     */
    private suspend fun keep(result: AppDataResult<User>): AppDataResult<User> {
        if (result is AppDataResult.Success) authManager.loginUser(result.data)
        return result
    }

    companion object {
        /** The user the server answered with, keeping the stored session token. */
        private fun user(repository: PaymentsRepositoryImpl, user: UserObject): User =
            repository.userMapper.from(user, repository.authManager.getUser())

        /**
         * These seven entry points all return user(repository, user) for the given arguments and
         * add no step of their own.
         */
        @JvmStatic
        fun refreshUserWithOneTimePurchaseResponse(repository: PaymentsRepositoryImpl, user: UserObject) = user(repository, user)

        @JvmStatic
        fun refreshUserWithOneTimePurchaseNewResponse(repository: PaymentsRepositoryImpl, user: UserObject) = user(repository, user)

        @JvmStatic
        fun refreshUserWithSubscriptionResponse(repository: PaymentsRepositoryImpl, user: UserObject) = user(repository, user)

        @JvmStatic
        fun setPaidResponse(repository: PaymentsRepositoryImpl, user: UserObject) = user(repository, user)

        @JvmStatic
        fun setPaidConsumableResponse(repository: PaymentsRepositoryImpl, user: UserObject) = user(repository, user)

        @JvmStatic
        fun setPaidRepurchaseResponse(repository: PaymentsRepositoryImpl, user: UserObject) = user(repository, user)

        @JvmStatic
        fun setPaidSubscriptionResponse(repository: PaymentsRepositoryImpl, user: UserObject) = user(repository, user)
    }
}
