/*
 * Builds PaymentsViewModel on the session's real repository and watches its screen state settle.
 * Without a store, the plans fail to load and the user stays unpaid. With TestStore set to accept
 * one token, reporting a purchase through onPurchaseSuccess leads to AppProductSuccess for the
 * lifetime product and a pro user on the session's auth manager.
 */
package app.payments

import android.app.Application
import android.os.Looper
import com.obletro.core_data.user_data.UserMapper
import com.obletro.core_domain.user_domain.GetUserProfileUseCase
import com.obletro.core_domain.user_domain.RefreshUserUseCase
import com.obletro.payments_data.PaymentsMapper
import com.obletro.payments_data.PaymentsRepositoryImpl
import com.obletro.payments_domain.GetPaymentsAvailableUseCase
import com.obletro.payments_domain.RefreshUserWithPurchaseUseCase
import com.obletro.payments_domain.SetPaidUseCase
import com.obletro.payments_domain.PaymentType
import com.obletro.testing.ServerSession
import app.paymentplan.PurchaseObject
import com.obletro.core_domain.app_products.AppProduct
import stubs.store.TestStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentsViewModelTest {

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

    /**
     * This polls for at most ten seconds, idling the main looper every 20 ms. It returns without
     * failing, leaving the assertions to catch a timeout.
     */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun withNoStoreAnUnpaidUserGetsNoPlansAndStaysUnpaid() {
        ServerSession().use { session ->
            val viewModel = viewModel(session)

            // A non-null paymentResult marks the end of the view model's start-up check.
            waitFor { viewModel.getCurrentScreenState().paymentResult != null }

            val state = viewModel.getCurrentScreenState()
            assertFalse(state.isFetchingData)
            // Payments still count as available, even though no product loaded.
            assertTrue(state.paymentsAvailable)
            assertTrue(state.fetchingProductsFailed)
            assertEquals(NoProductResult.INSTANCE, state.paymentResult)
            assertFalse(session.authManager.getUser()!!.isPro)
        }
    }

    /** The store stand-in set to paid here, in the test alone: the server then grants the plan. */
    @Test
    fun aPurchaseTheStoreConfirmsMakesTheUserProOnTheServerAndInTheApp() {
        // Only the token "token-1" is accepted, the same token passed to onPurchaseSuccess below.
        TestStore.confirm { it == "token-1" }
        try {
            ServerSession().use { session ->
                val viewModel = viewModel(session)
                waitFor { viewModel.getCurrentScreenState().paymentResult != null }

                // This reports a finished IN_APP purchase of the lifetime product, with its order
                // id and token.
                viewModel.onPurchaseSuccess(PurchaseObject(PaymentType.IN_APP, "english_b1_lifetime_2", "order-1", "token-1"))
                waitFor { viewModel.getCurrentScreenState().paymentResult is AppProductSuccess }

                // The product id "english_b1_lifetime_2" must resolve to
                // AppProduct.InAppSinglePurchase.Lifetime.B1_2.
                assertEquals(AppProductSuccess(AppProduct.InAppSinglePurchase.Lifetime.B1_2), viewModel.getCurrentScreenState().paymentResult)
                assertTrue(session.authManager.getUser()!!.isPro)
            }
        } finally {
            // The reset runs even when an assertion fails, so the confirm rule does not carry into
            // later tests.
            TestStore.reset()
        }
    }
}
