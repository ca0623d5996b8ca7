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
import com.obletro.testing.ServerSession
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

    @Test
    fun withNoStoreAnUnpaidUserGetsNoPlansAndStaysUnpaid() {
        ServerSession().use { session ->
            val repository = PaymentsRepositoryImpl(
                session.service(), session.authManager, PaymentsMapper(), UserMapper(session.coreAppData), session.coreAppData,
            )
            val viewModel = PaymentsViewModel(
                session.context, session.coreAppData, GetUserProfileUseCase(session.authManager),
                RefreshUserUseCase(session.authManager), GetPaymentsAvailableUseCase(repository),
                RefreshUserWithPurchaseUseCase(repository), SetPaidUseCase(repository),
            )

            val deadline = System.currentTimeMillis() + 10_000
            while (viewModel.getCurrentScreenState().paymentResult == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }

            val state = viewModel.getCurrentScreenState()
            assertFalse(state.isFetchingData)
            assertTrue(state.paymentsAvailable)
            assertTrue(state.fetchingProductsFailed)
            assertEquals(NoProductResult.INSTANCE, state.paymentResult)
            assertFalse(session.authManager.getUser()!!.isPro)
        }
    }
}
