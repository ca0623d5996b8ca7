/*
 * Renders the F.A.Q. screen under Robolectric with the navigators, theme and activity it reads
 * from composition locals. One test expands the first question and taps its email link, then
 * checks the intent the activity recorded. The other stores dark mode in preferences before
 * composing, then checks that the opened answer's text color is light. showFaq supplies the locals
 * each test needs, so a test passes only its own content.
 */
package app.faq.ui

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.text.TextLayoutResult
import androidx.navigation.compose.rememberNavController
import app.locals.LocalDefaults
import app.locals.LocalProviders
import app.navigation2.ExternalNavigator
import app.settings.ThemeRepository
import com.obletro.testing.ServerSession
import androidx.compose.runtime.Composable
import com.obletro.testing.hostedComposeRule
import locals.LocalParentActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import theme.AppTheme

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FaqScreenTest {

    private val composeRule = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val rules: RuleChain = hostedComposeRule(composeRule)

    /**
     * The expected address must match the session app data's contact email, since showFaq builds
     * the navigator from it.
     */
    @Test
    fun theFirstAnswersLinkWritesAnEmailToTheAppsContactAddress() = ServerSession().use { session ->
        val theme = ThemeRepository(composeRule.activity.getSharedPreferences("faq", Context.MODE_PRIVATE))
        showFaq(session, theme) { FaqScreen(FaqViewModel(session.coreAppData)) }
        // The answer and its link appear only after the question is expanded, so the clicks must
        // happen in this order.
        composeRule.onNodeWithText("Question 1 about English B1").performClick()
        composeRule.onNodeWithText("Send us an email").performClick()

        // Robolectric records activities started from the test activity. nextStartedActivity is
        // null if none was started, which fails the next line.
        val started = shadowOf(composeRule.activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, started.action)
        assertArrayEquals(arrayOf("info@app.example"), started.getStringArrayExtra(Intent.EXTRA_EMAIL))
    }

    @Test
    fun anOpenedAnswerReadsOnTheDarkCardInTheStoredDarkMode() = ServerSession().use { session ->
        val preferences = composeRule.activity.getSharedPreferences("faq-dark", Context.MODE_PRIVATE)
        // commit writes synchronously, so the value 1 is stored before ThemeRepository reads it.
        // The test name calls this stored mode dark.
        preferences.edit().putInt("appThemeMode", 1).commit()
        val theme = ThemeRepository(preferences)
        // Only this test wraps the screen in AppTheme, so here the colors follow the stored mode
        // while the first test keeps the defaults.
        showFaq(session, theme) { AppTheme(theme.readDarkMode()) { FaqScreen(FaqViewModel(session.coreAppData)) } }
        composeRule.onNodeWithText("Question 1 about English B1").performClick()

        val layouts = mutableListOf<TextLayoutResult>()
        // The action fills the list with the node's text layout. single() fails unless exactly one
        // layout is returned.
        composeRule.onNodeWithText("Answer 1 about English B1").performSemanticsAction(SemanticsActions.GetTextLayoutResult) { it(layouts) }
        // The card under it is dark (DarkCardBackground): the answer must be light, not the default black.
        val luminance = layouts.single().layoutInput.style.color.luminance()
        // Luminance runs from 0 for black to 1 for white, so above 0.5 means the text is light.
        assertTrue("answer luminance $luminance", luminance > 0.5f)
    }

    /** Shows [content] with the navigators, the theme and the activity that the F.A.Q. screen reads. */
    private fun showFaq(session: ServerSession, theme: ThemeRepository, content: @Composable () -> Unit) {
        // The navigator takes the package, contact email, website and share text from the
        // session's app data, so intents carry the values the test server supplied.
        val data = session.coreAppData
        val activity = composeRule.activity
        val navigator = ExternalNavigator(activity, data.packageName, data.contactEmail, data.website, data.shareText)
        composeRule.setContent {
            // rememberNavController has to be called inside setContent because it is composable.
            CompositionLocalProvider(
                LocalDefaults.localDefaultValueB provides navigator,
                LocalProviders.localDefaultValue provides rememberNavController(),
                LocalDefaults.localTheme provides theme,
                LocalParentActivity provides activity,
                content = content,
            )
        }
    }
}
