/*
 * Action that puts the billing library's product details into screen state.
 */
package app.payment.ui

import com.android.billingclient.api.ProductDetails

data class ProductDetailsFetched(val productDetails: List<ProductDetails>) : PaymentAction()
