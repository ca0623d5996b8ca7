/*
 * Queries product details for the in-app key; productKeys must be an All.
 */
package app.paymentplan

import billing.BillingManager

class ProductDetailsFetcher(
    private val billingClient: BillingManager
) : LoadData {
    override suspend fun run(): Any {
        val keys = billingClient.productKeys as All
        return billingClient.queryProductDetails(keys.inAppProductKey)
    }
}
