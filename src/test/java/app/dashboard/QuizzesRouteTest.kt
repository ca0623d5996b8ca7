/*
 * Draws the quizzes route for the beginner level with the composition locals it reads, then taps
 * quiz cards and checks which activity each tap asks the application to start. The view model
 * comes from beginnerQuizzesList, so its data and quiz ids match the view model test. Before each
 * tap the test moves lastNavigationTime back, so the navigation throttle lets the tap through, and
 * it waits for the started intent because the tap reaches the view model through a coroutine.
 */
package app.dashboard

import android.app.Application
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.navigation.compose.rememberNavController
import app.locals.LocalAppConfig
import app.settings.ThemeRepository
import com.obletro.testing.ServerSession
import com.obletro.testing.hostedComposeRule
import locals.LocalNavController
import locals.LocalParentActivity
import locals.LocalSharedPreference
import locals.LocalTheme
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import theme.AppPreferences

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QuizzesRouteTest {

    /**
     * A plain compose rule; LocalContext is cast to ComponentActivity in setContent, so the
     * activity that hosts it must be one.
     */
    private val composeRule = createComposeRule()

    @get:Rule
    val rules: RuleChain = hostedComposeRule(composeRule)

    @Test
    fun aLevelsQuizzesShowAndATappedOneOpensTheQuiz() {
        ServerSession().use { session ->
            val app = session.context as Application
            val viewModel = beginnerQuizzesList(session)
            // One preferences file serves both AppPreferences and the theme, so they read the same
            // stored values.
            val preferences = app.getSharedPreferences("quizzes-route-test", Context.MODE_PRIVATE)
            composeRule.setContent {
                CompositionLocalProvider(
                    LocalNavController provides rememberNavController(),
                    LocalParentActivity provides LocalContext.current as ComponentActivity,
                    LocalAppConfig provides session.coreAppData,
                    LocalSharedPreference provides AppPreferences(app, preferences),
                    LocalTheme provides ThemeRepository(preferences),
                ) {
                    QuizzesRoute(viewModel)
                }
            }

            // Waits for a card's text to appear, which shows the quizzes have loaded from the
            // server.
            composeRule.waitUntil(10_000) { composeRule.onAllNodesWithText("Average Score: 7.5").fetchSemanticsNodes().isNotEmpty() }
            composeRule.onNodeWithText("Beginner Quizzes").assertExists()
            // Navigation within 400 ms of the view model's start is dropped (HandleActionJob).
            viewModel.lastNavigationTime -= 400
            composeRule.onNodeWithText("Average Score: 7.5").performClick()
            // The tap's action reaches the view model's channel in a coroutine: wait for its start.
            composeRule.waitUntil(10_000) { shadowOf(app).peekNextStartedActivity() != null }
            // nextStartedActivity removes the intent from the queue, so the second peek below
            // waits for a new one and not this one.
            val started = shadowOf(app).nextStartedActivity
            assertEquals("com.obletro.quizzes.screens.exercise.QuizActivity", started.component?.className)
            // Defaults to 0 when the extra is missing, so a missing extra fails against 11.
            assertEquals(11L, started.getLongExtra("quizIdParam", 0L))

            // The locked Pro quiz offers the plans.
            viewModel.lastNavigationTime -= 400
            // The locked card may lie below the visible area, so it is scrolled into view before
            // the click.
            composeRule.onNodeWithText("Average Score: 6").performScrollTo().performClick()
            composeRule.waitUntil(10_000) { shadowOf(app).peekNextStartedActivity() != null }
            // The safe call on nextStartedActivity turns a missing intent into a null class name
            // and a failed comparison.
            assertEquals("com.obletro.payments.PaymentPlanActivity", shadowOf(app).nextStartedActivity?.component?.className)
        }
    }
}
