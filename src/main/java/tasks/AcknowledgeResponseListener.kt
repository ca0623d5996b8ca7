/*
 * A billing acknowledgement callback that reports a finished purchase to the repository once the
 * acknowledgement succeeds.
 */
package tasks

import app.paymentplan.BillingRepository
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.obletro.payments_domain.PaymentType

/**
 * Reports an acknowledged purchase through the repository's onPurchase, as an already
 * acknowledged one is reported; a failed acknowledgement reports nothing.
 */
class AcknowledgeResponseListener(
    private val repository: BillingRepository,
    private val purchase: Purchase,
    private val productId: String
) : AcknowledgePurchaseResponseListener {

    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
        // Any response code other than OK leaves the purchase unreported.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            // A product id listed in inAppProductIds counts as a one-time purchase, and any other
            // id as a subscription.
            val paymentType =
                if (repository.inAppProductIds.contains(productId)) PaymentType.IN_APP else PaymentType.SUBSCRIPTION
            repository.onPurchase(
                paymentType,
                productId,
                purchase.orderId ?: "",
                purchase.purchaseToken
            )
        }
    }
}
