package app.plans

import app.paymentplan.ProductPriceAndCurrency
import app.payments.PaymentsViewModel
import app.payments.ProductDetailsFetched

/**
 * Receives the store's prices for a user who isn't pro: the load ends (with the payments
 * availability the server gave) and the prices go to the view model as fetched product details.
 */
class PlanUpdater(
    private val viewModel: PaymentsViewModel,
    private val available: Boolean,
) : (List<ProductPriceAndCurrency>) -> Unit {
    override fun invoke(products: List<ProductPriceAndCurrency>) {
        viewModel.reduceState { copy(isFetchingData = false, isProcessing = false, paymentsAvailable = available) }
        viewModel.dispatchAction(ProductDetailsFetched(products))
    }
}
