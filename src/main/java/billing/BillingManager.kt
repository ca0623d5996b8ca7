package billing

import com.android.billingclient.api.ProductDetails

/** A connected store client: the product keys it checks, and the details of an in-app product (none if the store knows none). */
interface BillingManager {
    val productKeys: Any

    suspend fun queryProductDetails(productId: String): List<ProductDetails>
}
