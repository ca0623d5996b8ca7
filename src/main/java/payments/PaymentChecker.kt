package payments

import android.content.Context
import app.paymentplan.PaymentCheckCoroutine
import app.paymentplan.ProductKeys
import app.paymentplan.PurchaseObject
import app.paymentplan.PurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.QueryPurchasesParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Asks the store which of the key's products the user has bought, on a billing client of its
 * own that connects at once. An OK connection runs PaymentCheckCoroutine, which reports the
 * purchases to onResult and ends the connection; any other setup result reports no purchases.
 */
class PaymentChecker(
    context: Context,
    val key: ProductKeys,
    val onResult: (List<PurchaseObject>) -> Unit
) {

    var billingClient: BillingClient? = BillingClient.newBuilder(context)
        // Only queries run here, so updates of a purchase flow are not listened to.
        .setListener { _, _ -> }
        .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
        .build()

    init {
        billingClient!!.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    CoroutineScope(Dispatchers.Main).launch {
                        PaymentCheckCoroutine(this@PaymentChecker).run(this)
                    }
                } else {
                    onResult(listOf())
                    billingClient!!.endConnection()
                }
            }

            override fun onBillingServiceDisconnected() {}
        })
    }

    /** The user's in-app purchase of productKey, or an empty list. */
    suspend fun checkInApp(productKey: String): List<PurchaseObject> =
        query(BillingClient.ProductType.INAPP, productKey, 0)

    /** The user's subscription purchase of productKey, or an empty list. */
    suspend fun checkSubscription(productKey: String): List<PurchaseObject> =
        query(BillingClient.ProductType.SUBS, productKey, 1)

    private suspend fun query(productType: String, productKey: String, type: Int): List<PurchaseObject> =
        suspendCancellableCoroutine { continuation ->
            billingClient!!.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(productType).build(),
                PurchaseResponseListener(continuation, productKey, type)
            )
        }
}
