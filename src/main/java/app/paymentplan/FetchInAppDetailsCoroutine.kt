package app.paymentplan

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import kotlinx.coroutines.suspendCancellableCoroutine

class FetchInAppDetailsCoroutine(
    private val repository: BillingRepository,
    private val productId: String
) {
    // Fetches details of an in-app product
    suspend fun run(): ProductDetails? = suspendCancellableCoroutine { continuation ->
    val params = with(QueryProductDetailsParams.newBuilder()) {
        // The "inapp" type asks for one-time products. The subscription fetch uses "subs".
        setProductList(listOf(QueryProductDetailsParams.Product.newBuilder()
            .apply {
                setProductId(productId)
                setProductType("inapp")
            }.build()
        ))
        // build() throws "Product list must be set to a non empty list." when the list is unset,
        // which fails the suspended call before any query is sent.
        build()
    }
    // Throws if the repository's billingClient is null.
    repository.billingClient!!.queryProductDetailsAsync(
        params, ProductDetailsListener(
            continuation,
            repository
        )
    )
    }

}
