/*
 * Hosts the plan purchase screen as a one-way loop. The store answers through BillingRepository
 * callbacks set up in onCreate, which become view model actions. The view model turns actions into
 * state and effects, the Compose content renders that state and emits actions, and handleEffect
 * carries out the effects. paymentDelegate is assigned only in onCreate and is read by onDestroy
 * and handleEffect, so both rely on onCreate having run first.
 */
package com.obletro.payments

import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.navigation2.ExternalNavigator
import app.paymentplan.AcknowledgeValidPayment
import app.paymentplan.BillingRepository
import app.paymentplan.DisplayPaymentSheet
import app.paymentplan.PaymentActionEULA
import app.paymentplan.PaymentActionPrivacy
import app.paymentplan.PaymentActionResult
import app.paymentplan.PaymentActionRetry
import app.paymentplan.PaymentPlanEffect
import app.paymentplan.PaymentPlanState
import app.paymentplan.PaymentPlanViewModel
import app.paymentplan.ProductDetailsFetched
import app.paymentplan.ProductIds
import app.paymentplan.ProductPriceAndCurrency
import app.payments.AppProductSuccess
import app.payments.DisplayPaymentSheetIntent
import app.payments.ErrorState
import app.payments.PaymentStatusResult
import app.settings.ThemeRepository
import app.exercise.ui2.ComponentActivityBase
import com.android.billingclient.api.ProductDetails
import com.obletro.core.base.Action
import com.obletro.core.base.Effect
import com.obletro.core.base.ScreenState
import com.obletro.core_data.CoreAppData
import com.obletro.payments_domain.PaymentType
import components.Buttons.PrimaryButton
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import loading.LoadingIndicator
import locals.LocalExternalNavigator
import locals.LocalParentActivity
import locals.LocalTheme
import payments.PaymentChecker
import payments.RestorePurchases
import theme.AppTheme

/**
 * The plans a user can buy, from the store, with the user's purchases checked against the
 * server. The outcome of a purchase goes back to the caller as the activity's result code.
 */
@AndroidEntryPoint
class PaymentPlanActivity : ComponentActivityBase<PaymentPlanViewModel>(3) {

    /**
     * Injected when super.onCreate runs, so it is usable only after that call.
     */
    @Inject
    lateinit var coreAppData: CoreAppData

    @Inject
    lateinit var localTheme: ThemeRepository

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    /**
     * Not injected: it is built in onCreate because it needs this activity and the injected app
     * data.
     */
    lateinit var paymentDelegate: BillingRepository

    /**
     * Created lazily on first access and scoped to this activity, so it outlives configuration
     * changes.
     */
    override val viewModel: PaymentPlanViewModel by viewModels()

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        // The injected fields are filled during this call, so the theme and billing setup below
        // must come after it.
        super.onCreate(savedInstanceState)
        // Copies the app's accent colour and font family into the theme repository that Content
        // provides as LocalTheme.
        localTheme.accentColorHex = coreAppData.appColor
        localTheme.fontFamilyName = coreAppData.appNameAbbreviation
        // Single purchases and subscriptions are registered as separate id lists. The in-app list
        // is read back later when restoring purchases, and onReady hands on in-app details first,
        // then subscription details.
        paymentDelegate = BillingRepository(
            activity = this,
            inAppProductIds = ArrayList(coreAppData.inAppSinglePurchases.map { it.productId }),
            productIds = coreAppData.inAppSubscriptions.map { it.subscriptionId },
            // A purchase the store confirmed is acknowledged to the server by the view model.
            onPurchase = { _, productId, orderId, purchaseToken ->
                viewModel.dispatchAction(AcknowledgeValidPayment(productId, orderId, purchaseToken))
            },
            // A store that cannot be reached (no setup) has no plans to offer, as when it knows none.
            onConnectionResult = { if (it.responseCode != com.android.billingclient.api.BillingClient.BillingResponseCode.OK) viewModel.dispatchAction(ProductDetailsFetched(emptyList())) },
            onReady = { viewModel.dispatchAction(ProductDetailsFetched(paymentDelegate.inAppDetails + paymentDelegate.subscriptionDetails)) },
            onProductsEmpty = { viewModel.dispatchAction(ProductDetailsFetched(emptyList())) },
            onDisconnected = {},
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the store connection the delegate opened, once the screen is gone.
        paymentDelegate.billingClient!!.endConnection()
    }

    @Composable
    override fun Content(initialState: ScreenState) {
        // Recomposes with each new state the view model emits.
        val state = viewModel.getStateFlow().collectAsState()
        // Gives the content below the external navigator, this activity and the theme through
        // composition locals.
        CompositionLocalProvider(
            LocalExternalNavigator provides ExternalNavigator(
                context = this,
                packageName = coreAppData.packageName,
                contactEmail = coreAppData.contactEmail,
                website = coreAppData.website,
                shareText = coreAppData.shareText,
            ),
            LocalParentActivity provides this,
            LocalTheme provides localTheme,
        ) {
            // Chooses the dark or light theme from the theme repository.
            AppTheme(localTheme.darkTheme) {
                // Every user action on the screen goes to the view model's dispatchAction.
                PaymentPlanContent(state.value, viewModel::dispatchAction)
            }
        }
    }

