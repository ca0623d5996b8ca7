/*
 * A Robolectric test of AiLandingViewModel against a ServerSession. It checks the initial state,
 * and then that GetStarted emits the logged-in effect, or the logged-out one once the session's
 * user has logged out.
 */
package ai.landing

import android.app.Application
import android.os.Looper
import com.obletro.core_domain.user_domain.IsUserLoggedInUseCase
import com.obletro.testing.ServerSession
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AiLandingViewModelTest {

    @Test
    fun getStartedLeadsASignedInUserOnAndASignedOutOneToSignIn() = runBlocking {
        val session = ServerSession()
        try {
            val viewModel = AiLandingViewModel(IsUserLoggedInUseCase(session.authManager), session.coreAppData)
            // The expected start state is "English B1" with false.
            assertEquals(AiLandingScreenState("English B1", false), viewModel.getCurrentScreenState())

            viewModel.handleAction(AiAction.GetStarted)
            // Idling the main looper runs the handling, so the effect is in the channel before
            // tryReceive reads it.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(AiLandingLoggedIn, viewModel.effectChannel.tryReceive().getOrNull())

            // The use case reads the same auth manager, so the same view model now sees a
            // logged-out user.
            session.authManager.logoutUser()
            viewModel.handleAction(AiAction.GetStarted)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(AiLandingLoggedOut, viewModel.effectChannel.tryReceive().getOrNull())
        } finally {
            // The session is closed in finally, so it is closed even when an assertion fails.
            session.close()
        }
    }
}
