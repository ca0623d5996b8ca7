/*
 * Refreshes the user from the first purchase and hands the result to UserActionLambda. The state
 * that UserActionLambda returns then replaces the view model's PaymentPlanState.
 */
package app.paymentplan

import com.obletro.core_domain.extensions.getOrNull
import com.obletro.core_domain.user_domain.User
import app.ui.components2.UserActionLambda

class RefreshUserAfterPurchase(
    private val purchases: List<PurchaseObject>,
    private val viewModel: PaymentPlanViewModel,
    private val user: User,
    private val proOneTimePurchase: Boolean
) : LoadData {
    override suspend fun run() {
        val purchase = purchases.firstOrNull()
        // A missing first purchase, or a blank order id or token, keeps the given user. Later
        // purchases are never read.
        val refreshedUser = if (purchase == null || purchase.orderId.isBlank() || purchase.purchaseToken.isBlank()) {
            user
        } else {
            viewModel.refreshUserWithPurchaseUseCase.refreshUserWithOneTimePurchaseNew(purchase.productId, purchase.purchaseToken).getOrNull()
        }

        viewModel.reduceState {
            UserActionLambda(
                refreshedUser,
                viewModel,
                purchase,
                this@RefreshUserAfterPurchase.user,
                proOneTimePurchase
            )(this) as PaymentPlanState
        }
    }
}