    /**
     * The plans of [state]: the app's logo, then the store's plans, each with its price and a
     * purchase button, and the terms and privacy links. A purchase the server acknowledged asks
     * for the result, which closes the screen with it.
     */
    @Composable
    fun PaymentPlanContent(state: PaymentPlanState, onAction: (Action) -> Unit) {
        // Keyed on state.paymentResult, this effect runs when that value changes, so
        // PaymentActionResult is dispatched once per new success rather than on each
        // recomposition.
        LaunchedEffect(state.paymentResult) {
            if (state.paymentResult is AppProductSuccess) onAction(PaymentActionResult)
        }
        Column(
            modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background).padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(painter = painterResource(state.logo), contentDescription = null, modifier = Modifier.height(64.dp))
            // Takes the space left between the logo and the links, so the links stay at the
            // bottom.
            Box(modifier = Modifier.weight(1f).fillMaxWidth()) {
                val plans = state.productDetails
                // The branches are checked in order. A failed fetch shows the retry error even
                // while loading flags are set, loading hides the list, and with plans null and no
                // flag set the box stays empty.
                when {
                    state.fetchingProductsFailed -> ErrorState(retry = { onAction(PaymentActionRetry) })
                    state.isFetchingData || state.isProcessing -> LoadingIndicator(Alignment.Center)
                    plans != null -> Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
                        // The same paymentsAvailable flag enables or disables every row's button.
                        plans.forEach { PlanRow(it, state.paymentsAvailable, onAction) }
                    }
                }
            }
            Row {
                // These buttons only dispatch actions; a link is opened only when handleEffect
                // receives OpenTerms or OpenPrivacyPolicy.
                TextButton(onClick = { onAction(PaymentActionEULA) }) { Text("Terms of use") }
                TextButton(onClick = { onAction(PaymentActionPrivacy) }) { Text("Privacy policy") }
            }
        }
    }

    /** One plan: the store's details of a product, or its price alone. */
    @Composable
    private fun PlanRow(plan: Any, enabled: Boolean, onAction: (Action) -> Unit) {
        // For a ProductDetails with a one-time offer, this gives IN_APP and that offer's formatted
        // price. Any other ProductDetails is a subscription priced by its first offer's first
        // pricing phase, or "" when any step is missing. Any other plan type returns without
        // drawing a row.
        val (type, productId, price) = when (plan) {
            is ProductPriceAndCurrency -> Triple(plan.productType, plan.productId, plan.price)
            is ProductDetails -> if (plan.oneTimePurchaseOfferDetails != null) {
                Triple(PaymentType.IN_APP, plan.productId, plan.oneTimePurchaseOfferDetails!!.formattedPrice)
            } else {
                Triple(
                    PaymentType.SUBSCRIPTION, plan.productId,
                    plan.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice ?: "",
                )
            }
            else -> return
        }
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(text = price, modifier = Modifier.weight(1f), style = MaterialTheme.typography.headlineSmall)
            // Buy only dispatches DisplayPaymentSheet; the store's purchase flow starts in
            // handleEffect on a DisplayPaymentSheetIntent.
            PrimaryButton(text = "Buy", enabled = enabled, onClick = { onAction(DisplayPaymentSheet(type, productId)) })
        }
    }

    /**
     * Effects not matched below are ignored.
     */
    override fun handleEffect(effect: Effect) {
        when (effect) {
            is PaymentStatusResult -> {
                // The result code is set before finish, so the caller receives it when the screen
                // closes.
                setResult(effect.resultCode)
                finish()
            }

            is DisplayPaymentSheetIntent -> paymentDelegate.launchPurchaseFlow(effect.paymentType, effect.productId)

            // The details the billing client already has are handed on; else it connects again,
            // and its ready callback hands them on.
            PaymentPlanEffect.LoadProducts -> if (paymentDelegate.connected) {
                // Combines the details in the same order as onReady: in-app purchases first, then
                // subscriptions.
                viewModel.dispatchAction(ProductDetailsFetched(paymentDelegate.inAppDetails + paymentDelegate.subscriptionDetails))
            } else {
                paymentDelegate.startConnection()
            }

            // The store is asked for the user's purchases; each one it holds is acknowledged.
            RestorePurchases -> PaymentChecker(this, ProductIds(paymentDelegate.inAppProductIds)) { purchases ->
                purchases.forEach { viewModel.dispatchAction(AcknowledgeValidPayment(it.productId, it.orderId, it.purchaseToken)) }
            }

            // The terms and the privacy policy are on the app's website.
            PaymentPlanEffect.OpenTerms, PaymentPlanEffect.OpenPrivacyPolicy ->
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(coreAppData.website)))

            else -> {}
        }
    }
}
