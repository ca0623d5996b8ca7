package app.paymentplan

import com.android.billingclient.api.Purchase
import com.obletro.payments_domain.PaymentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import requests.AcknowledgeRequest
import tasks.AcknowledgeResponseListener
import tokens.TokenHolder

/**
 * Only the first purchase and its first product id are handled. first() throws on an empty list.
 */
internal suspend fun BillingRepository.processPurchasesCoroutine(purchases: List<Purchase>) {
    // Get the purchase details
    val purchase = purchases.first()
    val productId = purchase.b().first()

    val jsonObject: JSONObject = purchase.c
    // A missing purchaseState defaults to 1 and is processed, not skipped as pending.
    val purchaseState = jsonObject.optInt("purchaseState", 1)

    // A state of 4 marks a pending purchase, which is left alone
    if (purchaseState != 4) {
        // A missing "acknowledged" flag counts as acknowledged, so the purchase goes straight to
        // onPurchase.
        if (!jsonObject.optBoolean("acknowledged", true)) {
            val tokenHolder = TokenHolder()
            tokenHolder.token = purchase.purchaseToken

            // The acknowledgement is sent on the IO dispatcher. Its result goes to
            // AcknowledgeResponseListener with the purchase and product id.
            withContext(Dispatchers.IO) {
                // Acknowledge the purchase
                val client = billingClient!!
                val token = tokenHolder.token
                    ?: throw IllegalArgumentException("Purchase token must be set")
                val request = AcknowledgeRequest()
                request.purchaseToken = token
                client.a(request, AcknowledgeResponseListener(this@processPurchasesCoroutine, purchase, productId))
            }
        } else {
            // Any id missing from inAppProductIds is treated as a subscription.
            val paymentType =
                if (inAppProductIds.contains(productId)) PaymentType.IN_APP else PaymentType.SUBSCRIPTION

            // The third argument is "" when a() returns null.
            onPurchase(
                paymentType,
                productId,
                purchase.a() ?: "",
                purchase.purchaseToken
            )
        }
    }
}
