/*
 * Runs the payment call-out screen. It copies theme values from app data, builds a billing
 * delegate whose callbacks forward purchase events to the view model, and renders Compose content
 * from the view model's state inside a set of composition locals. It then reacts to the effects
 * the view model emits: launching a purchase flow, restoring purchases, opening mail or the
 * website, or finishing with a result code. The delegate is created in onCreate and its connection
 * is ended in onDestroy, so every effect that uses it relies on onCreate having run first.
 */
package com.obletro.payments.callout

import app.exercise.ui2.ComponentActivityBase
import base.BaseActivity
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.paymentplan.BillingRepository
import com.obletro.core.base.Effect
import com.obletro.core.base.ScreenState
import com.obletro.core_data.CoreAppData
import dagger.hilt.android.AndroidEntryPoint
import flows.rememberFlowWithLifecycle
import javax.inject.Inject
import app.locals.BooleanStateHolder
import locals.LocalBottomMessage
import locals.LocalExternalNavigator
import locals.LocalParentActivity
import locals.LocalStoreReviewManager
import locals.LocalTheme
import app.navigation2.ExternalNavigator
import payments.CEFRHelpClicked
import payments.CloseClicked
import app.payments.DisplayPaymentSheetIntent
import payments.HelpClicked
import app.payments.PaymentStatusResult
import app.payments.PaymentsViewModel
import payments.RestorePurchases
import app.settings.InAppReviewRequester
import app.settings.ThemeRepository

@AndroidEntryPoint
internal class PaymentCallOutActivity : ComponentActivityBase<PaymentsViewModel>(4) {

    @Inject
    lateinit var coreAppData: CoreAppData

    @Inject
    lateinit var localTheme: ThemeRepository

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    /**
     * Assigned in onCreate, because the delegate needs the activity and view model; reading it
     * before then throws UninitializedPropertyAccessException.
     */
    lateinit var paymentDelegate: BillingRepository

    override val viewModel by viewModels<PaymentsViewModel>()

    override fun finish() {
        super.finish()
        // The exit transition is chosen by the "fromDrawer" intent extra, which counts as false
        // when it is absent, so screens opened another way get the other value.
        overridePendingTransition(
            2130772002,
            if (intent.getBooleanExtra(
                    "fromDrawer",
                    false
                )
            ) 2130772000
            else 2130771998
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme repository is the same object later provided through LocalTheme, so the
        // composed screen sees these values.
        localTheme.accentColorHex = coreAppData.appColor
        localTheme.fontFamilyName = coreAppData.appNameAbbreviation
        // Product ids come from single purchases and subscription ids from subscriptions; each
        // billing callback is passed straight to the matching view model handler.
        paymentDelegate = BillingRepository(
            activity = this,
            productIds = coreAppData.inAppSinglePurchases.map { it.productId },
            subscriptionIds = coreAppData.inAppSubscriptions.map { it.subscriptionId },
            onPaymentStatusResult = { viewModel.onPaymentStatusResult(it) },
            onSuccess = { viewModel.onPurchaseSuccess(it) },
            pendingOTP = { viewModel.onPurchasePending(it) },
            onConsumeRedirect = { viewModel.onPurchaseConsumed(it) },
            onSubscriptionVerifyRedirect = { viewModel.onSubscriptionVerified(it) },
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the billing connection the delegate opened, tying its lifetime to this activity.
        paymentDelegate.billingClient!!.endConnection()
    }

    @Composable
    override fun Content(initialState: ScreenState) {
        // Shows initialState until the view model's flow emits, and recomposes on each later
        // state.
        val state: ScreenState by rememberFlowWithLifecycle(viewModel.getStateFlow()).collectAsState(initialState)

        // Anything inside PaymentCallOutContent can read these navigator, activity, message, theme
        // and review helpers without taking them as parameters.
        CompositionLocalProvider(
            LocalExternalNavigator provides ExternalNavigator(
                context = this@PaymentCallOutActivity,
                packageName = coreAppData.packageName,
                contactEmail = coreAppData.contactEmail,
                website = coreAppData.website,
                shareText = coreAppData.shareText
            ),
            LocalParentActivity provides this@PaymentCallOutActivity,
            LocalBottomMessage provides BooleanStateHolder(),
            LocalTheme provides localTheme,
            LocalStoreReviewManager provides InAppReviewRequester(
                activity = this@PaymentCallOutActivity,
                preferences = sharedPreferences,
            )
        ) {
            PaymentCallOutContent(state = state)
        }
    }

    override fun handleEffect(effect: Effect) {
        when (effect) {
            is PaymentStatusResult -> {
                // The result code is set before finish so that the calling activity receives it.
                setResult(effect.resultCode)
                finish()
            }

            is DisplayPaymentSheetIntent -> paymentDelegate.launchPurchaseFlow(
                paymentType = effect.paymentType,
                productId = effect.productId
            )

            // Asks the delegate to check existing purchases; its outcome returns through the
            // callbacks passed in onCreate.
            RestorePurchases -> paymentDelegate.verifyExistingPurchases()

            CloseClicked -> finish()
            // Opens a mail composer with the app's contact address as the recipient.
            HelpClicked -> Intent(
                Intent.ACTION_SENDTO,
                Uri.parse("mailto:")
            ).also {
                it.putExtra(Intent.EXTRA_EMAIL, arrayOf(coreAppData.contactEmail))
                startActivity(it)
            }

            CEFRHelpClicked -> {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(coreAppData.website)))
            }

            else -> {}
        }
    }
}
