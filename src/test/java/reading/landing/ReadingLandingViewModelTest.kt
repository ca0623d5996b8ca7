/*
 * Checks the reading landing view model without any UI. It builds the view model on a live
 * ServerSession with an analytics manager that records screen names. It sends Bootstrap and reads
 * the resulting state, then taps a course and reads the effect it emits.
 */
package reading.landing

import android.app.Application
import app.reading.cache.ReadingRepositoryImpl
import app.reading.data.UserProgressFetcher
import com.obletro.core.analytics.AnalyticsManager
import com.obletro.core_data.exercises.ExerciseUserAnswersMapper
import com.obletro.core_data.exercises.SolvedExerciseMapper
import com.obletro.core_domain.user_domain.GetUserProfileUseCase
import com.obletro.core_domain.user_domain.IsUserLoggedInUseCase
import com.obletro.reading_data.ReadingMapper
import com.obletro.testing.ServerSession
import android.os.Looper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReadingLandingViewModelTest {

    @Test
    fun openingTheReadingTabLoadsTheCoursesOfTheSignedInUser() = runBlocking {
        val session = ServerSession()
        try {
            val repository = ReadingRepositoryImpl(
                session.service(), ReadingMapper(), session.authManager, ExerciseUserAnswersMapper(), SolvedExerciseMapper(), session.coreAppData,
            )
            val screens = mutableListOf<String>()
            val viewModel = ReadingLandingViewModel(
                IsUserLoggedInUseCase(session.authManager),
                GetUserProfileUseCase(session.authManager),
                UserProgressFetcher(repository, IsUserLoggedInUseCase(session.authManager)),
                object : AnalyticsManager {
                    // Both logging methods append to the same list, so the assertion on screens
                    // counts a view logged either way.
                    override fun logScreenView(screenName: String, screenClass: String) { screens += screenName }
                    override fun logScreenViewWithLevel(screenName: String, screenClass: String) { screens += screenName }
                },
            )

            // The state is read straight after this with no looper idling, so the test relies on
            // the load having finished by the time handleAction returns.
            viewModel.handleAction(QuizActions.Bootstrap)
            // The cast throws ClassCastException if the view model holds any other state type.
            val state = viewModel.getCurrentScreenState() as ReadingLandingScreenState

            assertEquals(listOf("Reading"), screens)
            assertEquals(false, state.loading)
            // The courses must come in this order, with B1 first.
            assertEquals(listOf("B1", "B2", "C1", "C2"), state.courses.map { it.level })
            // Nothing taken yet: the B1 card's progress reads 0 %.
            assertEquals(0, state.courses.first().quantities!!.userTaken)
            assertEquals("uid-ana@app.example", state.user!!.email)

            viewModel.handleAction(CourseTapped("B1"))
            // Runs the main-looper tasks posted by the tap before waiting up to 5 s for the
            // effect.
            shadowOf(Looper.getMainLooper()).idle()
            // The effect carries the tapped course's level unchanged.
            assertEquals(AppEffect.OpenReadingVideos("B1"), withTimeout(5000) { viewModel.effectFlow.first() })
        } finally {
            session.close()
        }
    }
}
