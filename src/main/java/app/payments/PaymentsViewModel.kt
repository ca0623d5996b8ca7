/*
 * Hilt view model for the payment call-out screen that turns billing callbacks and actions into
 * state reductions and one-shot effects. When the model is created it launches
 * PurchaseCompletionCoroutine, which settles the loading state, and PurchaseCheckRequested runs it
 * again. Store-confirmed purchases, whether successful, consumed or verified, all dispatch
 * AcknowledgeValidPayment. That marks the order paid through SetPaidUseCase and records the
 * matching product as the payment result. A failed billing setup and a pending purchase both
 * dispatch StateReset.
 */
package app.payments

import android.content.Context
import androidx.lifecycle.viewModelScope
import exercise.BaseViewModel
import app.actions.EffectProvider
import app.paymentplan.PaymentPlanReducer
import app.paymentplan.PaymentResultSupplier
import ui.components.PointerLambda
import exercise.screen.ProviderLambda
import app.paymentplan.PurchaseObject
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.obletro.core.base.Action
import com.obletro.core.base.Effect
import com.obletro.core_data.CoreAppData
import com.obletro.core_domain.app_products.AppProduct
import com.obletro.core_domain.user_domain.GetUserProfileUseCase
import com.obletro.core_domain.user_domain.RefreshUserUseCase
import com.obletro.payments_domain.AppProductsData
import com.obletro.payments_domain.GetPaymentsAvailableUseCase
import com.obletro.payments_domain.RefreshUserWithPurchaseUseCase
import com.obletro.payments_domain.SetPaidUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class PaymentsViewModel @Inject constructor(
    val context: Context,
    val appData: CoreAppData,
    val getUserProfileUseCase: GetUserProfileUseCase,
    val refreshUserUseCase: RefreshUserUseCase,
    val paymentsAvailableUseCase: GetPaymentsAvailableUseCase,
    val refreshUserWithPurchaseUseCase: RefreshUserWithPurchaseUseCase,
    val setPaidUseCase: SetPaidUseCase
) : BaseViewModel<PaymentCallOutScreenState, Effect>() {

    /**
     * Starts with isFetchingData true and the Lifetime tab selected. Each product slot takes the
     * last matching entry or null: with two Lifetime purchases configured, the second is used.
     */
    override fun getScreenState(): PaymentCallOutScreenState {
            val x = appData
            return with (x) { PaymentCallOutScreenState(
                isFetchingData = true,
                isProcessing = false,
                paymentsAvailable = false,
                fetchingProductsFailed = false,
                licenseConflict = null,
                benefits = goProData.benefits,
                productDetails = null,
                color = appColor,
                paymentResult = null,
                selectedTab = PaymentTab.Lifetime,
                appProductsData = AppProductsData(
                    inAppSinglePurchases.filterIsInstance<AppProduct.InAppSinglePurchase.Lifetime>().lastOrNull(),
                    inAppSinglePurchases.filterIsInstance<AppProduct.InAppSinglePurchase.OneMonth>().lastOrNull(),
                    inAppSubscriptions.lastOrNull()
                )
            ) }
        }

    /**
     * Runs in viewModelScope, so the check is cancelled when the view model is cleared; the scope
     * is passed on so its async children share it.
     */
    init {
        viewModelScope.launch { PurchaseCompletionCoroutine(this@PaymentsViewModel).run(this) }
    }

    /** A billing setup that failed leaves nothing to buy: processing ends. */
    fun onPaymentStatusResult(result: BillingResult) {
        // An OK response code leaves the state unchanged.
        if (result.responseCode != BillingClient.BillingResponseCode.OK) dispatchAction(PaymentEvent.StateReset)
    }

    /** A one-time purchase the store confirmed is acknowledged to the server. */
    fun onPurchaseSuccess(purchase: PurchaseObject) = acknowledge(purchase)

    /** A pending purchase is not paid yet: processing ends and nothing is acknowledged. */
    fun onPurchasePending(purchase: PurchaseObject) = dispatchAction(PaymentEvent.StateReset)

    /** A consumable purchase the store confirmed is acknowledged (OneMonth takes the consumable path). */
    fun onPurchaseConsumed(purchase: PurchaseObject) = acknowledge(purchase)

    /** A subscription the store confirmed is acknowledged to the server. */
    fun onSubscriptionVerified(purchase: PurchaseObject) = acknowledge(purchase)

    /**
     * Copies product id, order id and token from the purchase so handleAction can mark it paid.
     */
    private fun acknowledge(purchase: PurchaseObject) =
        dispatchAction(AcknowledgeValidPayment(purchase.productId, purchase.orderId, purchase.purchaseToken))

    override suspend fun handleAction(action: Action) {
        // The when is a statement, so any action not matched here is ignored.
        when (action) {
            is MenuItemAction -> sendEffect(EffectProvider(26) as () -> Effect)
            is DisplayPaymentSheet -> {
                reduceState(PointerLambda(14))
                sendEffect(ProviderLambda(action, 17))
            }
            PaymentEvent.StateReset -> {
                reduceState(PointerLambda(15))
            }
            PaymentEvent.PurchaseCheckRequested -> {
                reduceState(PointerLambda(16))
                // Runs in a new Main-dispatcher scope rather than viewModelScope, so clearing the
                // view model does not cancel it. Effect 29 is sent without waiting for it.
                CoroutineScope(Dispatchers.Main).launch { PurchaseCompletionCoroutine(this@PaymentsViewModel).run(this) }
                sendEffect(EffectProvider(29) as () -> Effect)
            }
            PaymentEvent.ResultRequested -> {
                // If no payment result is stored yet, no effect is sent.
                val purchaseResult = (getCurrentScreenState() as PaymentCallOutScreenState).paymentResult
                if (purchaseResult != null) {
                    sendEffect(PaymentResultSupplier(data = purchaseResult, supplierType = 1))
                }
            }
            PaymentEvent.PrimaryNavigation -> sendEffect(EffectProvider(27) as () -> Effect)
            PaymentEvent.SecondaryNavigation -> sendEffect(EffectProvider(28) as () -> Effect)
            is ProductDetailsFetched -> {
                // Kind 0 makes ProductScreenUpdater treat the action as ProductDetailsFetched.
                reduceState(ProductScreenUpdater(action, 0))
            }
            is AcknowledgeValidPayment -> {
                // Can return null; that case is handled below.
                val appProduct = AppProduct.getAppProductFromId(productId = action.productId)
                // Only OneMonth goes through setPaidConsumable; every other product, including an
                // id that maps to nothing, goes through invoke.
                if (appProduct is AppProduct.InAppSinglePurchase.OneMonth) {
                    setPaidUseCase.setPaidConsumable(
                        orderId = action.orderId,
                        tokenId = action.purchaseToken,
                        paid = true
                    )
                } else {
                    setPaidUseCase.invoke(orderId = action.orderId, tokenId = action.purchaseToken, paid = true,)
                }
                // An id that maps to no AppProduct is still marked paid but reports
                // NoProductResult.
                val result = appProduct?.let { AppProductSuccess(it) } ?: NoProductResult.INSTANCE
                reduceState(PaymentPlanReducer(result, 1))
            }
            Goals -> {
                reduceState(PointerLambda(13))
            }
            is OnTabSelected -> {
                // Kind 1 makes ProductScreenUpdater take its OnTabSelected branch.
                reduceState(ProductScreenUpdater(action, 1))
            }
        }
    }
}
