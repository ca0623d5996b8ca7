/*
 * Tests the situations landing view model twice. One test reads its state and effect flow
 * directly. The other renders it through LandingScreen in a Compose rule to follow the error and
 * retry path. Both build the repository, use cases and view model over a ServerSession, whose
 * failing flag makes the server answer with an error until it is cleared. The view model starts
 * loading on creation, so each test waits for that load before acting.
 */
package casual.situations.ui

import android.app.Application
import android.os.Looper
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.rememberNavController
import app.locals.LocalDefaults
import app.locals.LocalProviders
import app.navigation2.DestinationNavigator
import app.navigation2.ExternalNavigator
import app.settings.ThemeRepository
import com.obletro.testing.hostedComposeRule
import locals.LocalParentActivity
import org.junit.Rule
import org.junit.rules.RuleChain
import com.obletro.casual_situations_data.CasualSituationsMapper
import com.obletro.casual_situations_data.CasualSituationsRepositoryImpl
import com.obletro.casual_situations_domain.CasualSituationsUseCase
import com.obletro.core_domain.user_domain.IsUserLoggedInUseCase
import com.obletro.core_domain.user_domain.IsUserProUseCase
import com.obletro.core_domain.user_domain.MakeProUserUseCase
import com.obletro.testing.ServerSession
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CasualSituationsViewModelTest {

    /**
     * The rule chain below wraps this rule, and the tests call composeRule directly to set content
     * and find nodes.
     */
    private val composeRule = createComposeRule()

    @get:Rule
    val rules: RuleChain = hostedComposeRule(composeRule)

    @Test
    fun theSituationsComeFromTheServerAndATappedTopicOpensItsSituation() = runBlocking {
        ServerSession().use { session ->
            val repository = CasualSituationsRepositoryImpl(session.authManager, session.service(), CasualSituationsMapper())
            val viewModel = CasualSituationsViewModel(
                CasualSituationsUseCase(repository, MakeProUserUseCase(session.authManager)),
                IsUserLoggedInUseCase(session.authManager),
                IsUserProUseCase(session.authManager),
            )
            // Pumps the main looper up to 500 times, 10 ms apart, until loading ends. The
            // assertions after it fail if it never did.
            for (i in 0 until 500) {
                if (!viewModel.getCurrentScreenState().loading) break
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            val state = viewModel.getCurrentScreenState()
            assertFalse(state.loading)
            // The topic list must be non-empty for first() below.
            assertTrue(state.data.isNotEmpty())

            val topic = state.data.first()
            viewModel.handleAction(OnTopicClicked(topic.id))
            // first() suspends until the view model emits an effect. The timeout fails the test
            // after 5 s instead of hanging.
            val effect = withTimeout(5_000) { viewModel.effectFlow.first() }
            assertEquals(GoToTopicDetail(topic.id), effect)
        }
    }

    /** A failed load shows the server's message with RETRY, which loads the situations (the list was blank). */
    @Test
    fun aFailedLoadsRetryShowsTheSituations() {
        ServerSession().use { session ->
            session.failing = true
            val repository = CasualSituationsRepositoryImpl(session.authManager, session.service(), CasualSituationsMapper())
            val viewModel = CasualSituationsViewModel(
                CasualSituationsUseCase(repository, MakeProUserUseCase(session.authManager)),
                IsUserLoggedInUseCase(session.authManager),
                IsUserProUseCase(session.authManager),
            )
            // Each provider supplies a local the screen reads: the nav controller, the navigators,
            // a theme repository over private preferences, and the host activity taken from
            // LocalContext.
            composeRule.setContent {
                val navController = rememberNavController()
                CompositionLocalProvider(
                    LocalProviders.localDefaultValue provides navController,
                    LocalDefaults.localRatingActions provides DestinationNavigator(navController),
                    LocalDefaults.localDefaultValueB provides ExternalNavigator(session.context, "app", "support@app.example", "https://app.example", "share"),
                    LocalDefaults.localTheme provides ThemeRepository(session.context.getSharedPreferences("situations-theme", Context.MODE_PRIVATE)),
                    LocalParentActivity provides LocalContext.current as ComponentActivity,
                ) {
                    // The view model built above is passed in, so the screen shows its failed
                    // first load.
                    LandingScreen(viewModel)
                }
            }
            // Waits up to 10 s for the server's error text, which shows that the first load
            // failed.
            composeRule.waitUntil(10_000) { composeRule.onAllNodesWithText("The server failed").fetchSemanticsNodes().isNotEmpty() }
            // Cleared before RETRY so the reload succeeds.
            session.failing = false
            composeRule.onNodeWithText("RETRY").performClick()
            // A topic name appearing means the retry reloaded the list.
            composeRule.waitUntil(10_000) { composeRule.onAllNodesWithText("At the airport").fetchSemanticsNodes().isNotEmpty() }
            // The error message must be gone once the data shows.
            composeRule.onNodeWithText("The server failed").assertDoesNotExist()
        }
    }
}
