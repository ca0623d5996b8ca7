/*
 * Checks the Listening tab against a live test server: a landing view model is built over one
 * server session and drawn with the navigators, drawer state and theme it reads from composition
 * locals. The test waits for the server's courses to appear, then taps the tab's title and checks
 * which activity the app was asked to start. The session is closed by `use` when the block ends,
 * including when an assertion fails.
 */
package app.compose.util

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
import app.locals.LocalScaffoldHolder
import app.navigation2.DestinationNavigator
import app.navigation2.ExternalNavigator
import app.settings.ThemeRepository
import android.content.Context
import com.obletro.core.utils.ResourceProvider
import com.obletro.core_domain.user_domain.GetUserProfileUseCase
import com.obletro.core_domain.user_domain.LogoutUserUseCase
import com.obletro.testing.NoAnalytics
import com.obletro.testing.ServerSession
import com.obletro.testing.listeningUseCase
import com.obletro.testing.hostedComposeRule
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
class ListeningLandingScreenTest {

    /**
     * Built outside the rule chain so the same rule can be handed to hostedComposeRule and also
     * used directly in the test.
     */
    private val composeRule = createComposeRule()

    @get:Rule
    val rules: RuleChain = hostedComposeRule(composeRule)

    @Test
    fun theListeningTabShowsTheServersCoursesAndItsTitleOpensTheProfile() {
        ServerSession().use { session ->
            val app = session.context as Application
            // The same use case instance is handed to the view model, so the screen reads from
            // this session's server.
            val useCase = session.listeningUseCase()
            val viewModel = ListeningLandingViewModel(
                GetUserProfileUseCase(session.authManager), useCase, ResourceProvider(app), NoAnalytics, LogoutUserUseCase(session.authManager),
            )
            // setContent must be called before any node query; the provided locals wrap the screen
            // so every lookup it makes is satisfied.
            composeRule.setContent {
                // A fresh controller per composition backs DestinationNavigator; this test never
                // navigates within it and only checks a started activity.
                val navController = rememberNavController()
                CompositionLocalProvider(
                    LocalDefaults.localRatingActions provides DestinationNavigator(navController),
                    LocalDefaults.localDefaultValueB provides ExternalNavigator(app, app.packageName, "support@app.example", "https://app.example", "share"),
                    LocalScaffoldHolder.localMainScaffoldState provides rememberDrawerState(DrawerValue.Closed),
                    LocalDefaults.localTheme provides ThemeRepository(app.getSharedPreferences("landing-theme", Context.MODE_PRIVATE)),
                ) {
                    ListeningCourseComponents.ListeningLandingScreen(viewModel)
                }
            }

            // Waits up to ten seconds of real time for the first course title, since the courses
            // arrive from the server asynchronously.
            composeRule.waitUntil(10_000) { composeRule.onAllNodesWithText("Preliminary English Test").fetchSemanticsNodes().isNotEmpty() }
            // Once one course is drawn the list is in place, so the second title is asserted
            // without another wait.
            composeRule.onNodeWithText("Certificate of Proficiency in English").assertExists()
            // The tab's title text is the tap target that leads to the profile.
            composeRule.onNodeWithText("Listening").performClick()
            // Lets the click's work settle before the shadow application is asked for the started
            // intent.
            composeRule.waitForIdle()
            // nextStartedActivity takes the most recent intent off Robolectric's queue; a null
            // intent gives a null class name and fails the comparison.
            assertEquals("com.obletro.profile.account.AccountActivity", shadowOf(app).nextStartedActivity.component?.className)
        }
    }
}
