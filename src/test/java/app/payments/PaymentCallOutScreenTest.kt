/*
 * Renders PaymentCallOutScreen in the light AppTheme, with the activity, navigation and theme
 * locals it reads. Its state comes either from a live PaymentsViewModel over the session's real
 * repository or from a fixed error state. Taps reach the view model through dispatchAction, and
 * the tests read the one-off effects from effectFlow under a timeout: RestorePurchases after a
 * retry and DisplayPaymentSheetIntent after a buy. Each live test first polls until the view model
 * has settled on a payment result, so the screen is drawn after loading has ended.
 */
package app.payments

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.rememberNavController
import app.navigation2.ExternalNavigator
import com.obletro.core_data.user_data.UserMapper
import com.obletro.core_domain.app_data_result.AppDataError
import com.obletro.core_domain.user_domain.GetUserProfileUseCase
import com.obletro.core_domain.user_domain.RefreshUserUseCase
import com.obletro.payments_data.PaymentsMapper
import com.obletro.payments_data.PaymentsRepositoryImpl
import com.obletro.payments_domain.GetPaymentsAvailableUseCase
import com.obletro.payments_domain.RefreshUserWithPurchaseUseCase
import com.obletro.payments_domain.SetPaidUseCase
import com.obletro.testing.ServerSession
import com.obletro.testing.hostedComposeRule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import locals.LocalExternalNavigator
import locals.LocalNavController
import locals.LocalParentActivity
import locals.LocalTheme
import app.settings.ThemeRepository
import app.paymentplan.ProductPriceAndCurrency
import com.obletro.payments_domain.PaymentType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import payments.RestorePurchases
import theme.AppTheme

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentCallOutScreenTest {

    /**
     * This field takes effect only through the chain below, which is the class's one rule.
     */
    private val composeRule = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val rules: RuleChain = hostedComposeRule(composeRule)

    /**
     * Gives each test a fresh view model over its own session's repository. The view model's
     * start-up work needs no dispatched action, which is what the polling loops in the tests wait
     * on.
     */
    private fun viewModel(session: ServerSession): PaymentsViewModel {
        val repository = PaymentsRepositoryImpl(
            session.service(), session.authManager, PaymentsMapper(), UserMapper(session.coreAppData), session.coreAppData,
        )
        return PaymentsViewModel(
            session.context, session.coreAppData, GetUserProfileUseCase(session.authManager),
            RefreshUserUseCase(session.authManager), GetPaymentsAvailableUseCase(repository),
            RefreshUserWithPurchaseUseCase(repository), SetPaidUseCase(repository),
        )
    }

    @Test
    fun withNoStorePlansOfferRetryWhichChecksPurchasesAgain() {
        ServerSession().use { session ->
            val viewModel = viewModel(session)
            val deadline = System.currentTimeMillis() + 10_000
            // This waits up to ten seconds for a payment result, so the plans have finished
            // failing to load before anything is drawn.
            while (viewModel.getCurrentScreenState().paymentResult == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }

            composeRule.setContent {
                // The state is collected as Compose state, so each change from the view model
                // redraws the screen.
                val state = viewModel.getStateFlow().collectAsState()
                val activity = composeRule.activity
                CompositionLocalProvider(
                    LocalParentActivity provides activity,
                    LocalNavController provides rememberNavController(),
                    LocalExternalNavigator provides ExternalNavigator(activity, activity.packageName, "", "", ""),
                ) {
                    AppTheme(darkTheme = false) { PaymentCallOutScreen(state.value, viewModel::dispatchAction) }
                }
            }
            // No store knows the products: the plans failed to load, and the screen offers a retry.
            assertTrue(viewModel.getCurrentScreenState().fetchingProductsFailed)
            // A tap on the retry button is sent to the view model through dispatchAction.
            composeRule.onNodeWithText("RETRY").performClick()
            composeRule.waitForIdle()

            // The retry must emit RestorePurchases as its next effect. withTimeout fails the test
            // if nothing arrives within five seconds.
            assertEquals(RestorePurchases, runBlocking { withTimeout(5_000) { viewModel.effectFlow.first() } })
        }
    }

    @Test
    fun aPurchaseOfAnotherAccountOffersContactAndACheckAgain() {
        ServerSession().use { session ->
            // The server's 409 on a purchase: the call-out shows the licence error's actions.
            val loaded = viewModel(session).getCurrentScreenState().copy(isFetchingData = false)
            // ErrorScreenUpdater is invoked as a function on the loaded state and returns the
            // licence-conflict screen state. The cast throws if the result has some other type.
            val state = ErrorScreenUpdater(AppDataError.LicenseConflict, 0)(loaded) as PaymentCallOutScreenState
            // The screen reports to this list instead of a view model, so the events can be
            // checked directly.
            val actions = mutableListOf<PaymentAction>()
            composeRule.setContent {
                val activity = composeRule.activity
                CompositionLocalProvider(
                    LocalParentActivity provides activity,
                    LocalExternalNavigator provides ExternalNavigator(activity, activity.packageName, "", "", ""),
                ) {
                    AppTheme(darkTheme = false) { PaymentCallOutScreen(state) { actions += it } }
                }
            }
            composeRule.onNodeWithText("Contact us by email").performClick()
            // ignoreCase lets the match succeed whatever capitals the button's label uses.
            composeRule.onNodeWithText("Try again", ignoreCase = true).performClick()
            // Both taps are recorded in order: the contact navigation first, then the purchase
            // check.
            assertEquals(listOf(PaymentEvent.PrimaryNavigation, PaymentEvent.PurchaseCheckRequested), actions)
        }
    }

    @Test
    fun theTabsSwitchThePlanAndItsBuyButtonAsksTheStoreLeavingTheUserUnpaid() {
        ServerSession().use { session ->
            val viewModel = viewModel(session)
            val deadline = System.currentTimeMillis() + 10_000
            while (viewModel.getCurrentScreenState().paymentResult == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            // The prices a store would give for the two plans.
            viewModel.dispatchAction(ProductDetailsFetched(listOf(
                ProductPriceAndCurrency("english_b1_lifetime_2", PaymentType.IN_APP, "49.99 EUR"),
                ProductPriceAndCurrency("english_b1_one_month", PaymentType.IN_APP, "4.99 EUR"),
            )))
            // This lets the view model take in the two prices just dispatched, both for IN_APP
            // products, before the screen is drawn.
            shadowOf(Looper.getMainLooper()).idle()

            composeRule.setContent {
                val state = viewModel.getStateFlow().collectAsState()
                val activity = composeRule.activity
                CompositionLocalProvider(
                    LocalParentActivity provides activity,
                    LocalExternalNavigator provides ExternalNavigator(activity, activity.packageName, "", "", ""),
                    LocalTheme provides ThemeRepository(activity.getSharedPreferences("paywall", Context.MODE_PRIVATE)),
                ) {
                    AppTheme(darkTheme = false) { PaymentCallOutScreen(state.value, viewModel::dispatchAction) }
                }
            }
            // The lifetime plan's price shows when the screen opens.
            composeRule.onNodeWithText("Price: 49.99 EUR").assertExists()
            // Tapping the 1 Month tab must switch the shown price to the monthly product's.
            composeRule.onNodeWithText("1 Month").performClick()
            composeRule.waitForIdle()
            composeRule.onNodeWithText("Price: 4.99 EUR").assertExists()

            // More than one node may carry "Subscribe", so the first of them is tapped.
            composeRule.onAllNodesWithText("Subscribe")[0].performClick()
            val effect = runBlocking { withTimeout(5_000) { viewModel.effectFlow.first() } }
            // The effect names the monthly product, which shows that the buy button follows the
            // chosen tab.
            assertEquals(DisplayPaymentSheetIntent(PaymentType.IN_APP, "english_b1_one_month"), effect)
            // Nothing was bought: the server still has the user unpaid.
            assertFalse(session.authManager.getUser()!!.isPro)
        }
    }
}
