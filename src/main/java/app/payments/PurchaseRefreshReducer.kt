package app.payments

import app.paymentplan.PurchaseObject
import com.obletro.core_domain.app_products.AppProduct
import com.obletro.core_domain.user_domain.User

/**
 * The call-out's state once the user was refreshed after [purchase]: a Pro [newUser] gets the bought
 * product as the result (NoProductResult for an id no product has); processing ends, and so does
 * the fetching when [forceRefresh] asked for it.
 */
internal class PurchaseRefreshReducer(
    private val newUser: User?,
    private val purchase: PurchaseObject?,
    private val forceRefresh: Boolean,
) : (PaymentCallOutScreenState) -> PaymentCallOutScreenState {
    override fun invoke(state: PaymentCallOutScreenState): PaymentCallOutScreenState {
        val result = if (newUser?.isPro == true && purchase != null) {
            AppProduct.getAppProductFromId(productId = purchase.productId)?.let { AppProductSuccess(it) } ?: NoProductResult.INSTANCE
        } else {
            state.paymentResult
        }
        return state.copy(
            isProcessing = false,
            isFetchingData = state.isFetchingData && !forceRefresh,
            paymentResult = result,
        )
    }
}
