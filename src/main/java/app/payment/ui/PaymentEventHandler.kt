/*
 * Bridges billing and UI events into the payment activity: fetched product details become a
 * view-model action, and a chosen payment type starts a purchase.
 */
package app.payment.ui

import com.android.billingclient.api.ProductDetails
import com.obletro.ai.payments.AIAppPaymentActivity
import com.obletro.payments_domain.PaymentType

internal fun paymentEventHandler(activity: AIAppPaymentActivity) = { it: List<ProductDetails> ->
    activity.viewModel.dispatchAction(ProductDetailsFetched(it))
}

/**
 * The product id comes from the view model for the type, so the view model must know that type
 * before the purchase flow launches.
 */
internal fun paymentEventHandler2(activity: AIAppPaymentActivity) = { type: PaymentType ->
    val productId = activity.viewModel.productIdFor(type)
    activity.paymentDelegate.launchPurchaseFlow(type, productId)
}
