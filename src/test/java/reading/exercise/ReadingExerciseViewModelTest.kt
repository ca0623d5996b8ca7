/*
 * Runs ReadingExerciseViewModel without UI against a ServerSession. It loads signs exercise 40101,
 * answers both signs, one of them wrongly, and finishes. It then checks the score, the
 * corrections, the score the server reports, and that Retry leaves the server with no answer for
 * the exercise. waitUntil is the only synchronisation between each action and the state it
 * changes.
 */
package reading.exercise

import android.app.Application
import android.content.Context
import android.os.Looper
import java.time.Duration
import androidx.lifecycle.SavedStateHandle
import app.reading.cache.ReadingRepositoryImpl
import app.reading.data.ExerciseFetcher
import app.reading.data.ReadingCourseActivityFetcher
import app.reading.data.ReadingRepositoryHolder
import app.reading.data.ReadingRepositoryWrapper
import com.obletro.core_data.base.DispatcherProviderImpl
import com.obletro.core_data.exercises.ExerciseUserAnswersMapper
import com.obletro.core_data.exercises.SolvedExerciseMapper
import com.obletro.core_data.mapper.ExerciseRatingMapper
import com.obletro.core_data.ratings.RatingsRepositoryImpl
import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.ratings.RatingsUseCase
import com.obletro.core_domain.user_domain.MakeProUserUseCase
import com.obletro.reading_data.ReadingMapper
import com.obletro.reading_domain.entities.ReadingCourseActivityEntity
import com.obletro.reading_domain.entities.ReadingCourseEntity
import com.obletro.testing.ServerSession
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
class ReadingExerciseViewModelTest {

    /**
     * Up to 500 rounds of 50 ms looper time, about 25 s, plus a 10 ms real sleep each. A timeout
     * returns quietly and leaves the failure to the next assertion.
     */
    private fun waitUntil(condition: () -> Boolean) {
        for (i in 0 until 500) {
            // The view model's delays run on the main looper's clock.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            Thread.sleep(10)
        }
    }

    @Test
    fun aSignsExerciseLoadsItsAnswersAreScoredAndPostedAndTryAgainTakesThemOff() = runBlocking {
        val session = ServerSession()
        try {
            val repository = ReadingRepositoryImpl(
                session.service(), ReadingMapper(), session.authManager, ExerciseUserAnswersMapper(), SolvedExerciseMapper(), session.coreAppData,
            )
            val signs = ReadingCourseActivityEntity(401L, "Signs", ReadingCourseEntity.PET(), "signs", ReadingCourseActivityEntity.Type.Signs, null)
            val viewModel = ReadingExerciseViewModel(
                DispatcherProviderImpl(),
                SavedStateHandle(mapOf("exerciseIdArg" to 40101L, "courseActivityArg" to signs, "exerciseTitleArg" to "Exercise 1")),
                RuntimeEnvironment.getApplication().getSharedPreferences("reading-exercise-test", Context.MODE_PRIVATE),
                ExerciseFetcher(repository, MakeProUserUseCase(session.authManager)),
                ReadingCourseActivityFetcher(repository),
                ReadingRepositoryWrapper(repository),
                ReadingRepositoryHolder(repository),
                RatingsUseCase(RatingsRepositoryImpl(session.service(), ExerciseRatingMapper(), session.authManager)),
            )
            waitUntil { !viewModel.getCurrentScreenState().loading }
            // The loaded state holds the exercise named in the saved state.
            assertEquals(40101L, viewModel.getCurrentScreenState().exercise!!.id)

            // Hint is sent before the answers, in the same order as the screen tests.
            viewModel.handleAction(ClickAction.Hint)
            // Answers are keyed by sign number and hold full option texts. Sign 2 gets C where B
            // is right.
            viewModel.handleAction(OnAnswerTapped(1, "A Shop closes early today"))
            viewModel.handleAction(OnAnswerTapped(2, "C Swimming lessons start here"))
            // The map passed here is empty, yet the corrections below cover signs 1 and 2. The
            // check therefore uses the answers tapped above.
            viewModel.handleAction(FinishExerciseButtonTapped(java.util.TreeMap<String, String>()))
            // Waits for corrections to exist and for isBeingCorrected to clear before reading the
            // score.
            waitUntil { viewModel.getCurrentScreenState().correctionsMap != null && !viewModel.getCurrentScreenState().isBeingCorrected }

            // One of the two signs is right (solutions 1: A, 2: B, as option texts): 5 out of 10, and the wrong one
            // shows its solution.
            assertEquals(5f, viewModel.getCurrentScreenState().exercise!!.score)
            assertEquals(mapOf("1" to "", "2" to "B Swimming is not allowed"), viewModel.getCurrentScreenState().correctionsMap)
            // Fetching the activity again reads the score from the server, which shows that the
            // result was posted.
            val posted = ReadingCourseActivityFetcher(repository).fetchActivity(40101L, ReadingCourseActivityEntity.Type.Signs) as AppUiResult.Success
            assertEquals(5f, posted.data.score)
            // Retry must clear the corrections here and the stored answer on the server.
            viewModel.handleAction(ExerciseAction.Retry)
            waitUntil { viewModel.getCurrentScreenState().correctionsMap == null }
            // The activity's exercise has no answer left: the fetch finds none.
            val reset = ReadingCourseActivityFetcher(repository).fetchActivity(40101L, ReadingCourseActivityEntity.Type.Signs)
            // The result's toString is the failure message, so an unexpected result type shows its
            // contents.
            assertTrue(reset.toString(), reset is AppUiResult.EmptyView)
        } finally {
            session.close()
        }
    }
}
