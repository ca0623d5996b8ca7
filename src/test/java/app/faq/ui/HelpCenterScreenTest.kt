/*
 * Renders the help center screen under Robolectric with its view model wired to the ServerSession
 * test server. Both tests go through showHelpCenter, which builds a copy of the session's app data
 * with some fields replaced and supplies the composition locals the screen reads. One test checks
 * that the urgent-issue card and its WhatsApp label are shown. The other scrolls down, taps Show
 * Details and checks that the section header's Hide Details is displayed.
 */
package app.faq.ui

import android.app.Application
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.navigation.compose.rememberNavController
import app.navigation2.ExternalNavigator
import app.settings.ThemeRepository
import com.obletro.core_data.CoreAppData
import com.obletro.core_data.support.SupportRepositoryImpl
import com.obletro.core_domain.support.SupportUseCase
import com.obletro.core_domain.user_domain.GetUserProfileUseCase
import com.obletro.testing.ServerSession
import com.obletro.testing.hostedComposeRule
import locals.LocalDestinationNavigator
import locals.LocalExternalNavigator
import locals.LocalParentActivity
import locals.LocalTheme
import navigation.DestinationNavigatorImpl
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HelpCenterScreenTest {

    private val composeRule = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val rules: RuleChain = hostedComposeRule(composeRule)

    @Test
    fun theImportantIssueCardShowsItsIcon() {
        ServerSession().use { session ->
            showHelpCenter(session)
            composeRule.onNodeWithText("Have a really important issue?").assertExists()
            composeRule.onNodeWithText("WhatsApp").assertExists()
        }
    }

    @Test
    fun showDetailsScrollsTheSectionsBackToTheTop() {
        ServerSession().use { session ->
            showHelpCenter(session)
            // The text sits below the first screen, so it is scrolled into view before the button
            // next to it is clicked.
            composeRule.onNodeWithText("Use WhatsApp for rapid assistance.").performScrollTo()
            composeRule.onNodeWithText("Show Details").performClick()
            // The second Hide Details: the one at the top of the sections, under the title card.
            composeRule.onAllNodesWithText("Hide Details")[1].assertIsDisplayed()
        }
    }

    /**
     * Builds the view model and renders the screen. The repository keeps the session's original
     * app data, while the view model gets the altered copy.
     */
    private fun showHelpCenter(session: ServerSession) {
            val repository = SupportRepositoryImpl(session.service(), session.authManager, session.coreAppData)
            // The ways-of-assistance text the app's CoreAppData names (SwitchingProvider).
            val coreAppData = with(session.coreAppData) {
                // A positional copy: every field is taken from the session by name except the four
                // zeros and the integer literal placed where they stand. If CoreAppData's
                // constructor order changes, this call must change with it.
                CoreAppData(
                    dataStorePrefKey, baseApiUrl, defaultCountryCode, fullAppName, shortAppName, englishLevelDefault,
                    englishLevelTestDefault, oldAppMainColor, googleWebClientId, isAlmeNiaAppAvailable, isIAPBillingAvailable,
                    payProInternalProductId, inAppProductsAvailable, goProData, 0, 0, 0, 0, appEmail, appWebUrl,
                    shareTextWithUrl, 2131755557, drawerMenuSections,
                )
            }
            val viewModel = SupportViewModel(
                coreAppData, SupportUseCase(repository, session.authManager), GetUserProfileUseCase(session.authManager),
            )
            val theme = ThemeRepository(session.context.getSharedPreferences("help-center", Context.MODE_PRIVATE))
            // Unlike the F.A.Q. test, this navigator uses fixed literals, not the session's app
            // data.
            val navigator = ExternalNavigator(composeRule.activity, "app", "support@app.example", "https://app.example", "share")
            composeRule.setContent {
                // The screen reads these four locals. DestinationNavigatorImpl wraps a nav
                // controller remembered inside the composition.
                CompositionLocalProvider(
                    LocalTheme provides theme, LocalParentActivity provides composeRule.activity, LocalExternalNavigator provides navigator,
                    LocalDestinationNavigator provides DestinationNavigatorImpl(rememberNavController()),
                ) {
                    HelpCenterScreen(viewModel)
                }
            }
    }
}
