/*
 * Refreshes the user with the latest purchase and passes the outcome, with that purchase and
 * forceRefresh, to PurchaseRefreshReducer.
 */
package app.payments

import app.errors.FailureCallback
import app.paymentplan.PurchaseObject
import com.obletro.core_domain.extensions.getOrNull
import com.obletro.core_domain.extensions.onFailure
import com.obletro.core_domain.user_domain.User

class PurchaseRefreshCoroutine(
    private val purchases: List<PurchaseObject>,
    private val viewModel: PaymentsViewModel,
    private val user: User,
    private val forceRefresh: Boolean,
) {
    suspend fun run() {
        var updatedUser: User? = user
        val lastPurchase = purchases.lastOrNull()
        val orderId = lastPurchase?.orderId
        val purchaseToken = lastPurchase?.purchaseToken
        // Refresh happens only if the last purchase has a non-blank order id and token; otherwise
        // the given user reaches the reducer unchanged. An empty list gives a null purchase.
        if (lastPurchase != null && !orderId.isNullOrBlank() && !purchaseToken.isNullOrBlank()) {
            // Only the app with this package name also sends the product id.
            val refreshResult = viewModel.refreshUserWithPurchaseUseCase.run {
                // The Pro app also sends the product id when refreshing
                if (viewModel.appData.packageName == "com.obletro.useofenglishpro") refreshUserWithOneTimePurchaseNew(productId = lastPurchase.productId, tokenId = purchaseToken,)
                else refreshUserWithOneTimePurchase(tokenId = purchaseToken,)
            }
            // A failure is reported through FailureCallback before the user is read.
            refreshResult.onFailure(FailureCallback(viewModel, 12))
            // A failed refresh is reported through FailureCallback and leaves updatedUser null.
            // PurchaseRefreshReducer then receives a null user.
            updatedUser = refreshResult.getOrNull()
        }
        viewModel.reduceState(PurchaseRefreshReducer(
            newUser = updatedUser,
            purchase = lastPurchase,
            forceRefresh = forceRefresh
        ))
    }
}
