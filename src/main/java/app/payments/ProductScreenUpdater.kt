/*
 * Reduces the payment screen state for one of two actions, chosen by kind. Kind 0 treats the
 * source as ProductDetailsFetched and stores its product details; any other kind treats it as
 * OnTabSelected and switches the selected tab. A source that does not match the kind fails its
 * cast with ClassCastException.
 */
package app.payments

class ProductScreenUpdater(
    private val source: PaymentAction,
    private val kind: Int,
) : (PaymentCallOutScreenState) -> PaymentCallOutScreenState {
    override fun invoke(state: PaymentCallOutScreenState): PaymentCallOutScreenState {
        when (kind) {
            0 -> {
                val action = source as ProductDetailsFetched
                // An empty details list sets the failed flag, stores null details and sets
                // NoProductResult. A non-empty list clears paymentResult.
                return state.copy(
                    fetchingProductsFailed = action.productDetails.isEmpty(),
                    productDetails = action.productDetails.takeIf { it.isNotEmpty() },
                    paymentResult = if (action.productDetails.isEmpty()) NoProductResult.INSTANCE else null
                )
            }
            else -> {
                val action = source as OnTabSelected
                return state.copy(
                    selectedTab = action.tab
                )
            }
        }
    }
}
