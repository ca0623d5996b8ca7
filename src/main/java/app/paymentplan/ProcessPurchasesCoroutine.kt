package app.paymentplan

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.Purchase
import com.obletro.payments_domain.PaymentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import tasks.AcknowledgeResponseListener

/**
 * Only the first purchase and its first product id are handled. first() throws on an empty list.
 */
internal suspend fun BillingRepository.processPurchasesCoroutine(purchases: List<Purchase>) {
    // Get the purchase details
    val purchase = purchases.first()
    val productId = purchase.products.first()

    val jsonObject: JSONObject = JSONObject(purchase.originalJson)
    // A missing purchaseState defaults to 1 and is processed, not skipped as pending.
    val purchaseState = jsonObject.optInt("purchaseState", 1)

    // A state of 4 marks a pending purchase, which is left alone
    if (purchaseState != 4) {
        // A missing "acknowledged" flag counts as acknowledged, so the purchase goes straight to
        // onPurchase.
        if (!jsonObject.optBoolean("acknowledged", true)) {
            val tokenHolder = AcknowledgePurchaseParams.newBuilder()
            tokenHolder.setPurchaseToken(purchase.purchaseToken)

            // The acknowledgement is sent on the IO dispatcher. Its result goes to
            // AcknowledgeResponseListener with the purchase and product id.
            withContext(Dispatchers.IO) {
                // Acknowledge the purchase
                val client = billingClient!!
                // build() throws "Purchase token must be set" when the token is null.
                val request = tokenHolder.build()
                client.acknowledgePurchase(request, AcknowledgeResponseListener(this@processPurchasesCoroutine, purchase, productId))
            }
        } else {
            // Any id missing from inAppProductIds is treated as a subscription.
            val paymentType =
                if (inAppProductIds.contains(productId)) PaymentType.IN_APP else PaymentType.SUBSCRIPTION

            // The third argument is "" when orderId is null.
            onPurchase(
                paymentType,
                productId,
                purchase.orderId ?: "",
                purchase.purchaseToken
            )
        }
    }
}
