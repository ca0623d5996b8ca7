/*
 * Builds a PaymentViewModel on the session's real payments repository and auth manager. Its
 * CoreAppData is copied from the session's but lists a single product. The test sends RefreshEvent
 * and polls the main looper until the screen state holds a user. With no billing store present,
 * that user must match the server's user by id and still be unpaid.
 */
package app.payment.ui

import android.app.Application
import android.os.Looper
import com.obletro.core_data.CoreAppData
import com.obletro.core_data.user_data.UserMapper
import com.obletro.core_domain.app_products.AppProduct
import com.obletro.core_domain.user_domain.GetUserProfileUseCase
import com.obletro.core_domain.user_domain.RefreshUserUseCase
import com.obletro.payments_data.PaymentsMapper
import com.obletro.payments_data.PaymentsRepositoryImpl
import com.obletro.payments_domain.RefreshUserWithPurchaseUseCase
import com.obletro.payments_domain.SetPaidUseCase
import com.obletro.testing.ServerSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentViewModelTest {

    @Test
    fun startingTheUpgradeChecksTheServersUserWhoStaysUnpaidWithNoStore() {
        ServerSession().use { session ->
            val repository = PaymentsRepositoryImpl(
                session.service(), session.authManager, PaymentsMapper(), UserMapper(session.coreAppData), session.coreAppData,
            )
            // The app's products as SwitchingProvider lists them (the lifetime purchase alone), which
            // the store is asked about with the app's subscription.
            val appData = with(session.coreAppData) {
                // Every argument is positional, so the order must match CoreAppData's constructor.
                // Only the product list differs from the session's data.
                CoreAppData(
                    packageName, baseApiUrl, defaultCountryCode, fullAppName, shortAppName, englishLevelDefault,
                    englishLevelTestDefault, oldAppMainColor, googleWebClientId, isAlmeNiaAppAvailable, isIAPBillingAvailable,
                    payProInternalProductId, listOf(AppProduct.InAppSinglePurchase.Lifetime.B1_2), goProData, drawerMainIcon, drawerFollowIcon, drawerGoProIcon,
                    launcherIcon, appEmail, appWebUrl, shareTextWithUrl, appAiSkill, drawerMenuSections,
                )
            }
            val viewModel = PaymentViewModel(
                session.context, RefreshUserUseCase(session.authManager), GetUserProfileUseCase(session.authManager),
                SetPaidUseCase(repository), RefreshUserWithPurchaseUseCase(repository), appData,
            )
            // RefreshEvent starts the user check. Its result arrives asynchronously, hence the
            // polling loop that follows.
            viewModel.dispatchAction(RefreshEvent)
            val deadline = System.currentTimeMillis() + 10_000
            // The loop stops once a user is set or ten seconds pass. On a timeout, the assertions
            // below fail with the whole state printed.
            while (viewModel.getCurrentScreenState().user == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            val state = viewModel.getCurrentScreenState()
            // The state's text serves as the failure message. The !! throws if the session has no
            // user.
            assertEquals(state.toString(), session.authManager.getUser()!!.id, state.user?.id)
            assertFalse(state.isPaid)
        }
    }
}
