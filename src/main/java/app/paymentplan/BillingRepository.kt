package app.paymentplan

import android.text.TextUtils
import androidx.activity.ComponentActivity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.obletro.payments_domain.PaymentType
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
    val onConnectionResult: (BillingResult) -> Unit,
    val onReady: () -> Unit,
    val onProductsEmpty: () -> Unit,
    val onDisconnected: () -> Unit
) : billing.BillingManager {

    /**
     * The form that reports each outcome apart: in-app purchases to onSuccess, subscriptions to
     * onSubscriptionVerifyRedirect, the setup result to onPaymentStatusResult, and no product
     * the store knows as ITEM_UNAVAILABLE. Pending purchases are left alone (see
     * processPurchasesCoroutine), so pendingOTP and onConsumeRedirect are not reached here.
     */
    constructor(
        activity: ComponentActivity,
        productIds: List<String>,
        subscriptionIds: List<String>,
        onPaymentStatusResult: (BillingResult) -> Unit,
        onSuccess: (PurchaseObject) -> Unit,
        pendingOTP: (PurchaseObject) -> Unit,
        onConsumeRedirect: (PurchaseObject) -> Unit,
        onSubscriptionVerifyRedirect: (PurchaseObject) -> Unit,
    ) : this(
        activity = activity,
        inAppProductIds = ArrayList(productIds),
        productIds = subscriptionIds,
        onPurchase = { type, productId, orderId, token ->
            val purchase = PurchaseObject(type, productId, orderId, token)
            if (type == PaymentType.SUBSCRIPTION) onSubscriptionVerifyRedirect(purchase) else onSuccess(purchase)
        },
        onConnectionResult = onPaymentStatusResult,
        onReady = {},
        onProductsEmpty = {
            onPaymentStatusResult(
                BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.ITEM_UNAVAILABLE).build()
            )
        },
        onDisconnected = {},
    )

    /** Asks the store for the user's in-app purchases and reports each one to onPurchase. */
    fun verifyExistingPurchases() {
        payments.PaymentChecker(activity, ProductIds(inAppProductIds)) { purchases ->
            purchases.forEach { onPurchase(it.paymentType, it.productId, it.orderId, it.purchaseToken) }
        }
    }

    /**
     * While false, a purchase request only reconnects and does not launch a flow.
     */
    var connected = false

    var billingClient: BillingClient? = null

    /** The first in-app and the first subscription id, checked together. */
    override val productKeys: Any get() = All(inAppProductIds.firstOrNull().orEmpty(), productIds.firstOrNull().orEmpty())

    override suspend fun queryProductDetails(productId: String): List<ProductDetails> = listOfNotNull(FetchInAppDetailsCoroutine(this, productId).run())

    val inAppDetails: ArrayList<ProductDetails> = arrayListOf()
    val subscriptionDetails: ArrayList<ProductDetails> = arrayListOf()

    /**
     * onReady always runs on the main dispatcher, whatever thread calls this.
     */
    fun loadProducts() {
        CoroutineScope(Dispatchers.Main).launch {
            onReady()
        }
    }

    /**
     * Reports the prices FetchProductsCoroutine gathered: none reports onProductsEmpty, any
     * other list reports onReady, after which inAppDetails and subscriptionDetails hold them.
     */
    fun onResult(products: List<ProductPriceAndCurrency>) {
        if (products.isEmpty()) onProductsEmpty() else loadProducts()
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
        val billingClientInit = BillingClient.newBuilder(activity)
        billingClientInit.setListener(BillingSetupListener(this))
        billingClientInit.enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
        billingClient = billingClientInit.build()

        billingClient!!.startConnection(ComponentHolder(this))
    }

    fun launchPurchaseFlow(paymentType: PaymentType, productId: String) {
        when (paymentType) {
            PaymentType.IN_APP -> {
                // An unknown product id gives null, and then nothing happens: no flow and no
                // reconnect.
                val productDetails = inAppDetails.firstOrNull {
                    it.productId == productId
                }
                var builder: BillingFlowParams.Builder
                productDetails?.let {
                    builder = BillingFlowParams.newBuilder()
                    val paramsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder()
                    // setProductDetails also takes the one-time offer's token, when the details
                    // have one; build() requires a token only for subscriptions.
                    paramsBuilder.setProductDetails(it)
                    val productDetailsParamsList = listOf(paramsBuilder.build())
                    builder.setProductDetailsParamsList(ArrayList(productDetailsParamsList))
                    val billingFlowParams = builder.build()
                    // Launch the billing flow
                    if (connected) {
                        billingClient!!.launchBillingFlow(activity, billingFlowParams)
                    } else {
                        startConnection()
                    }
                }
            }

            PaymentType.SUBSCRIPTION -> {
                val productDetails = subscriptionDetails.firstOrNull {
                    it.productId == productId
                }
                var builder: BillingFlowParams.Builder
                productDetails?.let {
                    // An empty but non-null list makes last() throw NoSuchElementException.
                    val offers = productDetails.subscriptionOfferDetails
                    // Use the last subscription offer
                    val offerToken = offers?.last()?.offerToken ?: ""
                    builder = BillingFlowParams.newBuilder()
                    val paramsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder()
                    paramsBuilder.setProductDetails(productDetails)
                    if (TextUtils.isEmpty(offerToken)) {
                        throw IllegalArgumentException("offerToken can not be empty")
                    }
                    // This overwrites any token setProductDetails took just above, so the offer's
                    // token is always used.
                    paramsBuilder.setOfferToken(offerToken)
                    val productDetailsParamsList = listOf(paramsBuilder.build())
                    builder.setProductDetailsParamsList(ArrayList(productDetailsParamsList))
                    val billingFlowParams = builder.build()
                    // Launch the billing flow
                    if (connected) {
                        billingClient!!.launchBillingFlow(activity, billingFlowParams)
                    } else {
                        startConnection()
                    }
                }

            }
        }
    }
}
