package app.paymentplan

import android.text.TextUtils
import androidx.activity.ComponentActivity
import androidx.emoji2.text.f
import com.android.billingclient.api.b_2
import com.android.billingclient.api.w_2
import com.google.android.gms.internal.play_billing.zzbe
import com.obletro.payments_domain.PaymentType
import config.BillingConfig
import connection.ComponentHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listeners.BillingSetupListener

/**
 * Wraps one billing client for the given activity. Outcomes are reported only through the
 * constructor callbacks.
 */
class BillingRepository(
    val activity: ComponentActivity,
    val inAppProductIds: ArrayList<String>,
    val productIds: List<String>,
    val onPurchase: (PaymentType, String, String, String) -> Unit,
    val onConnectionResult: (com.android.billingclient.api.BillingResult) -> Unit,
    val onReady: () -> Unit,
    val onProductsEmpty: () -> Unit,
    val onDisconnected: () -> Unit
) {

    /**
     * While false, a purchase request only reconnects and does not launch a flow.
     */
    var connected = false

    var billingClient: com.android.billingclient.api.BillingClient? = null

    val inAppDetails: ArrayList<com.android.billingclient.api.ProductDetails> = arrayListOf()
    val subscriptionDetails: ArrayList<com.android.billingclient.api.ProductDetails> = arrayListOf()

    /**
     * onReady always runs on the main dispatcher, whatever thread calls this.
     */
    fun loadProducts() {
        CoroutineScope(Dispatchers.Main).launch {
            onReady()
        }
    }

    /**
     * Connecting starts as soon as the repository is constructed.
     */
    init {
        startConnection()
    }

    /**
     * Each call builds and stores a new client, replacing the previous reference.
     */
    fun startConnection() {
        // Set up the billing client
        val billingClientInit = f(activity)
        billingClientInit.c = BillingSetupListener(this, 28)
        billingClientInit.a = BillingConfig(18)
        billingClient = billingClientInit.a()

        billingClient!!.g(ComponentHolder(this))
    }

    fun launchPurchaseFlow(paymentType: PaymentType, productId: String) {
        when (paymentType) {
            PaymentType.IN_APP -> {
                // An unknown product id gives null, and then nothing happens: no flow and no
                // reconnect.
                val productDetails = inAppDetails.firstOrNull {
                    it.c == productId
                }
                var builder: w_2
                productDetails?.let {
                    builder = w_2()
                    builder.c = BillingConfig(16)
                    val paramsBuilder = w_2()
                    paramsBuilder.b = it
                    // The token is set only when a() and its b are non-null. Otherwise c stays
                    // unset, which the check below accepts only while h is null.
                    it.a()?.b?.let { token -> paramsBuilder.c = token }
                    zzbe.zzc(
                        paramsBuilder.b as com.android.billingclient.api.ProductDetails,
                        "ProductDetails is required for constructing ProductDetailsParams."
                    )
                    if ((paramsBuilder.b as com.android.billingclient.api.ProductDetails).h != null) {
                        zzbe.zzc(
                            paramsBuilder.c as String?,
                            "offerToken is required for constructing ProductDetailsParams for subscriptions."
                        )
                    }
                    val productDetailsParamsList = listOf(b_2(paramsBuilder))
                    builder.b = ArrayList(productDetailsParamsList)
                    val billingFlowParams = builder.a()
                    // Launch the billing flow
                    if (connected) {
                        billingClient!!.d(activity, billingFlowParams)
                    } else {
                        startConnection()
                    }
                }
            }

            PaymentType.SUBSCRIPTION -> {
                val productDetails = subscriptionDetails.firstOrNull {
                    it.c == productId
                }
                var builder: w_2
                productDetails?.let {
                    // An empty but non-null list makes last() throw NoSuchElementException.
                    val offers = productDetails.h
                    // Use the last subscription offer
                    val offerToken = offers?.last()?.a ?: ""
                    builder = w_2()
                    builder.c = BillingConfig(16)
                    val paramsBuilder = w_2()
                    paramsBuilder.b = productDetails
                    productDetails.a()?.b?.let { token -> paramsBuilder.c = token }
                    if (TextUtils.isEmpty(offerToken)) {
                        throw IllegalArgumentException("offerToken can not be empty")
                    }
                    // This overwrites any token set from a() just above, so the offer's token is
                    // always used.
                    paramsBuilder.c = offerToken
                    zzbe.zzc(
                        paramsBuilder.b as com.android.billingclient.api.ProductDetails,
                        "ProductDetails is required for constructing ProductDetailsParams."
                    )
                    if ((paramsBuilder.b as com.android.billingclient.api.ProductDetails).h != null) {
                        zzbe.zzc(
                            paramsBuilder.c as String?,
                            "offerToken is required for constructing ProductDetailsParams for subscriptions."
                        )
                    }
                    val productDetailsParamsList = listOf(b_2(paramsBuilder))
                    builder.b = ArrayList(productDetailsParamsList)
                    val billingFlowParams = builder.a()
                    // Launch the billing flow
                    if (connected) {
                        billingClient!!.d(activity, billingFlowParams)
                    } else {
                        startConnection()
                    }
                }

            }
        }
    }
}
