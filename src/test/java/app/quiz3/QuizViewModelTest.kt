/*
 * Runs a quiz view model against a live server session from first load to reset. It waits for the
 * three questions, answers them in order and checks the finish flag and the correct count. It
 * reads the answers stored on the server, then sends the previous action and checks that those
 * answers are gone. The view model's use cases and the test's own GetUserQuizAnswersUseCase calls
 * share one repository, so both read the same server state. The session is closed in finally, so a
 * failed assertion still releases it.
 */
package app.quiz3

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.obletro.core_data.exercises.SolvedExerciseMapper
import com.obletro.core_data.mapper.ExerciseRatingMapper
import com.obletro.core_data.ratings.RatingsRepositoryImpl
import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.ratings.RatingsUseCase
import com.obletro.core_domain.user_domain.MakeProUserUseCase
import com.obletro.quizzes_data.QuizzesMapper
import com.obletro.quizzes_data.QuizzesRepositoryImpl
import com.obletro.quizzes_domain.use_case.GetQuizQuestionsUseCase
import com.obletro.quizzes_domain.use_case.GetUserQuizAnswersUseCase
import com.obletro.quizzes_domain.use_case.PostQuizUseCase
import com.obletro.quizzes_domain.use_case.ResetQuizUseCase
import com.obletro.testing.NoAnalytics
import com.obletro.testing.ServerSession
import java.time.Duration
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
class QuizViewModelTest {

    /**
     * Polls up to 500 rounds, and each round moves the main looper's clock on by 100 ms and then
     * sleeps 10 ms of real time so background work can post its results. After about 50 s of
     * looper time it returns without failing, which leaves the next assertion to report a load
     * that never finished.
     */
    private fun idleUntil(done: () -> Boolean) {
        for (i in 0 until 500) {
            // The condition is checked before the clock moves, so a state that is already ready
            // costs no looper time.
            if (done()) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    @Test
    fun answeringTheLastQuestionFinishesTheQuizAndPostsItsAnswersAndAResetDropsThem() = runBlocking {
        val session = ServerSession()
        try {
            val repository = QuizzesRepositoryImpl(
                RuntimeEnvironment.getApplication(), session.service(), session.authManager, QuizzesMapper(), SolvedExerciseMapper(),
            )
            // Quiz id 11L here is the id passed to GetUserQuizAnswersUseCase below, so those
            // lookups read this quiz's saved answers.
            val viewModel = QuizViewModel(
                SavedStateHandle(mapOf("quizLevelParam" to "Beginner", "quizNumberParam" to 1, "quizIdParam" to 11L)),
                GetQuizQuestionsUseCase(repository, MakeProUserUseCase(session.authManager)),
                PostQuizUseCase(repository),
                ResetQuizUseCase(repository),
                NoAnalytics,
                GetUserQuizAnswersUseCase(repository),
                RatingsUseCase(RatingsRepositoryImpl(session.service(), ExerciseRatingMapper(), session.authManager)),
            )
            // Questions load asynchronously, and reading them while isLoading is still set would
            // see an empty list.
            idleUntil { !viewModel.getCurrentScreenState().isLoading }
            assertEquals(3, viewModel.getCurrentScreenState().questions.size)
            assertEquals("Use an before a vowel sound.", viewModel.getCurrentScreenState().questions[0].explanation)

            // Answers are addressed by 0-based question index; two of three leave the quiz open,
            // and the third finishes it.
            viewModel.handleAction(OnAnswerGiven(0, "an"))
            viewModel.handleAction(OnAnswerGiven(1, "on"))
            assertTrue(!viewModel.getCurrentScreenState().quizFinished)
            viewModel.handleAction(OnAnswerGiven(2, "went"))

            val state = viewModel.getCurrentScreenState()
            assertTrue(state.quizFinished)
            // Of the three given answers, two are counted as right.
            assertEquals(2, state.correctAnswers)
            val saved = GetUserQuizAnswersUseCase(repository)(11L) as AppUiResult.Success
            // The server keys the answers by 1-based question number, so index 0 is stored as "1".
            // Spaces are stripped so that only the JSON content is compared, not its layout.
            assertEquals("""{"1":"an","2":"on","3":"went"}""", saved.data.answersText.replace(" ", ""))

            // Reset: the posted answers are dropped and the quiz is taken anew.
            viewModel.handleAction(ExerciseAction.previous)
            // The reset reloads the quiz, so the test waits for loading to clear again before
            // reading the state.
            idleUntil { !viewModel.getCurrentScreenState().isLoading }
            assertTrue(!viewModel.getCurrentScreenState().quizFinished)
            // After the reset, a lookup for quiz 11 no longer succeeds, which shows the posted
            // answers were dropped.
            assertTrue(GetUserQuizAnswersUseCase(repository)(11L) !is AppUiResult.Success)
        } finally {
            session.close()
        }
    }
}
