package app.paymentplan

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.w_2
import kotlinx.coroutines.suspendCancellableCoroutine
import app.version.AppBridge
import query.CrossfadeFactory

class FetchSubsDetailsCoroutine(
    private val repository: BillingRepository,
    private val productId: String
) {

    // Fetches info of a subscription product
    suspend fun run(): ProductDetails? = suspendCancellableCoroutine { continuation ->
        val params = with(
            CrossfadeFactory()
        ) {
            F(listOf(w_2()
                .apply {
                    b = productId
                    // The "subs" type asks for subscription products.
                    c = "subs"
                }.b()
            ))
            // A throw here fails the suspended call before any query is sent.
            if (a == null) {
                throw IllegalArgumentException("Product list must be set to a non empty list.")
            }
            AppBridge(this)
        }


        // The 1 passed here is the in-app fetch's 0. Throws if billingClient is null.
        repository.billingClient!!.e(
            params,
            QuizResultState(continuation, repository, 1)
        )
    }

}
