package app.payments

import app.paymentplan.ProductPriceAndCurrency
import com.obletro.core.base.ScreenState
import com.obletro.core_data.auth.ProBenefit
import com.obletro.payments_domain.AppProductsData

data class PaymentCallOutScreenState(
    val isFetchingData: Boolean,
    val isProcessing: Boolean,
    val paymentsAvailable: Boolean,
    val fetchingProductsFailed: Boolean,
    val licenseConflict: LicenseConflict?,
    val benefits: List<ProBenefit>,
    val productDetails: List<ProductPriceAndCurrency>?,
    val color: String,
    val paymentResult: PaymentResult?,
    val selectedTab: PaymentTab,
    val appProductsData: AppProductsData
) : ScreenState {
    /** The plan the purchase button buys: the selected tab's. */
    val activeTab: PaymentTab get() = selectedTab

    /** The price of the selected plan, as the store gave it. */
    val price: String get() = selectedPrice()

    /** Purchases can be made: the server offers payments for this user. */
    val purchaseEnabled: Boolean get() = paymentsAvailable

    /** A licence was activated on this account: it has the lifetime access. */
    val hasLifetimeAccess: Boolean get() = licenseConflict is LicenseActivated

    /**
     * Returns an empty string when details are null, no product id matches, or the plan is absent.
     */
    fun selectedPrice(): String {
        return when (selectedTab) {
            // The lifetime tab prices the lifetime product; the subscription tab uses the
            // one-month product.
            PaymentTab.Lifetime -> productDetails?.find { it.productId == appProductsData.lifetime?.productId }?.price
            PaymentTab.OneMonth -> productDetails?.find { it.productId == appProductsData.oneMonth?.productId }?.price
        } ?: ""
    }
}
