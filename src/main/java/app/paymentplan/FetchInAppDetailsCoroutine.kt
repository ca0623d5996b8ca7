package app.paymentplan

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.w_2
import kotlinx.coroutines.suspendCancellableCoroutine
import app.version.AppBridge
import query.CrossfadeFactory

class FetchInAppDetailsCoroutine(
    private val repository: BillingRepository,
    private val productId: String
) {
    // Fetches details of an in-app product
    suspend fun run(): ProductDetails? = suspendCancellableCoroutine { continuation ->
    val params = with(CrossfadeFactory()) {
        // The "inapp" type asks for one-time products. The subscription fetch uses "subs".
        F(listOf(w_2()
            .apply {
                b = productId
                c = "inapp"
            }.b()
        ))
        // A throw here fails the suspended call before any query is sent.
        if (a == null) {
            throw IllegalArgumentException("Product list must be set to a non empty list.")
        }
        AppBridge(this)
    }
    // Throws if the repository's billingClient is null.
    repository.billingClient!!.e(
        params, QuizResultState(
            continuation,
            repository, 0
        )
    )
    }

}
