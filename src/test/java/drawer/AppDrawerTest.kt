/*
 * Renders AppDrawerScaffold in an open drawer inside a Robolectric-hosted Compose rule. Each test
 * checks which entries show and which activity a click starts, read from Robolectric's queue of
 * started activities. showDrawer sets the content and captures the drawer state and coroutine
 * scope so test code can reopen the drawer. One test switches to B1Application to use the app's
 * own drawer sections.
 */
package drawer

import android.app.Application
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.navigation2.ExternalNavigator
import com.obletro.core_data.CoreAppData
import com.obletro.core_data.DrawerItem
import com.obletro.core_data.DrawerSection
import com.obletro.english_b1.B1Application
import com.obletro.english_b1.SingletonComponentImpl
import com.obletro.core_domain.user_domain.User
import com.obletro.testing.hostedComposeRule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import locals.LocalExternalNavigator
import org.junit.Assert.assertEquals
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
class AppDrawerTest {

    /**
     * Not a rule itself: hostedComposeRule wraps it so the host activity is registered before it
     * starts.
     */
    private val composeRule = createComposeRule()

    @get:Rule
    val rules: RuleChain = hostedComposeRule(composeRule)

    /**
     * A getter, read on each use, so it returns whichever application the current test's Config
     * chooses.
     */
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    /**
     * Set during composition by showDrawer, so test code outside composition can reopen the drawer
     * through scope.
     */
    private lateinit var drawerState: DrawerState
    private lateinit var scope: CoroutineScope

    /**
     * With the default null user, the drawer is shown as signed out.
     */
    private fun showDrawer(sections: List<DrawerSection>, user: User? = null) {
        composeRule.setContent {
            drawerState = rememberDrawerState(DrawerValue.Open)
            scope = rememberCoroutineScope()
            val navigator = ExternalNavigator(app, app.packageName, "support@app.example", "https://app.example", "share")
            CompositionLocalProvider(LocalExternalNavigator provides navigator) {
                AppTheme(darkTheme = false) {
                    AppDrawerScaffold(
                        drawerState, scope, sections, false,
                        com.obletro.english_b1.R.drawable.logo_drawer_light,
                        com.obletro.english_b1.R.drawable.logo_drawer_dark,
                        "English B1", "English B1 Intermediate", user,
                        bottomBar = {},
                    ) { Text("tab content") }
                }
            }
        }
    }

    @Test
    fun drawerEntryOpensItsScreenAndHidesSignedInEntries() {
        showDrawer(listOf(DrawerSection("More", listOf(DrawerItem.Settings, DrawerItem.Account))))
        composeRule.onNodeWithText("More").assertExists()
        composeRule.onNodeWithText("Account").assertDoesNotExist()
        composeRule.onNodeWithText("Settings").performClick()
        // Waits for the click to be handled before reading the started activity.
        // nextStartedActivity takes the next one from Robolectric's queue.
        composeRule.waitForIdle()
        assertEquals(
            "com.obletro.profile.settings.SettingsActivity",
            shadowOf(app).nextStartedActivity.component?.className,
        )
    }

    @Test
    fun theDictionaryEntryOpensTheDictionary() {
        showDrawer(listOf(DrawerSection("More", listOf(DrawerItem.Dictionary))))
        composeRule.onNodeWithText("Dictionary").performClick()
        composeRule.waitForIdle()
        assertEquals("com.obletro.dictionary.DictionaryActivity", shadowOf(app).nextStartedActivity.component?.className)
    }

    /**
     * B1Application supplies the generated app component, whose CoreAppData holds the real drawer
     * sections.
     */
    @Test
    @Config(application = B1Application::class)
    fun theAppsLearningEntriesOpenTheirActivitiesOnTheirFirstScreen() {
        val component = (app as B1Application).generatedComponent() as SingletonComponentImpl
        showDrawer((component.coreAppData.get() as CoreAppData).drawerSections)
        val cards = "com.obletro.english_cards.EnglishCardsActivity"
        // Each pair maps an entry's label to the expected class name, followed by the
        // englishCardGroup extra when the intent carries one.
        listOf(
            "Vocabulary" to "$cards vocabulary", "Idioms" to "$cards idioms",
            "Phrasal Verbs" to "$cards phrasal-verbs", "Collocations" to "$cards collocations",
            "Fluency Texts" to "com.obletro.fluency_texts.BridaTiaActivity",
            "Casual Situations" to "com.obletro.casual_situations.CasualSituationsActivity",
            "Speaking" to "com.obletro.speaking.SpeakingActivity",
            "Arcade Challenge" to "com.obletro.arcade.ArcadeActivity",
            "A.I Exercises" to "com.obletro.ai.AiActivity",
            "How it works" to "com.obletro.core.screens.HowAIAppWorksActivity",
        ).forEach { (entry, opened) ->
            composeRule.runOnUiThread { scope.launch { drawerState.open() } }
            // Each round first reopens the drawer, whatever the previous click did. The list is
            // then scrolled until the entry exists on screen for the click.
            composeRule.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(entry))
            composeRule.onNodeWithText(entry).performClick()
            composeRule.waitForIdle()
            val intent = shadowOf(app).nextStartedActivity
            // listOfNotNull drops a missing extra. Vocabulary yields the class name, a space and
            // "vocabulary", while Speaking yields the class name alone. The entry label serves as
            // the failure message.
            assertEquals(entry, opened, listOfNotNull(intent.component?.className, intent.getStringExtra("englishCardGroup")).joinToString(" "))
        }
    }

    @Test
    fun theAiUpgradeEntryOpensTheAiPlans() {
        // Unlike the other tests, this one passes a non-null user.
        val freeUser = User(1, "u1", "t", "a@b.example", "A", "B", "ab", null, "google", "2026-01-01", "B1", "0", "free", "", false, false, false)
        showDrawer(listOf(DrawerSection("More", listOf(DrawerItem.Upgrade, DrawerItem.AIUpgrade))), freeUser)
        // Both entries match the text Upgrade, so index 1 takes the second match, which is
        // expected to start the AI payment activity.
        composeRule.onAllNodesWithText("Upgrade")[1].performClick()
        composeRule.waitForIdle()
        assertEquals("com.obletro.ai.payments.AIAppPaymentActivity", shadowOf(app).nextStartedActivity.component?.className)
    }
}
