/*
 * Builds the compact Listening landing view model on the test server, waits for its load, checks
 * the loaded activities and counts, and then sends a tap. Screen names go to a recording analytics
 * object, so the test can check that a tapped activity logs one named view. The view model starts
 * loading when it is created, with no opening action, and waitWhile pumps the main looper until it
 * finishes.
 */
package app.course

import android.app.Application
import android.os.Looper
import com.obletro.core.analytics.AnalyticsManager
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MiniListeningLandingScreenViewModelTest {

    @Test
    fun theLandingShowsTheActivitiesOfTheAppsLevelWithTheirCounts() = runBlocking {
        ServerSession().use { session ->
            val useCase = session.listeningUseCase()
            val screens = mutableListOf<String>()
            val viewModel = MiniListeningLandingScreenViewModel(
                session.coreAppData,
                GetUserProfileUseCase(session.authManager),
                useCase,
                object : AnalyticsManager {
                    override fun logScreenView(screenName: String, screenClass: String) { screens += screenName }
                    override fun logScreenViewWithLevel(screenName: String, screenClass: String) { screens += screenName }
                },
                LogoutUserUseCase(session.authManager),
            )
            // Unlike the Listening landing, no action is needed before polling; the load is
            // already underway.
            waitWhile { viewModel.uiState.value.isLoading }

            val state = viewModel.uiState.value
            // A null emptyView means the load did not fall back to the empty or error view.
            assertEquals(null, state.emptyView)
            assertTrue(state.activities.orEmpty().map { it.name }.contains("Pictures"))
            // Only its presence is checked; its values depend on the server's data.
            assertTrue(state.activitiesQuantities != null)
            assertTrue(state.courseQuantities!!.b1Total > 0)

            // The tap carries the slug, the name and a number; the logged screen name joins
            // "Listening" and the tapped name.
            viewModel.handleAction(ActivityTapped("pictures", "Pictures", 1))
            // Comparing with a one-element list also shows that loading logged no screen view
            // before the tap.
            assertEquals(listOf("Listening Pictures"), screens)
        }
    }

    /**
     * Polls up to 500 times with a 10 ms pause and a main looper idle each round, about five
     * seconds, and then returns quietly; the assertions that follow report any timeout.
     */
    private fun waitWhile(condition: () -> Boolean) {
        for (i in 0 until 500) {
            if (!condition()) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
