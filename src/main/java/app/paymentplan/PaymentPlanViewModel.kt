/*
 * Drives the payment plan screen. init starts loadPaymentPlan, which fetches payments availability
 * and a refreshed user in parallel. It then shows a success when the refreshed user is pro but the
 * profile is not, sends an effect, queries store prices, or just ends loading. handleAction
 * reduces the state or sends effects, and retry runs the same load again. The loaders in this
 * package read the use-case fields, so those stay public.
 */
package app.paymentplan

import android.content.Context
import com.obletro.core.base.Action
import com.obletro.core_data.CoreAppData
import com.obletro.core_domain.app_products.AppProduct
import com.obletro.core_domain.user_domain.GetUserProfileUseCase
import com.obletro.core_domain.user_domain.RefreshUserUseCase
import com.obletro.payments_domain.GetPaymentsAvailableUseCase
import com.obletro.payments_domain.RefreshUserWithPurchaseUseCase
import com.obletro.payments_domain.SetPaidUseCase
import com.obletro.core_domain.user_domain.User
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import exercise.BaseViewModel
import app.payments.AppProductSuccess
import app.payments.NoProductResult
import app.billing.ProductDetailsQuery
import app.payments.PaymentResult
import com.obletro.core.base.Effect
import app.actions.EffectProvider
import exercise.screen.ProviderLambda
import ui.components.PointerLambda
import javax.inject.Inject
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

@HiltViewModel
class PaymentPlanViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    val coreAppData: CoreAppData,
    val getUserProfileUseCase: GetUserProfileUseCase,
    val refreshUserUseCase: RefreshUserUseCase,
    val paymentsAvailableUseCase: GetPaymentsAvailableUseCase,
    val refreshUserWithPurchaseUseCase: RefreshUserWithPurchaseUseCase,
    val setPaidUseCase: SetPaidUseCase
)  : BaseViewModel<PaymentPlanState, Effect>() {

    init {
        // The load runs in viewModelScope, so it is cancelled with the view model, and its async
        // children belong to this launched coroutine.
        viewModelScope.launch {
            loadPaymentPlan()
        }
    }

    /**
     * As a CoroutineScope extension, its async calls join the caller's coroutine, so a failure in
     * either loader cancels the other and the whole load.
     */
    private suspend fun CoroutineScope.loadPaymentPlan() {
        // Payments availability and the refreshed user are requested in parallel
        val paymentsAvailableDeferred = async { PaymentsAvailableLoader(this@PaymentPlanViewModel).run() }
        val userDeferred = async { UserRefreshLoader(this@PaymentPlanViewModel).run() }
        // The loaders return Any, so these casts throw a ClassCastException on any other type.
        // Awaiting payments first does not delay the user request, which is already running.
        val paymentsAvailable = paymentsAvailableDeferred.await() as Boolean
        val user = userDeferred.await() as User?
        val currentUser = getUserProfileUseCase()
        // The refreshed user is pro while the profile from getUserProfileUseCase is not, so the
        // purchase is shown as done.
        if (
            currentUser != null &&
            !currentUser.isPro &&
            user != null &&
            user.isPro
        ) {
            // Consumable users get the one-month product and others the lifetime one. A null
            // product leaves paymentResult null.
            val appProduct = if (user.isConsumable) {
                AppProduct.getOneMonthProductForApp(coreAppData.packageName)
            } else {
                AppProduct.getLifeTimeProductForApp(coreAppData.packageName)
            }
            reduceState {
                copy(isFetchingData = false, isProcessing = false, user = user, paymentsAvailable = paymentsAvailable, paymentResult = appProduct?.let { AppProductSuccess(it) })
            }
        } else if (
            user != null &&
            !user.isPro
        ) {
            // Every non-pro refreshed user ends here, whatever the profile says, and the state and
            // its loading flag stay as they are.
            sendEffect(EffectProvider(25) as () -> Effect)
        } else if (
            user != null &&
            (!user.isPro || user.isPro && user.isConsumable)
        ) {
            // Only a pro, consumable user reaches this branch, since non-pro users take the one
            // above. The ids of all single purchases are queried.
            val products = coreAppData.inAppSinglePurchases.map { it.productId }
            // Prices arrive in the callback, which stores them and ends fetching; isProcessing is
            // left untouched.
            ProductDetailsQuery(context, products) { prices ->
                reduceState {
                    copy(isFetchingData = false, user = user, paymentsAvailable = paymentsAvailable, productDetails = prices)
                }
            }
        } else {
            // A null user, or a pro non-consumable one not caught by the first branch, only ends
            // loading.
            reduceState { copy(isFetchingData = false, user = user, paymentsAvailable = paymentsAvailable) }
        }
    }



    /**
     * Fetching starts on, so the screen waits for a load or a retry to end it.
     */
    override fun getScreenState() = PaymentPlanState(
        user = getUserProfileUseCase(),
        logo = coreAppData.logoLight,
        paymentsAvailable = false,
        isFetchingData = true,
        isProcessing = false,
        productDetails = null,
        paymentResult = null,
        fetchingProductsFailed = false
    )

    override suspend fun handleAction(action: Action) {
        when(action) {
            // No details: the plans failed to load and there is no product to buy.
            is ProductDetailsFetched -> reduceState {
                // An empty list clears the details, sets NoProductResult and raises the failure
                // flag. A list of two details keeps them and clears both paymentResult and the
                // flag.
                copy(
                    isFetchingData = false,
                    productDetails = action.productDetails.takeIf { it.isNotEmpty() },
                    paymentResult = NoProductResult.INSTANCE.takeIf { action.productDetails.isEmpty() },
                    fetchingProductsFailed = action.productDetails.isEmpty(),
                )
            }
            PaymentActionUpdateState -> reduceState(PointerLambda(10))
            PaymentActionDismiss -> reduceState(PointerLambda(11))
            PaymentActionEULA -> sendEffect(EffectProvider(24) as () -> Effect)
            PaymentActionPrivacy -> sendEffect(EffectProvider(23) as () -> Effect)
            PaymentActionResult -> {
                // The cast assumes a PaymentPlanState, and with no stored result no effect is
                // sent.
                val paymentResult = (getCurrentScreenState() as PaymentPlanState).paymentResult
                if (paymentResult != null)
                sendEffect(PaymentResultSupplier(paymentResult))
            }
            PaymentActionRetry -> {
                // launch returns at once, so the effect below is sent before the new load
                // finishes.
                reduceState(PointerLambda(12))
                viewModelScope.launch {
                    loadPaymentPlan()
                }
                sendEffect(EffectProvider(22) as () -> Effect)
            }
            is DisplayPaymentSheet -> {
                reduceState(PointerLambda(9))
                sendEffect(ProviderLambda(action, 16))
            }
            // A purchase the store confirmed: the server is told, and the outcome is shown.
            is AcknowledgeValidPayment -> {
                val appProduct = AppProduct.getAppProductFromId(action.productId)
                // The store's order id and token are passed on before the state changes. An id
                // unknown to AppProduct still ends as NoProductResult.
                setPaidUseCase.setPaidRepurchase(
                    action.orderId,
                    action.purchaseToken,
                    true
                )
                val result: PaymentResult = if (appProduct != null) AppProductSuccess(appProduct) else NoProductResult.INSTANCE
                // The default kind 0 makes the reducer copy a PaymentPlanState, ending loading and
                // processing.
                reduceState(PaymentPlanReducer(result))
            }
        }
    }
}
