package app.paymentplan

import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.c_2
import com.android.billingclient.api.h_2
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Hands a product-details result to a suspended caller, resuming it once per callback.
 */
class ProductDetailsListener(
    private val continuation: CancellableContinuation<h_2?>,
    private val manager: BillingRepository,
): ProductDetailsResponseListener {
    override fun a(result: c_2, list: ArrayList<h_2>) {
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
