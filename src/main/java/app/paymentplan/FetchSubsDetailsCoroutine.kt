package app.paymentplan

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import kotlinx.coroutines.suspendCancellableCoroutine

class FetchSubsDetailsCoroutine(
    private val repository: BillingRepository,
    private val productId: String
) {

    // Fetches info of a subscription product
    suspend fun run(): ProductDetails? = suspendCancellableCoroutine { continuation ->
        val params = with(
            QueryProductDetailsParams.newBuilder()
        ) {
            setProductList(listOf(QueryProductDetailsParams.Product.newBuilder()
                .apply {
                    setProductId(productId)
                    // The "subs" type asks for subscription products.
                    setProductType("subs")
                }.build()
            ))
            // build() throws "Product list must be set to a non empty list." when the list is unset,
            // which fails the suspended call before any query is sent.
            build()
        }


        // Throws if billingClient is null.
        repository.billingClient!!.queryProductDetailsAsync(
            params,
            ProductDetailsListener(continuation, repository)
        )
    }

}
