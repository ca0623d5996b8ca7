/*
 * Loads the B1 reading course through the reading activities view model against a local server
 * session and checks its activity list in order. It then taps the first activity and checks that
 * the view model emits a Select effect and that the shared orchestrator now holds that activity as
 * selected.
 */
package app.ui.common

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.reading.cache.ReadingRepositoryImpl
import app.reading.data.MatchingItemsFetcher
import com.obletro.core_data.exercises.ExerciseUserAnswersMapper
import com.obletro.core_data.exercises.SolvedExerciseMapper
import com.obletro.core_domain.user_domain.GetUserProfileUseCase
import com.obletro.core_domain.user_domain.IsUserLoggedInUseCase
import com.obletro.reading_data.ReadingMapper
import com.obletro.testing.NoAnalytics
import com.obletro.testing.ServerSession
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import reading.orchestrator.ReadingOrchestrator

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReadingActivitiesViewModelTest {

    @Test
    fun aCourseOpenedByItsLevelListsItsActivitiesAndATapSelectsOne() = runBlocking {
        val session = ServerSession()
        // try/finally closes the session even when an assertion throws, just as use does in the
        // other tests.
        try {
            val repository = ReadingRepositoryImpl(
                session.service(), ReadingMapper(), session.authManager, ExerciseUserAnswersMapper(), SolvedExerciseMapper(), session.coreAppData,
            )
            val loggedIn = IsUserLoggedInUseCase(session.authManager)
            // The orchestrator is kept in a local variable so the test can read its selection
            // after the tap from the same instance the view model was given.
            val orchestrator = ReadingOrchestrator()
            val viewModel = ReadingActivitiesViewModel(
                SavedStateHandle(mapOf("course_level" to "B1")), loggedIn, GetUserProfileUseCase(session.authManager),
                MatchingItemsFetcher(repository, loggedIn), NoAnalytics, orchestrator,
            )
            // Here the looper is idled before each check, so work posted before the first round is
            // already applied; the loop runs up to 500 rounds with 10 ms sleeps.
            for (i in 0 until 500) {
                shadowOf(Looper.getMainLooper()).idle()
                if (!(viewModel.getCurrentScreenState() as ReadingActivitiesScreenState).loading) break
                Thread.sleep(10)
            }

            val activities = (viewModel.getCurrentScreenState() as ReadingActivitiesScreenState).activities
            assertEquals(listOf("Signs", "Matching", "Long Text", "Missing Sentences"), activities.map { it.name })
            viewModel.handleAction(ActivityTapped(activities.first()))
            // first() suspends until the next effect arrives, and withTimeout fails the test after
            // five seconds instead of letting it hang.
            assertEquals(ScreenEffect.Select, withTimeout(5000) { viewModel.effectFlow.first() })
            assertEquals(activities.first(), orchestrator.selectedActivity.value)
        } finally {
            session.close()
        }
    }
}
