package com.obletro.ai.payments

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.payment.ui.AcknowledgeValidPayment
import app.payment.ui.PaymentEffect
import app.payment.ui.PaymentViewModel
import app.payment.ui.paymentEventHandler
import app.paymentplan.BillingRepository
import com.obletro.core.base.Effect
import app.payment.ui.upgradeContent
import app.settings.ThemeRepository
import com.obletro.core_data.CoreAppData
import dagger.hilt.android.AndroidEntryPoint
import app.payment.ui.BaseInjectableActivity
import javax.inject.Inject

/**
 * Hosts the AI app's upgrade (payment) screen. Injected through its generated component, once,
 * when the context becomes available; componentLock is its once-only flag.
 */
@AndroidEntryPoint
class AIAppPaymentActivity : BaseInjectableActivity(0) {
    @Inject
    lateinit var themeRepository: ThemeRepository

    @Inject
    lateinit var coreAppData: CoreAppData

    @JvmField
    var componentLock: Boolean = false

    val viewModel: PaymentViewModel by viewModels()

    /** The store's billing client of this screen: its plans' details and purchases. */
    lateinit var paymentDelegate: BillingRepository

    /** The app's configuration; the screen's navigators read its package, e-mail and website. */
    val appConfig: CoreAppData
        get() = coreAppData

    val localTheme: ThemeRepository
        get() = themeRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme values are set before setContent so that the first composition reads them.
        themeRepository.accentColorHex = coreAppData.appColor
        themeRepository.fontFamilyName = coreAppData.appNameAbbreviation

        paymentDelegate = BillingRepository(
            activity = this,
            inAppProductIds = ArrayList(coreAppData.inAppSinglePurchases.map { it.productId }),
            productIds = coreAppData.inAppSubscriptions.map { it.subscriptionId },
            // A purchase the store confirmed is acknowledged to the server by the view model.
            onPurchase = { paymentType, _, orderId, purchaseToken ->
                viewModel.dispatchAction(AcknowledgeValidPayment(paymentType, orderId, purchaseToken))
            },
            // A store that cannot be reached (no setup) has no plans to offer, as when it knows none.
            onConnectionResult = { if (it.responseCode != com.android.billingclient.api.BillingClient.BillingResponseCode.OK) paymentEventHandler(this)(emptyList()) },
            onReady = { paymentEventHandler(this)(paymentDelegate.inAppDetails + paymentDelegate.subscriptionDetails) },
            onProductsEmpty = { paymentEventHandler(this)(emptyList()) },
            onDisconnected = {},
        )
        // The base's onDestroy is final: the billing connection ends with the activity's lifecycle.
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) paymentDelegate.billingClient!!.endConnection()
        })

        // Locals, then effect collection, then the theme, then the upgrade content.
        val content = upgradeContent(this)
        setContent { content() }
    }


    /** After the purchases are checked, the user goes back to the exam that asked for the upgrade. */
    fun handleEffect(effect: Effect) {
        when (effect) {
            PaymentEffect.NavigateToExam -> finish()
        }
    }
}
