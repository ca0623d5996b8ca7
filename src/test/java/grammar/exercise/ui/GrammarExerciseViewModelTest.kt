/*
 * Drives GrammarExerciseViewModel against a ServerSession and checks both the screen state and
 * what the server holds afterwards. Each test builds one repository and reads exercise 101 of
 * topic 1 from the server. It passes that exercise to the view model as its saved-state argument,
 * sends ResumeTimer, and waits for loading to end before entering answers. Actions run
 * asynchronously, so idleUntil is the only synchronisation, and every assertion first waits on a
 * state change. Each session is closed in finally, so a failed assertion does not leave it open.
 */
package grammar.exercise.ui

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.obletro.core_data.exercises.ExerciseUserAnswersMapper
import com.obletro.core_data.exercises.SolvedExerciseMapper
import com.obletro.core_data.mapper.ExerciseRatingMapper
import com.obletro.core_data.ratings.RatingsRepositoryImpl
import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.ratings.RatingsUseCase
import com.obletro.core_domain.user_domain.MakeProUserUseCase
import com.obletro.grammar_data.GrammarMapper
import com.obletro.grammar_data.GrammarRepositoryImpl
import com.obletro.grammar_domain.use_case.DeleteSolvedGrammarExerciseUseCase
import com.obletro.grammar_domain.use_case.GetGrammarTopicExercisesUseCase
import com.obletro.grammar_domain.use_case.GetUserGrammarExerciseAnswersUseCase
import com.obletro.grammar_domain.use_case.GetUserGrammarTakenExercisesUseCase
import com.obletro.grammar_domain.use_case.PostGrammarExerciseUseCase
import com.obletro.testing.ServerSession
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GrammarExerciseViewModelTest {

    /**
     * Polls done up to 500 times. Each round advances the paused main looper's clock by 100 ms so
     * that posted and delayed work runs, then sleeps 10 ms so work on other threads can progress.
     * After about 50 s of looper time it returns silently, so a condition that never holds shows
     * up only as the next assertion failing.
     */
    private fun idleUntil(done: () -> Boolean) {
        for (i in 0 until 500) {
            if (done()) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    /**
     * Each test uses one instance of this repository for its setup, its view model and its
     * follow-up reads.
     */
    private fun repositoryOf(session: ServerSession) = GrammarRepositoryImpl(
        RuntimeEnvironment.getApplication(), session.service(), GrammarMapper(),
        session.authManager, ExerciseUserAnswersMapper(), SolvedExerciseMapper(),
    )

    /**
     * The exercise is typed Any because it is whatever the topic use case returned, passed
     * unchanged as the grammarExerciseArg entry.
     */
    private fun viewModelOf(session: ServerSession, repository: GrammarRepositoryImpl, exercise: Any) = GrammarExerciseViewModel(
        SavedStateHandle(mapOf("grammarExerciseArg" to exercise)),
        RuntimeEnvironment.getApplication().getSharedPreferences("grammar-test", Context.MODE_PRIVATE),
        GetUserGrammarExerciseAnswersUseCase(repository),
        DeleteSolvedGrammarExerciseUseCase(repository),
        PostGrammarExerciseUseCase(repository),
        RatingsUseCase(RatingsRepositoryImpl(session.service(), ExerciseRatingMapper(), session.authManager)),
    )

    @Test
    fun checkedAnswersAreCorrectedScoredAndReachTheServer() = runBlocking {
        val session = ServerSession()
        try {
            val repository = repositoryOf(session)
            val topicExercises = GetGrammarTopicExercisesUseCase(repository, MakeProUserUseCase(session.authManager))
            val exercise = (topicExercises(1L) as AppUiResult.Success).data.first { it.id == 101L }
            val viewModel = viewModelOf(session, repository, exercise)
            // Loading is awaited after ResumeTimer, so the answers below go into an exercise that
            // has already loaded.
            viewModel.handleAction(AnswerQuizAction.ResumeTimer)
            idleUntil { !viewModel.getCurrentScreenState().loading }

            // Gap 2 gets an answer without "already", so the expected corrections are empty for
            // gaps 1 and 3 and hold the right text for gap 2.
            viewModel.handleAction(CompletableValueChange("1", "have never been"))
            viewModel.handleAction(CompletableValueChange("2", "has finished"))
            viewModel.handleAction(CompletableValueChange("3", "haven't seen"))
            viewModel.handleAction(SubmitQuizOptionsAction)
            // correctionsMap stays null until the check finishes, so it serves as the completion
            // signal.
            idleUntil { viewModel.getCurrentScreenState().correctionsMap != null }

            val state = viewModel.getCurrentScreenState()
            assertEquals(mapOf("1" to "", "2" to "has already finished", "3" to ""), state.correctionsMap)
            // 6.67 matches two of three gaps right on a ten-point scale: 10 × 2 / 3 ≈ 6.67.
            assertEquals(6.67f, state.exercise.userMark)
            // Reading the topic again from the server shows that the mark was posted, not only
            // held in state.
            val posted = (topicExercises(1L) as AppUiResult.Success).data.first { it.id == 101L }
            assertEquals(6.67f, posted.userMark)
        } finally {
            session.close()
        }
    }

    @Test
    fun aRightAnswerWithASpaceBeforeItsFullStopIsMarkedRight() = runBlocking {
        val session = ServerSession()
        try {
            val repository = repositoryOf(session)
            val exercise = (GetGrammarTopicExercisesUseCase(repository, MakeProUserUseCase(session.authManager))(1L) as AppUiResult.Success)
                .data.first { it.id == 101L }
            val viewModel = viewModelOf(session, repository, exercise)
            viewModel.handleAction(AnswerQuizAction.ResumeTimer)
            idleUntil { !viewModel.getCurrentScreenState().loading }

            viewModel.handleAction(CompletableValueChange("1", "have never been"))
            // The only difference from the right answer is the space before the full stop. Every
            // expected correction is empty, so that spacing must not count as wrong.
            viewModel.handleAction(CompletableValueChange("2", "has already finished ."))
            viewModel.handleAction(CompletableValueChange("3", "haven't seen"))
            viewModel.handleAction(SubmitQuizOptionsAction)
            idleUntil { viewModel.getCurrentScreenState().correctionsMap != null }

            assertEquals(mapOf("1" to "", "2" to "", "3" to ""), viewModel.getCurrentScreenState().correctionsMap)
        } finally {
            session.close()
        }
    }

    @Test
    fun aResetExerciseLosesItsSavedAnswers() = runBlocking {
        val session = ServerSession()
        try {
            val repository = repositoryOf(session)
            // A saved attempt with one answer is posted before the exercise is read, so the view
            // model starts with gap 1 already filled.
            PostGrammarExerciseUseCase(repository)("open-cloze", 101L, 3.33f, 40L, """{"1":"have never been"}""")
            val exercise = (GetGrammarTopicExercisesUseCase(repository, MakeProUserUseCase(session.authManager))(1L) as AppUiResult.Success)
                .data.first { it.id == 101L }
            val viewModel = viewModelOf(session, repository, exercise)
            viewModel.handleAction(AnswerQuizAction.ResumeTimer)
            idleUntil { !viewModel.getCurrentScreenState().loading }
            // The loaded state restores the posted answer as its only entry.
            assertEquals(mapOf("1" to "have never been"), viewModel.getCurrentScreenState().completablesMap)

            viewModel.handleAction(ResetExerciseAction)
            // An empty completablesMap is the sign that the reset has been applied.
            idleUntil { viewModel.getCurrentScreenState().completablesMap.isEmpty() }

            assertEquals(null, viewModel.getCurrentScreenState().correctionsMap)
            val taken = GetUserGrammarTakenExercisesUseCase(repository)() as AppUiResult.Success
            // orEmpty makes a missing topic key and an empty list pass alike.
            assertEquals(emptyList<Long>(), taken.data.exercisesFromTopic[1L].orEmpty())
        } finally {
            session.close()
        }
    }
}
