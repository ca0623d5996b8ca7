package com.obletro.ai.screens.ai_app

import android.content.SharedPreferences
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.exercise.ui.ComposeLambda
import app.exercise.ui2.ComponentActivityBase
import app.payment.ui.AcknowledgeValidPayment
import app.payment.ui.PaymentViewModel
import app.paymentplan.BillingRepository
import app.exercise.ui2.ExerciseActivityCallback
import com.android.billingclient.api.ProductDetails
import aiapp.AiAppViewModel
import app.settings.ThemeRepository
import com.obletro.core.base.Effect
import com.obletro.core.base.ScreenState
import com.obletro.core.analytics.AnalyticsManager
import com.obletro.core_data.CoreAppData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hosts one AI app (RenvaTor) exercise with its upgrade offer. Its base registers the injection
 * listener for it (the base's default variant) and shows [Content].
 */
@AndroidEntryPoint
class AIAppExerciseActivity : ComponentActivityBase<AiAppViewModel>(0) {
    @Inject
    lateinit var themeRepository: ThemeRepository

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var coreAppData: CoreAppData

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    override val viewModel: AiAppViewModel by viewModels()

    val paymentViewModel: PaymentViewModel by viewModels()

    /** The store's billing client of the upgrade offer: its plans' details and purchases. */
    lateinit var paymentDelegate: BillingRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The base sets the content; the theme values are set here, before its first composition
        // (when the content view is attached) reads them.
        themeRepository.accentColorHex = coreAppData.appColor
        themeRepository.fontFamilyName = coreAppData.appNameAbbreviation

        // The plans' details go to the payment view model (ExerciseActivityCallback's kind 0); a
        // purchase the store confirmed is acknowledged to the server by it.
        paymentDelegate = BillingRepository(
            activity = this,
            inAppProductIds = ArrayList(coreAppData.inAppSinglePurchases.map { it.productId }),
            productIds = coreAppData.inAppSubscriptions.map { it.subscriptionId },
            onPurchase = { paymentType, _, orderId, purchaseToken ->
                paymentViewModel.dispatchAction(AcknowledgeValidPayment(paymentType, orderId, purchaseToken))
            },
            // A store that cannot be reached (no setup) has no plans to offer, as when it knows none.
            onConnectionResult = { if (it.responseCode != com.android.billingclient.api.BillingClient.BillingResponseCode.OK) ExerciseActivityCallback(this, 0)(emptyList<ProductDetails>()) },
            onReady = { ExerciseActivityCallback(this, 0)(paymentDelegate.inAppDetails + paymentDelegate.subscriptionDetails) },
            onProductsEmpty = { ExerciseActivityCallback(this, 0)(emptyList<ProductDetails>()) },
            onDisconnected = {},
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        paymentDelegate.billingClient?.endConnection()
    }

    /** The AI app's view model sends no effects. */
    override fun handleEffect(effect: Effect) = Unit

    @Suppress("UNCHECKED_CAST")
    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    @Composable
    override fun Content(initialState: ScreenState) {
        val state = viewModel.getStateFlow().collectAsState()
        // The system bars' visibility: null until the screen sets it.
        val systemBarsVisible = remember { mutableStateOf<Boolean?>(null) }
        // System bar colours, then the app theme around the exercise screen.
        // The screen's header reads the activity from LocalParentActivity, as the other activities provide it.
        // The choices read the theme, the bottom message and the app-wide bottom sheet, and the
        // error banner the external navigator, as the other exercise activities provide them.
        val sheetState = androidx.compose.material3.rememberModalBottomSheetState()
        androidx.compose.runtime.CompositionLocalProvider(
            locals.LocalParentActivity provides this,
            locals.LocalTheme provides themeRepository,
            locals.LocalBottomMessage provides app.locals.BooleanStateHolder(),
            app.locals.LocalExternalNavigator provides app.navigation2.ExternalNavigator(
                this, coreAppData.packageName, coreAppData.contactEmail, coreAppData.website, coreAppData.shareText,
            ),
            app.tips.LocalBottomSheetData provides app.tips.GlobalBottomSheetData(sheetState),
        ) {
        (ComposeLambda(systemBarsVisible, this, state.value, 2) as (Composer, Int) -> Unit)
            .invoke(currentComposer, 0)
        app.tips.GlobalBottomSheetHost()
        }
    }
}
