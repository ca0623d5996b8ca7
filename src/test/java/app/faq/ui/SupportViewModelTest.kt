/*
 * Checks that restoring purchases for a user who never paid opens the restore-purchases dialog and
 * leaves the user without Pro. The view model talks to the ServerSession test server through
 * SupportUseCase. The test waits out the view model's tap guard, dispatches the check, and drives
 * the main looper until the dialog flag appears.
 */
package app.faq.ui

import android.app.Application
import android.os.Looper
import com.obletro.core_data.support.SupportRepositoryImpl
import com.obletro.core_domain.support.SupportUseCase
import com.obletro.core_domain.user_domain.GetUserProfileUseCase
import com.obletro.testing.ServerSession
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// B1Application is not in the build yet.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SupportViewModelTest {

    @Test
    fun restoringPurchasesOfAUserWhoNeverPaidLeavesTheUserUnpaid() = ServerSession().use { session ->
        val repository = SupportRepositoryImpl(session.service(), session.authManager, session.coreAppData)
        val viewModel = SupportViewModel(
            session.coreAppData, SupportUseCase(repository, session.authManager), GetUserProfileUseCase(session.authManager),
        )

        // A tap within 400 ms of the screen opening is dropped as a double navigation.
        Thread.sleep(450)
        // The check runs asynchronously; the loop below waits for its result.
        viewModel.dispatchAction(HelpCenterAction.CheckUserPaid)

        val until = System.currentTimeMillis() + 10_000
        // Stops once the dialog flag is set, or after 10 seconds. Each round moves the looper
        // clock 100 ms ahead, so delayed posts run as well as pending ones.
        while (!(viewModel.getCurrentScreenState() as HelpCenterState).displayRestorePurchasesDialog && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        val state = viewModel.getCurrentScreenState() as HelpCenterState
        // Asserting the three values as one list shows all of them when it fails: dialog shown,
        // loading cleared, user still not Pro. getUser()!! fails if the session has no user.
        assertEquals(listOf(true, false, false), listOf(state.displayRestorePurchasesDialog, state.loading, session.authManager.getUser()!!.isPro))
    }
}
