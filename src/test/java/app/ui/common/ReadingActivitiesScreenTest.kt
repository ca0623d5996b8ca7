/*
 * Drives the reading activities screen in Compose against a local server session: the view model's
 * state flow feeds the scaffold, and the scaffold's actions go back into the view model. The test
 * makes the server fail, dispatches Confirm, and waits for the error text. It then clears the
 * failure, taps the retry button, and waits for an activity name to appear while the error text
 * goes away.
 */
package app.ui.common

import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import locals.LocalParentActivity
import com.obletro.testing.WithNavigators
import android.app.Application
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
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
import com.obletro.testing.hostedComposeRule
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import reading.orchestrator.ReadingOrchestrator

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReadingActivitiesScreenTest {

    private val composeRule = createComposeRule()

    @get:Rule
    val rules: RuleChain = hostedComposeRule(composeRule)

    @Test
    fun aFailedLoadShowsTheServersErrorAndItsRetryLoadsTheActivities() {
        ServerSession().use { session ->
            val repository = ReadingRepositoryImpl(
                session.service(), ReadingMapper(), session.authManager, ExerciseUserAnswersMapper(), SolvedExerciseMapper(), session.coreAppData,
            )
            val loggedIn = IsUserLoggedInUseCase(session.authManager)
            // Takes the same constructor arguments as the view model test for this screen: level
            // B1 under "course_level", with analytics replaced by NoAnalytics.
            val viewModel = ReadingActivitiesViewModel(
                SavedStateHandle(mapOf("course_level" to "B1")), loggedIn, GetUserProfileUseCase(session.authManager),
                MatchingItemsFetcher(repository, loggedIn), NoAnalytics, ReadingOrchestrator(),
            )
            // The failure is switched on before the content is set and before Confirm is
            // dispatched, so the load the test waits on meets the failing server.
            session.failing = true
            composeRule.setContent {
                // collectAsState recomposes the scaffold on each emitted state; the cast narrows
                // the flow's value to this screen's state type.
                val state = viewModel.getStateFlow().collectAsState().value as ReadingActivitiesScreenState
                WithNavigators(session.context as Application) {
                    // LocalParentActivity is given the host activity that LocalContext holds in
                    // this test.
                    CompositionLocalProvider(LocalParentActivity provides LocalContext.current as ComponentActivity) {
                        ActivitiesScaffold(state) { viewModel.dispatchAction(it as com.obletro.core.base.Action) }
                    }
                }
            }
            viewModel.dispatchAction(ScreenAction.Confirm)
            // waitUntil needs a boolean, so presence is checked by counting matching nodes rather
            // than with assertExists, which would throw; the timeout is ten seconds.
            composeRule.waitUntil(10_000) { composeRule.onAllNodesWithText("Something went wrong. Please try again later.").fetchSemanticsNodes().isNotEmpty() }

            session.failing = false
            composeRule.onNodeWithText("TRY AGAIN").performClick()
            composeRule.waitUntil(10_000) { composeRule.onAllNodesWithText("Missing Sentences").fetchSemanticsNodes().isNotEmpty() }
            composeRule.onNodeWithText("Something went wrong. Please try again later.").assertDoesNotExist()
        }
    }
}
