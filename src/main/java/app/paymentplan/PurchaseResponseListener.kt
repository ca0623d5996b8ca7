/*
 * Turns a billing purchases callback into a resumed coroutine. It finds the first purchase whose
 * products contain productKey and resumes with a one-element list, or with an empty list when
 * nothing matches or the response code is not 0.
 */
package app.paymentplan

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.obletro.payments_domain.PaymentType
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class PurchaseResponseListener(
    private val continuation: CancellableContinuation<List<PurchaseObject>>,
    private val productKey: String,
    // 0 for in-app products, any other value for subscriptions
    private val type: Int
) :
    PurchasesResponseListener {

    override fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: List<Purchase>) {
        val paymentType = when(type) {
            0 -> PaymentType.IN_APP
            else -> PaymentType.SUBSCRIPTION
        }
        if (billingResult.responseCode == 0) {
            val purchaseProducts = purchases.firstOrNull {
                it.products.contains(productKey)
            }

            val purchaseProduct = purchaseProducts?.let {
                // A null orderId becomes an empty string; type picks IN_APP or SUBSCRIPTION.
                PurchaseObject(paymentType, productKey, it.orderId ?: "", purchaseToken = it.purchaseToken)
            }
            val finalPurchases = purchaseProduct?.let {
                listOf(purchaseProduct)
            } ?: listOf()
            // Each response resumes the continuation once, on either branch.
            continuation.resume(finalPurchases)
        } else
            continuation.resume(listOf())
    }
}
