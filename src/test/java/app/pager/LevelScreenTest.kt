/*
 * Drives the level-test screen under Robolectric in two ways. In the first, a real
 * LevelTestViewModel is wired to the session's repository and auth manager, and taps on the
 * rendered renderLevelScreen flow back to it through setAction. In the second, a hand-built
 * LevelTestScreenState is held in Compose state, so each assignment redraws the screen, which is
 * then checked for its retry button, its current question and its result card. waitWhile polls
 * between taps and assertions so that main-looper work and loading can settle.
 */
package app.pager

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.leveltest.LevelTestScreenState
import app.leveltest.LevelTestViewModel
import app.leveltest2.GetLevelTestQuestionUseCase
import app.leveltest2.LevelTestQuestion
import app.leveltest2.SubmitLevelTestUseCase
import app.settings.ThemeRepository
import com.obletro.core.base.Action as BaseAction
import com.obletro.core.utils.ResourceProvider
import com.obletro.core_domain.user_domain.IsUserLoggedInUseCase
import com.obletro.core_domain.user_domain.UpdateUserLevelUseCase
import com.obletro.testing.ServerSession
import com.obletro.testing.hostedComposeRule
import leveltest.LevelTestRepositoryImpl
import locals.LocalTheme
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LevelScreenTest {

    /**
     * This field is not a rule itself. It takes effect only through the chain built from it below,
     * which also starts the activity that theme() reads preferences from.
     */
    private val composeRule = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val rules: RuleChain = hostedComposeRule(composeRule)

    /**
     * This reads composeRule.activity, so it may be called only inside a test, after the rule has
     * started the activity. Each call builds a fresh repository over the same "level-screen"
     * preferences file.
     */
    private fun theme() = ThemeRepository(composeRule.activity.getSharedPreferences("level-screen", Context.MODE_PRIVATE))

    @Test
    fun afterTheLandingPageARightAnswerIsCountedAndTheNextQuestionBecomesCurrent() {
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
            val theme = theme()
            composeRule.setContent {
                CompositionLocalProvider(LocalTheme provides theme) {
                    val state by viewModel.state.collectAsState()
                    renderLevelScreen(state, viewModel::setAction)
                }
            }
            // The landing page's button loads quiz 1, whose first question is page 1.
            composeRule.onNodeWithText("NEXT").performClick()
            // The loop continues while the list still holds only the landing entry or a load is
            // under way, so it stops once quiz 1's questions have arrived.
            waitWhile { viewModel.state.value.questions.size == 1 || viewModel.state.value.isLoading }
            composeRule.waitForIdle()
            // Index 1 is the first real question. The cast throws if that entry has some other
            // type.
            val question = viewModel.state.value.questions[1] as LevelTestQuestion

            composeRule.onNodeWithText(question.correct).performClick()
            // This waits for the view model to leave page 1, so the counters below are read after
            // the answer has been handled.
            waitWhile { viewModel.state.value.currentQuestion == 1 }

            assertEquals(1, viewModel.state.value.correctAnswers)
            assertEquals(2, viewModel.state.value.currentQuestion)
        }
    }

    /**
     * This polls at most 1000 times, sleeping 10 ms each round, so it waits at least about ten
     * seconds. If the condition still holds at the end, it returns quietly, and the assertions
     * that follow report the timeout as a wrong value.
     */
    private fun waitWhile(condition: () -> Boolean) {
        for (i in 0 until 1000) {
            if (!condition()) return
            // This runs the tasks queued on the Robolectric main looper. The sleep then gives work
            // on other threads time to finish.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun anErrorOffersARetryAndAFinishedQuizShowsItsResultInsteadOfThePager() {
        // There are ten questions, each with two choices named after its number: question 3, for
        // example, offers "a3" and "b3".
        val questions = (1..10).map { LevelTestQuestion(it.toLong(), 2, listOf("a$it", "b$it"), "a$it", "") }
        // Held in Compose state, so each later assignment to screen.value redraws the content that
        // is set once below.
        val screen = mutableStateOf(
            LevelTestScreenState(
                isLoading = false, error = true, isGrammarApp = false, quizNum = 2, currentQuestion = 1,
                questions = questions, correctAnswers = 8, fontIncrement = mutableStateOf(0f),
                headerTitle = "Level test 2", headerSubtitle = "", landing = false, isUserLoggedIn = true,
            )
        )
        val actions = mutableListOf<BaseAction>()
        val theme = theme()
        composeRule.setContent {
            CompositionLocalProvider(LocalTheme provides theme) { renderLevelScreen(screen.value) { actions.add(it) } }
        }
        // With error set, the retry button shows, and one tap must send exactly one OnRetryClick
        // and nothing else.
        composeRule.onNodeWithText("Try again").performClick()
        assertEquals(listOf<BaseAction>(PagerScreenAction.OnRetryClick), actions)

        // Quiz 2's ten questions: the first is the current page, numbered 1.
        screen.value = screen.value.copy(error = false)
        composeRule.onNodeWithText("a1").assertExists()

        // Past its last question the quiz's result card shows and the pager is gone.
        screen.value = screen.value.copy(currentQuestion = 11)
        // "Quiz 2" comes from quizNum 2. currentQuestion 11 lies one past page 10, the last of the
        // ten questions.
        composeRule.onNodeWithText("Quiz 2").assertExists()
        composeRule.onNodeWithText("a1").assertDoesNotExist()
    }
}
