package app.billing

import android.content.Context
import app.paymentplan.ProductPriceAndCurrency
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.QueryProductDetailsParams
import com.obletro.payments_domain.PaymentType

/**
 * Asks the store for the prices of the given one-time products, once, as soon as it is built:
 * connects a billing client, queries the products' details and hands their prices to onResult,
 * then ends the connection. A store that can't be reached, or that knows none of the products,
 * gives an empty list.
 */
class ProductDetailsQuery(
    context: Context,
    private val productIds: List<String>,
    private val onResult: (List<ProductPriceAndCurrency>) -> Unit,
) {
    private val billingClient: BillingClient = BillingClient.newBuilder(context)
        .setListener { _, _ -> }
        .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
        .build()

    init {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode != BillingClient.BillingResponseCode.OK || productIds.isEmpty()) {
                    finish(emptyList())
                    return
                }
                val params = QueryProductDetailsParams.newBuilder().setProductList(productIds.map {
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(it)
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build()
                }).build()
                billingClient.queryProductDetailsAsync(params) { result, details ->
                    val prices = if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                        details.mapNotNull { detail ->
                            detail.oneTimePurchaseOfferDetails?.let {
                                ProductPriceAndCurrency(detail.productId, PaymentType.IN_APP, it.formattedPrice)
                            }
                        }
                    } else {
                        emptyList()
                    }
                    finish(prices)
                }
            }

            override fun onBillingServiceDisconnected() {}
        })
    }

    private fun finish(prices: List<ProductPriceAndCurrency>) {
        billingClient.endConnection()
        onResult(prices)
    }
}
