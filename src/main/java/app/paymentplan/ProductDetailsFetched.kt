package app.paymentplan

import com.android.billingclient.api.h_2

/**
 * Payment event carrying a list of product details objects.
 */
data class ProductDetailsFetched(val productDetails: List<h_2>): PaymentEvent()
