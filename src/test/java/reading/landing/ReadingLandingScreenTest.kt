/*
 * Renders the reading landing screen in Compose against a live ServerSession and checks what the
 * user sees. showLanding wires a ReadingLandingViewModel to a real repository. It also fills the
 * composition locals the screen reads: a nav controller, navigators, a closed drawer state, a
 * theme store and the host activity. The tests wait for server-loaded course titles, then open the
 * title's bubble. In the failure case they flip the session's failing flag to see the error and a
 * retry that recovers.
 */
package reading.landing

import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.LocalContext
import locals.LocalParentActivity
import android.app.Application
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.rememberNavController
import app.locals.LocalDefaults
import app.locals.LocalProviders
import app.locals.LocalScaffoldHolder
import app.navigation2.DestinationNavigator
import app.navigation2.ExternalNavigator
import app.settings.ThemeRepository
import android.content.Context
import app.reading.cache.ReadingRepositoryImpl
import app.reading.data.UserProgressFetcher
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

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReadingLandingScreenTest {

    private val composeRule = createComposeRule()

    @get:Rule
    val rules: RuleChain = hostedComposeRule(composeRule)

    /** The reading tab on the session's server. */
    private fun showLanding(session: ServerSession) {
        // Each call builds its own repository and view model, so nothing loaded in one test
        // carries into the next.
        val repository = ReadingRepositoryImpl(
            session.service(), ReadingMapper(), session.authManager, ExerciseUserAnswersMapper(), SolvedExerciseMapper(), session.coreAppData,
        )
        val loggedIn = IsUserLoggedInUseCase(session.authManager)
        val viewModel = ReadingLandingViewModel(
            loggedIn, GetUserProfileUseCase(session.authManager), UserProgressFetcher(repository, loggedIn), NoAnalytics,
        )
        composeRule.setContent {
            // Created inside setContent because rememberNavController must run in composition; the
            // same controller backs both the nav local and the DestinationNavigator.
            val navController = rememberNavController()
            // All locals are provided before ReadingLandingScreen is composed. Casting
            // LocalContext requires the compose host to be a ComponentActivity and throws
            // otherwise.
            CompositionLocalProvider(
                LocalProviders.localDefaultValue provides navController,
                LocalDefaults.localRatingActions provides DestinationNavigator(navController),
                LocalDefaults.localDefaultValueB provides ExternalNavigator(session.context, "app", "support@app.example", "https://app.example", "share"),
                LocalScaffoldHolder.localMainScaffoldState provides rememberDrawerState(DrawerValue.Closed),
                LocalDefaults.localTheme provides ThemeRepository(session.context.getSharedPreferences("landing-theme", Context.MODE_PRIVATE)),
                LocalParentActivity provides LocalContext.current as ComponentActivity,
            ) {
                ReadingLandingScreen(viewModel)
            }
        }
    }

    @Test
    fun theReadingTabShowsTheServersCoursesAndItsTitleOpensTheInfoBubble() {
        ServerSession().use { session ->
            showLanding(session)

            // waitUntil polls for up to 10 s and throws if the first course title never appears,
            // so the server load must finish in that time.
            composeRule.waitUntil(10_000) { composeRule.onAllNodesWithText("Preliminary English Test").fetchSemanticsNodes().isNotEmpty() }
            composeRule.onNodeWithText("First Certificate of English").assertExists()
            // No bubble text shows before the click, so its appearance below can only come from
            // tapping the title.
            composeRule.onNodeWithText("Try again").assertDoesNotExist()
            composeRule.onNodeWithText("Reading").performClick()
            // Allows up to 5 s for the bubble's "Try again" text to appear after the title tap.
            composeRule.waitUntil(5_000) { composeRule.onAllNodesWithText("Try again").fetchSemanticsNodes().isNotEmpty() }
        }
    }

    @Test
    fun aFailedLoadShowsTheServersErrorAndItsRetryLoadsTheCourses() {
        ServerSession().use { session ->
            session.failing = true
            // The flag was set before the screen is shown, so the very first load fails.
            showLanding(session)
            composeRule.waitUntil(10_000) { composeRule.onAllNodesWithText("The server failed").fetchSemanticsNodes().isNotEmpty() }
            // Cleared before the retry tap so the retried load is served normally; clearing it
            // afterwards would race the request.
            session.failing = false
            composeRule.onNodeWithText("RETRY").performClick()
            composeRule.waitUntil(10_000) { composeRule.onAllNodesWithText("Preliminary English Test").fetchSemanticsNodes().isNotEmpty() }
            // The error text must be gone once the courses replace it.
            composeRule.onNodeWithText("The server failed").assertDoesNotExist()
        }
    }
}
