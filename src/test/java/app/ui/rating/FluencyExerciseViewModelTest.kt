/*
 * Exercises FluencyExerciseViewModel for fluency text topic 1 against a ServerSession, covering
 * answering and correction, rating, a failed rating, and reset. newViewModel wires each view model
 * to a BridaTiaUseCase, a RatingsUseCase and a LogoutUserUseCase on the session's service and auth
 * manager, so two view models built in one test share the same server-side state. Each test waits
 * with waitWhile until the initial load finishes, then drives handleAction. Results that must
 * persist are checked by building a second view model and loading again, which can only see what
 * reached the session.
 */
package app.ui.rating

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.obletro.core_data.exercises.ExerciseUserAnswersMapper
import com.obletro.core_data.exercises.SolvedExerciseMapper
import com.obletro.core_data.mapper.ExerciseRatingMapper
import com.obletro.core_data.ratings.RatingsRepositoryImpl
import com.obletro.core_domain.ratings.RatingState
import com.obletro.core_domain.ratings.RatingsUseCase
import com.obletro.core_domain.user_domain.LogoutUserUseCase
import com.obletro.core_domain.user_domain.MakeProUserUseCase
import com.obletro.fluency_texts_data.BridaTiaRepositoryImpl
import com.obletro.fluency_texts_data.mapper.FluencyTexAssessmentsMapper
import com.obletro.fluency_texts_data.mapper.FluencyTextMapper
import com.obletro.fluency_texts_data.mapper.FluencyTextTopicsMapper
import com.obletro.fluency_texts_domain.BridaTiaUseCase
import com.obletro.testing.ServerSession
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FluencyExerciseViewModelTest {

    @Test
    fun submittedAnswersAreCorrectedAndComeBackFromTheServer() = runBlocking {
        ServerSession().use { session ->
            val viewModel = newViewModel(session)
            // The assessments are read from state after the load, so the expected solutions come
            // from what the session served, not from constants in the test.
            waitWhile { viewModel.getCurrentScreenState().loading }
            val assessments = viewModel.getCurrentScreenState().assessments!!.assessments
            // Question "1" gets its own solution and question "2" a string that cannot match,
            // giving one right answer and one wrong.
            viewModel.handleAction(OnAnswerSelected("1", assessments[0].solution))
            viewModel.handleAction(OnAnswerSelected("2", "not the answer"))

            viewModel.handleAction(SubmitForCorrection)
            val corrections = viewModel.getCurrentScreenState().correctionsMap!!
            // A right answer is corrected to an empty string, while a wrong one maps to its
            // solution in lower case, so the comparison lowercases the solution too.
            assertEquals("", corrections["1"])
            assertEquals(assessments[1].solution.lowercase(), corrections["2"])

            val reloaded = newViewModel(session)
            waitWhile { reloaded.getCurrentScreenState().loading }
            // The whole map must match, so both entries, including the empty one for the right
            // answer, have to come back from the server.
            assertEquals(corrections, reloaded.getCurrentScreenState().correctionsMap)
        }
    }

    /** The rating given reaches the server: a reopened exercise shows it. */
    @Test
    fun theRatingGivenIsTheOneTheReopenedExerciseShows() = runBlocking {
        ServerSession().use { session ->
            val viewModel = newViewModel(session)
            waitWhile { viewModel.getCurrentScreenState().loading }
            viewModel.handleAction(RatingSelectedAction(4))
            assertEquals(4f, viewModel.getCurrentScreenState().ratingData?.data?.userRating)

            val reopened = newViewModel(session)
            waitWhile { reopened.getCurrentScreenState().loading }
            assertEquals(4f, reopened.getCurrentScreenState().ratingData?.data?.userRating)
        }
    }

    /** A rating the server fails to take shows the card's error (nothing showed). */
    @Test
    fun aRatingTheServerFailsToTakeShowsTheError() = runBlocking {
        ServerSession().use { session ->
            val viewModel = newViewModel(session)
            waitWhile { viewModel.getCurrentScreenState().loading }
            // Failure is switched on only after loading has finished, so the load succeeds and
            // only the rating request meets a failing server.
            session.failing = true
            viewModel.handleAction(RatingSelectedAction(4))
            assertEquals(RatingState.Failed, viewModel.getCurrentScreenState().ratingData?.state)
        }
    }

    /** Reset clears the answers and corrections, here and on the server: a reopened exercise starts blank. */
    @Test
    fun resetClearsTheAnswersOnTheServerToo() = runBlocking {
        ServerSession().use { session ->
            val viewModel = newViewModel(session)
            waitWhile { viewModel.getCurrentScreenState().loading }
            viewModel.handleAction(OnAnswerSelected("1", viewModel.getCurrentScreenState().assessments!!.assessments[0].solution))
            viewModel.handleAction(SubmitForCorrection)

            // The wait is needed because the cleared corrections appear only once the looper runs
            // the reset's work, whereas the submission above is read at once.
            viewModel.handleAction(ContinueAction)
            waitWhile { viewModel.getCurrentScreenState().correctionsMap != null }
            // An empty map, not null, is the expected blank answer sheet after the reset.
            assertEquals(emptyMap<String, String>(), viewModel.getCurrentScreenState().completablesMap)

            val reopened = newViewModel(session)
            waitWhile { reopened.getCurrentScreenState().loading }
            // null means the reopened exercise loaded with no saved answers left to correct.
            assertEquals(null, reopened.getCurrentScreenState().correctionsMap)
        }
    }

    /**
     * "fluencyTextTopicIdArg" is the saved-state key the topic id is passed under. Each call
     * builds a fresh repository and fresh mappers, so view models share state only through the
     * session.
     */
    private fun newViewModel(session: ServerSession) = FluencyExerciseViewModel(
        SavedStateHandle(mapOf("fluencyTextTopicIdArg" to 1L)),
        session.context.getSharedPreferences("fluency-exercise", 0),
        BridaTiaUseCase(
            BridaTiaRepositoryImpl(
                session.service(), session.authManager, FluencyTextTopicsMapper(), FluencyTextMapper(),
                FluencyTexAssessmentsMapper(), SolvedExerciseMapper(), ExerciseUserAnswersMapper(),
            ),
            MakeProUserUseCase(session.authManager),
        ),
        LogoutUserUseCase(session.authManager),
        RatingsUseCase(RatingsRepositoryImpl(session.service(), ExerciseRatingMapper(), session.authManager)),
    )

    /**
     * Returns as soon as the condition is false. Otherwise it advances the main looper 20 ms and
     * sleeps 10 ms, up to 500 times, which is about 10 s of looper time. It then returns silently,
     * so the caller's next assertion is what fails.
     */
    private fun waitWhile(condition: () -> Boolean) {
        for (i in 0 until 500) {
            if (!condition()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }
}
