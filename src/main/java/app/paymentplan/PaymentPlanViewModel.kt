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
import app.state.UserStateReducer
import app.ui.credits.StateUpdater
import app.actions.EffectProvider
import billing.BillingManager
import reading.landing.ScreenStateReducer
import exercise.screen.ProviderLambda
import ui.components.PointerLambda
import javax.inject.Inject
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
)  : BaseViewModel() {

    init {
        CoroutineScope(Dispatchers.Main).launch {
            loadPaymentPlan()
        }
    }

    private suspend fun CoroutineScope.loadPaymentPlan() {
        // Payments availability and the refreshed user are requested in parallel
        val paymentsAvailableDeferred = async { PaymentsAvailableLoader(this@PaymentPlanViewModel).run() }
        val userDeferred = async { UserRefreshLoader(this@PaymentPlanViewModel).run() }
        val paymentsAvailable = paymentsAvailableDeferred.await() as Boolean
        val user = userDeferred.await() as User?
        val currentUser = getUserProfileUseCase()
        if (
            currentUser != null &&
            !currentUser.isPro &&
            user != null &&
            user.isPro
        ) {
            val appProduct = if (user.isConsumable) {
                AppProduct.getOneMonthProductForApp(coreAppData.packageName)
            } else {
                AppProduct.getLifeTimeProductForApp(coreAppData.packageName)
            }
            setScreenState(ScreenStateReducer(user, paymentsAvailable, appProduct?.let { AppProductSuccess(it)}))
        } else if (
            user != null &&
            !user.isPro
        ) {
            sendEffect(EffectProvider(25))
        } else if (
            user != null &&
            (!user.isPro || user.isPro && user.isConsumable)
        ) {
            val products = coreAppData.inAppSinglePurchases.map { it.productId }
            BillingManager(
                context,
                ProductIds(products),
                ScreenStateReducer(this@PaymentPlanViewModel, user, paymentsAvailable, 3)
            )
        } else {
            setScreenState(UserStateReducer(user, paymentsAvailable, 1))
        }
    }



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
            is PaymentActionBill -> setScreenState(StateUpdater(action, 10))
            PaymentActionUpdateState -> setScreenState(PointerLambda(10))
            PaymentActionDismiss -> setScreenState(PointerLambda(11))
            PaymentActionEULA -> sendEffect(EffectProvider(24))
            PaymentActionPrivacy -> sendEffect(EffectProvider(23))
            PaymentActionResult -> {
                val paymentResult = (currentScreenState() as PaymentPlanState).paymentResult
                if (paymentResult != null)
                sendEffect(PaymentResultSupplier(paymentResult))
            }
            PaymentActionRetry -> {
                setScreenState(PointerLambda(12))
                CoroutineScope(Dispatchers.Main).launch {
                    loadPaymentPlan()
                }
                sendEffect(EffectProvider(22))
            }
            is PaymentActionTerms -> {
                setScreenState(PointerLambda(9))
                sendEffect(ProviderLambda(action, 16))
            }
            is PurchaseAction -> {
                val appProduct = AppProduct.getAppProductFromId(action.productId)
                setPaidUseCase.setPaidRepurchase(
                    action.user,
                    action.proOneTimePurchase,
                    true
                )
                val result = if (appProduct != null) AppProductSuccess(appProduct) else NoProductResult
                setScreenState(PaymentPlanReducer(result))
            }
        }
    }
}
