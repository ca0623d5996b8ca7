/*
 * Checks that opening the speaking landing screen logs one screen view and loads the course
 * quantities from the ServerSession test server. A recording AnalyticsManager collects screen
 * names. The test then polls the main looper until loading ends and compares the state with a
 * fresh fetch from the same fetcher.
 */
package app.exercises.listening

import android.app.Application
import android.os.Looper
import com.obletro.core.analytics.AnalyticsManager
import com.obletro.core_domain.extensions.getOrNull
import com.obletro.core_domain.user_domain.IsUserLoggedInUseCase
import com.obletro.speaking_data.SpeakingExerciseMapper
import com.obletro.testing.ServerSession
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import repository.SpeakingRepositoryImpl
import speaking.SpeakingDataFetcher

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SpeakingViewModelTest {

    @Test
    fun openingTheScreenLoadsTheCoursesFromTheServer() {
        ServerSession().use { session ->
            val fetcher = SpeakingDataFetcher(
                SpeakingRepositoryImpl(session.service(), SpeakingExerciseMapper(), session.authManager, session.coreAppData),
                IsUserLoggedInUseCase(session.authManager),
            )
            // Both logging methods append here, so the count below also catches a view logged
            // through the level variant.
            val screens = mutableListOf<String>()
            val viewModel = SpeakingViewModel(fetcher, object : AnalyticsManager {
                override fun logScreenView(screenName: String, screenClass: String) { screens += screenName }
                override fun logScreenViewWithLevel(screenName: String, screenClass: String) { screens += screenName }
            })

            // ScreenOpened both logs the screen and starts the load. The loop below waits for the
            // load.
            runBlocking { viewModel.handleAction(SpeakingAction.ScreenOpened) }
            val deadline = System.currentTimeMillis() + 10_000
            // Gives up after 10 seconds without failing; the assertions that follow then report
            // the result.
            while (viewModel.getCurrentScreenState().isLoading && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }

            val state = viewModel.getCurrentScreenState()
            // Exactly one entry: a second log on opening would fail here.
            assertEquals(listOf("Speaking"), screens)
            assertFalse(state.isLoading)
            // The expected value is fetched again rather than written out, so the test holds only
            // if the server returns the same quantities both times.
            assertEquals(runBlocking { fetcher.fetchSpeakingCoursesQuantities().getOrNull() }, state.speakingCourses)
        }
    }
}
