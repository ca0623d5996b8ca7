package app.course

import android.app.Application
import android.content.Context
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.listening.routes.ListeningExercisesList
import app.locals.LocalDefaults
import app.locals.LocalScaffoldHolder
import app.navigation2.DestinationNavigator
import app.navigation2.ExternalNavigator
import app.settings.ThemeRepository
import com.obletro.core_domain.user_domain.GetUserProfileUseCase
import com.obletro.core_domain.user_domain.LogoutUserUseCase
import com.obletro.testing.NoAnalytics
import com.obletro.testing.ServerSession
import com.obletro.testing.listeningUseCase
import com.obletro.testing.hostedComposeRule
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MiniListeningLandingScreenTest {

    /**
     * A plain compose rule; the theme and navigators that the screen reads come from the locals
     * provided in setContent.
     */
    private val composeRule = createComposeRule()

    @get:Rule
    val rules: RuleChain = hostedComposeRule(composeRule)

    @Test
    fun theLandingShowsTheLevelsActivities() {
        ServerSession().use { session ->
            val app = session.context as Application
            val useCase = session.listeningUseCase()
            // The app data from the session picks which level's activities are loaded.
            val viewModel = MiniListeningLandingScreenViewModel(
                session.coreAppData, GetUserProfileUseCase(session.authManager), useCase, NoAnalytics, LogoutUserUseCase(session.authManager),
            )
            composeRule.setContent {
                // Created inside composition, so the NavHost below and DestinationNavigator share
                // one controller.
                val navController = rememberNavController()
                CompositionLocalProvider(
                    LocalDefaults.localRatingActions provides DestinationNavigator(navController),
                    LocalDefaults.localDefaultValueB provides ExternalNavigator(app, app.packageName, "support@app.example", "https://app.example", "share"),
                    LocalScaffoldHolder.localMainScaffoldState provides rememberDrawerState(DrawerValue.Closed),
                    LocalDefaults.localTheme provides ThemeRepository(app.getSharedPreferences("landing-theme", Context.MODE_PRIVATE)),
                ) {
                    // "landing" is the start destination, so the landing screen is what is drawn
                    // first.
                    NavHost(navController, "landing") {
                        composable("landing") { MiniListeningLandingScreen(viewModel) }
                        composable(ListeningExercisesList().getRoute()) { entry ->
                            Text("exercises of ${entry.arguments?.getString("activity_slug")}")
                        }
                    }
                }
            }

            // The activities load from the server, so the test waits up to ten seconds for the
            // first name.
            composeRule.waitUntil(10_000) { composeRule.onAllNodesWithText("Pictures").fetchSemanticsNodes().isNotEmpty() }
            // Once Pictures is drawn the list is present, so Extracts is checked without waiting.
            composeRule.onNodeWithText("Extracts").assertExists()
        }
    }
}
