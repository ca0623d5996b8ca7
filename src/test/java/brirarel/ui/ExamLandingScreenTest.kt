/*
 * Renders the exam landing screen under B1Application and checks that tapping an exam while signed
 * out launches the sign-in activity instead of the exam. The view model reads the profile through
 * the ServerSession's auth manager. The screen gets its navigator, theme and drawer state from
 * composition locals. The launch is observed through Robolectric's record of started activities.
 */
package brirarel.ui

import android.app.Application
import android.content.Context
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.locals.LocalDefaults
import app.locals.LocalScaffoldHolder
import app.navigation2.ExternalNavigator
import app.settings.ThemeRepository
import com.obletro.core_domain.user_domain.GetUserProfileUseCase
import com.obletro.english_b1.B1Application
import com.obletro.testing.ServerSession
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
@Config(application = B1Application::class)
class ExamLandingScreenTest {

    private val composeRule = createComposeRule()

    @get:Rule
    val rules: RuleChain = hostedComposeRule(composeRule)

    @Test
    fun aTappedExamAsksASignedOutUserToSignIn() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        ServerSession().use { session ->
            val viewModel = BriraRelLandingViewModel(GetUserProfileUseCase(session.authManager))
            val theme = ThemeRepository(app.getSharedPreferences("exam-landing", Context.MODE_PRIVATE))
            composeRule.setContent {
                // The drawer state is created with rememberDrawerState inside composition,
                // starting closed.
                CompositionLocalProvider(
                    LocalDefaults.localDefaultValueB provides ExternalNavigator(app, app.packageName, "support@app.example", "https://app.example", "share"),
                    LocalDefaults.localTheme provides theme,
                    LocalScaffoldHolder.localMainScaffoldState provides rememberDrawerState(DrawerValue.Closed),
                ) {
                    LandingScreen(viewModel)
                }
            }

            // The static texts are checked first, so a failed click below is not mistaken for a
            // screen that never rendered.
            composeRule.onNodeWithText("Exam Simulator").assertExists()
            composeRule.onNodeWithText("Parts 1-6").assertExists()
            composeRule.onNodeWithText("Listening").performClick()
            composeRule.waitForIdle()
            // nextStartedActivity takes the next intent the app started, or null if none. A tap
            // that opened nothing therefore fails when component is read.
            val started = shadowOf(app).nextStartedActivity
            assertEquals("com.obletro.core.login.SignInActivity", started.component?.className)
        }
    }
}
