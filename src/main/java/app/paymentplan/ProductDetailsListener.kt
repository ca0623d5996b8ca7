package app.paymentplan

import com.android.billingclient.api.ProductDetailsResponseListener
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Hands a product-details result to a suspended caller, resuming it once per callback.
 */
class ProductDetailsListener(
    private val continuation: CancellableContinuation<com.android.billingclient.api.ProductDetails?>,
    private val manager: BillingRepository,
): ProductDetailsResponseListener {
    override fun onProductDetailsResponse(result: com.android.billingclient.api.BillingResult, list: List<com.android.billingclient.api.ProductDetails>) {
        if (list.isNotEmpty()) {
            // Only the last details object is returned. Earlier entries are dropped.
            continuation.resume(list.last())
        } else {
            continuation.resume(null)
            // The waiting coroutine is resumed with null before onProductsEmpty runs.
            manager.onProductsEmpty()
        }
    }
}
