/*
 * Tests LevelTestViewModel against a ServerSession, wiring it with a LevelTestRepositoryImpl over
 * the session's service and auth manager, the same way the app does. Each test drives the view
 * model only through handleAction. Loading ends on the main looper, so after every action the test
 * calls waitWhile until isLoading clears, and only then reads state. The first two tests leave the
 * landing page for quiz 1 and then finish a quiz as failed or as passed. The third checks that the
 * font size survives through the SharedPreferences handed to the view model.
 */
package app.leveltest

import android.app.Application
import android.os.Looper
import app.leveltest2.GetLevelTestQuestionUseCase
import app.leveltest2.LevelTestQuestion
import app.leveltest2.SubmitLevelTestUseCase
import com.obletro.core.utils.ResourceProvider
import com.obletro.core_domain.app_data_result.AppDataResult
import com.obletro.core_domain.user_domain.IsUserLoggedInUseCase
import com.obletro.core_domain.user_domain.UpdateUserLevelUseCase
import com.obletro.testing.ServerSession
import kotlinx.coroutines.runBlocking
import leveltest.LevelTestRepositoryImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LevelTestViewModelTest {

    @Test
    fun theFirstQuizFollowsTheLandingPageAndAFailedQuizEndsTheTestOnItsLevel() = runBlocking {
        // use closes the session when the block ends, even when an assertion throws.
        ServerSession().use { session ->
            val repository = LevelTestRepositoryImpl(session.context, session.service(), session.authManager)
            val viewModel = LevelTestViewModel(
                GetLevelTestQuestionUseCase(repository),
                session.context.getSharedPreferences("level-test", 0),
                ResourceProvider(session.context),
                IsUserLoggedInUseCase(session.authManager),
                SubmitLevelTestUseCase(repository, UpdateUserLevelUseCase(session.authManager)),
                session.coreAppData,
            )
            // The landing page comes first; leaving it loads quiz 1, whose pages follow it.
            assertEquals(1, viewModel.state.value.questions.size)
            // This action belongs to the pager's Action type, not LevelTestAction, yet
            // handleAction accepts it too.
            viewModel.handleAction(app.pager.Action.SkipLeveling)
            // waitWhile returns once loading is over, or after its 500 polls run out.
            waitWhile { viewModel.state.value.isLoading }
            val loaded = viewModel.state.value
            // There are 11 entries: the landing page at index 0 plus quiz 1's ten questions, so
            // the next line drops one before reading quizNumber.
            assertEquals(11, loaded.questions.size)
            assertEquals(listOf(1), loaded.questions.drop(1).map { (it as LevelTestQuestion).quizNumber }.distinct())
            assertEquals("Level test 1", loaded.headerTitle)
            // The header tells what passing a quiz takes: 7 right answers of 10 (UsageCard).
            assertEquals("Answer at least 7 questions correctly to continue.", loaded.headerSubtitle)
            // The answers of this run are not carried into the next run's questions.
            (loaded.questions[1] as LevelTestQuestion).answered = "She is a teacher."
            // A question fetched straight from the use case still has answered null, so the text
            // set on the view model's question did not reach what the repository returns.
            assertEquals(null, (GetLevelTestQuestionUseCase(repository)(0) as AppDataResult.Success).data.answered)

            // Quiz 2 not passed: the test ends on A2, which becomes the user's level.
            viewModel.handleAction(LevelTestAction.Finish(loaded.copy(quizNum = 2, correctAnswers = 3), passed = false))
            // Finish with passed = false submits the result, which is a server call, so the test
            // waits again.
            waitWhile { viewModel.state.value.isLoading }

            // error stays false only if the submission went through; the level is then read back
            // from the session's auth manager.
            assertEquals(false, viewModel.state.value.error)
            assertEquals("A2", session.authManager.getUser()?.level)
        }
    }

    @Test
    fun aPassedQuizLeadsToTheNextQuiz() = runBlocking {
        ServerSession().use { session ->
            val repository = LevelTestRepositoryImpl(session.context, session.service(), session.authManager)
            val viewModel = LevelTestViewModel(
                GetLevelTestQuestionUseCase(repository), session.context.getSharedPreferences("level-test", 0),
                ResourceProvider(session.context), IsUserLoggedInUseCase(session.authManager),
                SubmitLevelTestUseCase(repository, UpdateUserLevelUseCase(session.authManager)), session.coreAppData,
            )
            viewModel.handleAction(app.pager.Action.SkipLeveling)
            waitWhile { viewModel.state.value.isLoading }
            // Eight correct with passed = true moves on to the next quiz instead of submitting.
            viewModel.handleAction(LevelTestAction.Finish(viewModel.state.value.copy(correctAnswers = 8), passed = true))
            waitWhile { viewModel.state.value.isLoading }

            // Every entry is cast to LevelTestQuestion, so this also checks that the landing page
            // is gone and only quiz 2 remains.
            assertEquals(listOf(2), viewModel.state.value.questions.map { (it as LevelTestQuestion).quizNumber }.distinct())
        }
    }

    @Test
    fun theTextSizeChosenInTheTestIsKeptForTheNextTest() = runBlocking {
        ServerSession().use { session ->
            val repository = LevelTestRepositoryImpl(session.context, session.service(), session.authManager)
            // Both view models built by viewModel() share this one preferences object.
            val preferences = session.context.getSharedPreferences("level-test-font", 0)
            fun viewModel() = LevelTestViewModel(
                GetLevelTestQuestionUseCase(repository), preferences, ResourceProvider(session.context),
                IsUserLoggedInUseCase(session.authManager),
                SubmitLevelTestUseCase(repository, UpdateUserLevelUseCase(session.authManager)), session.coreAppData,
            )
            // This first view model is thrown away after the action; only its write to the
            // preferences is kept.
            viewModel().handleAction(OnFontSizeChangeFinished(4f))

            // A fresh view model reads the stored size when it is created, so fontIncrement
            // already holds 4 without any action.
            assertEquals(4f, viewModel().state.value.fontIncrement.value)
        }
    }

    /**
     * Polls up to 500 times, 10 ms apart, running the main looper's queued tasks each time. On
     * timeout it returns without error, so a load that never finishes shows up as a failed
     * assertion afterwards.
     */
    private fun waitWhile(condition: () -> Boolean) {
        for (i in 0 until 500) {
            if (!condition()) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
