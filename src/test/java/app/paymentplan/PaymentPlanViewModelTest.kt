/*
 * Creates a PaymentPlanViewModel on the session's real repository and waits for its first effect.
 * For a user the server does not mark as pro, that effect must be LoadProducts. The test then
 * dispatches an empty product list. Loading must end with fetchingProductsFailed set,
 * NoProductResult as the result, and the server's user still not pro.
 */
package app.paymentplan

import android.app.Application
import android.os.Looper
import app.payments.NoProductResult
import com.obletro.core_data.user_data.UserMapper
import com.obletro.core_domain.user_domain.GetUserProfileUseCase
import com.obletro.core_domain.user_domain.RefreshUserUseCase
import com.obletro.payments_data.PaymentsMapper
import com.obletro.payments_data.PaymentsRepositoryImpl
import com.obletro.payments_domain.GetPaymentsAvailableUseCase
import com.obletro.payments_domain.RefreshUserWithPurchaseUseCase
import com.obletro.payments_domain.SetPaidUseCase
import com.obletro.testing.ServerSession
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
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
class PaymentPlanViewModelTest {

    @Test
    fun anUnpaidUserIsOfferedTheStoresPlansAndWithNoneStaysUnpaid() {
        ServerSession().use { session ->
            val repository = PaymentsRepositoryImpl(
                session.service(), session.authManager, PaymentsMapper(), UserMapper(session.coreAppData), session.coreAppData,
            )
            val viewModel = PaymentPlanViewModel(
                session.context, session.coreAppData, GetUserProfileUseCase(session.authManager),
                RefreshUserUseCase(session.authManager), GetPaymentsAvailableUseCase(repository),
                RefreshUserWithPurchaseUseCase(repository), SetPaidUseCase(repository),
            )
            // The server's user is not pro: the screen asks the store for the plans.
            val effect = runBlocking {
                // Within the ten-second limit, each round idles the main looper and then waits at
                // most 50 ms for an effect. A null from withTimeoutOrNull means no effect yet, so
                // the loop runs again.
                withTimeout(10_000) {
                    var first: Any? = null
                    while (first == null) {
                        shadowOf(Looper.getMainLooper()).idle()
                        // This is written fully qualified because withTimeoutOrNull is not
                        // imported.
                        first = kotlinx.coroutines.withTimeoutOrNull(50) { viewModel.effectFlow.first() }
                    }
                    first
                }
            }
            assertEquals(PaymentPlanEffect.LoadProducts, effect)

            // The store knows none of them: loading ends with no product to buy.
            viewModel.dispatchAction(ProductDetailsFetched(emptyList()))
            // This runs the state update from the empty ProductDetailsFetched before the state is
            // read.
            shadowOf(Looper.getMainLooper()).idle()
            val state = viewModel.getCurrentScreenState()
            assertFalse(state.isFetchingData)
            assertTrue(state.fetchingProductsFailed)
            // NoProductResult.INSTANCE is compared by equals with the state's payment result.
            assertEquals(NoProductResult.INSTANCE, state.paymentResult)
            assertFalse(session.authManager.getUser()!!.isPro)
        }
    }
}
