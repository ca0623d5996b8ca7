/*
 * Payment event carrying the product details the store returned.
 */
package app.paymentplan


data class ProductDetailsFetched(val productDetails: List<com.android.billingclient.api.ProductDetails>): PaymentEvent()
