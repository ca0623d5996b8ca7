/*
 * Drives the Listening landing view model directly against the test server and reads its screen
 * state after loading. A recording AnalyticsManager collects each logged screen name, so the tests
 * can check which screen views the opening produced. The helper `open` sends ScreenOpened and then
 * pumps the main looper until loading ends, since the view model's work reaches state through
 * main-thread tasks. Each test closes its session in a finally block so the server is released
 * even on failure.
 */
package app.compose.util

import android.app.Application
import android.os.Looper
import com.obletro.core.analytics.AnalyticsManager
import com.obletro.core.utils.ResourceProvider
import com.obletro.core_domain.user_domain.GetUserProfileUseCase
import com.obletro.core_domain.user_domain.LogoutUserUseCase
import com.obletro.testing.ServerSession
import com.obletro.testing.listeningUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ListeningLandingViewModelTest {

    @Test
    fun openingTheScreenShowsTheCoursesWithTheUsersShare() = runBlocking {
        val session = ServerSession()
        try {
            // Seeds one solved exercise for the signed-in user before the view model exists, so
            // the first load already counts it.
            session.listeningUseCase().postSolvedExercise(4101L, 5f, """{"1":"b.png","2":"e.png"}""")
            val screens = mutableListOf<String>()
            val state = open(session, screens).getCurrentScreenState() as ListeningLandingScreenState

            // Exactly one screen view is expected, so a second log during loading would fail this
            // check.
            assertEquals(listOf("Listening"), screens)
            assertEquals(false, state.isLoading)
            // Checks both the levels that appear and their order.
            assertEquals(listOf("B1", "B2", "C1", "C2"), state.data!!.map { it.level })
            assertEquals("uid-ana@app.example", state.user!!.email)
            val quantities = state.courseQuantities!!
            assertTrue(quantities.b1Total > 0)
            // The share is integer percent for a single solved exercise: with b1Total 8 the
            // expected value is 100 / 8 = 12. The check above keeps this division away from zero.
            assertEquals(100 / quantities.b1Total, quantities.b1Percentage)
        } finally {
            session.close()
        }
    }

    @Test
    fun aSignedOutUserSeesTheCoursesWithNothingSolvedAndIsNotSentToTheSignIn() = runBlocking {
        val session = ServerSession()
        try {
            // The solved exercise is posted while signed in, and the user is then signed out, so
            // the server still holds an answer that the signed-out view must not count.
            session.listeningUseCase().postSolvedExercise(4101L, 5f, """{"1":"b.png","2":"e.png"}""")
            session.authManager.logoutUser()
            val viewModel = open(session, mutableListOf())
            val state = viewModel.getCurrentScreenState() as ListeningLandingScreenState

            assertEquals(false, state.isLoading)
            // tryReceive does not suspend; null means no effect was queued, so the view model did
            // not ask to go to sign-in.
            assertEquals(null, viewModel.effectChannel.tryReceive().getOrNull())
            assertTrue(state.courseQuantities!!.b1Total > 0)
            // The totals still load, but with no user the share is 0.
            assertEquals(0, state.courseQuantities!!.b1Percentage)
        } finally {
            session.close()
        }
    }

    /** The landing on the session's server, opened, once it has loaded (or after five seconds). */
    private suspend fun open(session: ServerSession, screens: MutableList<String>): ListeningLandingViewModel {
        // The view model is built the same way in every test; only the analytics recorder changes
        // what is observed.
        val viewModel = ListeningLandingViewModel(
            GetUserProfileUseCase(session.authManager),
            session.listeningUseCase(),
            ResourceProvider(RuntimeEnvironment.getApplication()),
            object : AnalyticsManager {
                override fun logScreenView(screenName: String, screenClass: String) { screens += screenName }
                override fun logScreenViewWithLevel(screenName: String, screenClass: String) { screens += screenName }
            },
            LogoutUserUseCase(session.authManager),
        )
        // Loading starts only when this action is sent; constructing the view model alone leaves
        // the state untouched.
        viewModel.handleAction(ScreenOpened)
        // Up to 500 rounds of about 10 ms each, roughly five seconds, after which the view model
        // is returned even if it is still loading, and the callers' assertions then report the
        // failure.
        for (i in 0 until 500) {
            if (!(viewModel.getCurrentScreenState() as ListeningLandingScreenState).isLoading) break
            // Runs the tasks queued on the main looper so the view model's results can reach its
            // state.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return viewModel
    }
}
