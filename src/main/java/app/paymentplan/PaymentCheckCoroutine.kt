/*
 * Looks up the user's purchases according to the case of owner.key, hands the PurchaseObject list
 * to owner.onResult, and then ends the billing connection. With All, the in-app and subscription
 * checks run concurrently, and at most one purchase of each type is reported. With ProductIds,
 * each id is checked in turn.
 */
package app.paymentplan

import android.util.Log
import com.obletro.payments_domain.PaymentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.CoroutineScope
import payments.PaymentChecker

internal class PaymentCheckCoroutine(private val owner: PaymentChecker) {

    // Checks for payments made by the user
    // These can be in-app payments and/or inapp-subscriptions
    suspend fun run(scope: CoroutineScope) {
        val result: List<PurchaseObject> = when (val keys = owner.key) {
            // Check an in-app payment and subscriptions
            is All -> try {
                val inAppPaymentDeferred = scope.async(Dispatchers.IO) {
                    InAppPaymentCheckCoroutine(owner).run()
                }
                val subscriptionDeferred = scope.async(Dispatchers.IO) {
                    SubscriptionCheckCoroutine(owner).run()
                }
                val inAppPurchase = inAppPaymentDeferred.await().firstOrNull()
                val inAppSubsPurchase = subscriptionDeferred.await().firstOrNull()

                // listOfNotNull drops a missing side, so the result holds zero, one or two
                // entries.
                listOfNotNull(
                    inAppPurchase?.let {
                        PurchaseObject(
                            paymentType = PaymentType.IN_APP,
                            productId = it.productId,
                            orderId = it.orderId,
                            purchaseToken = it.purchaseToken
                        )
                    },
                    inAppSubsPurchase?.let {
                        PurchaseObject(
                            paymentType = PaymentType.SUBSCRIPTION,
                            productId = it.productId,
                            orderId = it.orderId,
                            purchaseToken = it.purchaseToken
                        )
                    }
                )
            } catch (ex: Exception) {
                Log.d("dev", "Payment check Error: ${ex.message}")
                listOf()
            }

            // Check for multiple in-app purchases made
            is ProductIds -> {
                val purchases = mutableListOf<PurchaseObject>()
                keys.ids.forEach { purchases.addAll(owner.checkInApp(it)) }
                // distinct removes entries that are equal under PurchaseObject's equals when
                // several ids return the same purchase.
                purchases.distinct()
            }
        }
        owner.onResult(result)
        // Runs after onResult in both cases; the ProductIds branch has no try, so an exception
        // there skips both calls.
        owner.billingClient!!.endConnection()
    }
}
