/*
 * Drives the dictionary screen end to end: a word is typed and searched against the test server,
 * its definition and a related word are checked, and the top bar's info icon is toggled. The
 * screen needs the hosting activity through LocalParentActivity, so the rule creates a real
 * ComponentActivity and supplies it. The search result arrives asynchronously, so the test waits
 * for it before checking the text.
 */
package app.dictionary.ui

import android.app.Application
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.filter
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.settings.ThemeRepository
import com.obletro.dictionary_data.DictionaryMapper
import com.obletro.dictionary_data.DictionaryRepositoryImpl
import com.obletro.dictionary_domain.DictionaryUseCase
import com.obletro.testing.ServerSession
import com.obletro.testing.hostedComposeRule
import locals.LocalParentActivity
import locals.LocalTheme
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DictionaryScreenTest {

    /**
     * An activity-backed rule exposes composeRule.activity, which is provided below as the parent
     * activity.
     */
    private val composeRule = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val rules: RuleChain = hostedComposeRule(composeRule)

    @Test
    fun aTypedWordIsSearchedAndItsDefinitionsShow() {
        ServerSession().use { session ->
            val viewModel = DictionaryViewModel(DictionaryUseCase(DictionaryRepositoryImpl(session.service(), DictionaryMapper())))
            val theme = ThemeRepository(session.context.getSharedPreferences("dictionary-screen", Context.MODE_PRIVATE))
            composeRule.setContent {
                CompositionLocalProvider(LocalTheme provides theme, LocalParentActivity provides composeRule.activity) {
                    DictionaryScreen(viewModel)
                }
            }

            // Placeholder text of the empty screen, checked before any input.
            composeRule.onNodeWithText("Look up a word").assertExists()
            // The search field is the only node with a set-text action, so it is found without
            // relying on its label.
            composeRule.onNode(hasSetTextAction()).performTextInput("journey")
            composeRule.onNodeWithText("Search").performClick()
            composeRule.waitUntil(10_000) {
                composeRule.onAllNodesWithText("the act of travelling from one place to another").fetchSemanticsNodes().isNotEmpty()
            }
            // Checked only after the definition has appeared, so no wait is needed.
            composeRule.onNodeWithText("trip").assertExists()

            // The top bar's info icon (a tap target without text) shows the info bubble and hides it again.
            val infoIcon = composeRule.onAllNodes(hasClickAction()).filter(!hasText("", substring = true) and !hasSetTextAction()).onFirst()
            // The same node is tapped twice; the first tap shows the bubble, whose text includes
            // Retry.
            infoIcon.performClick()
            composeRule.onNodeWithText("Retry").assertExists()
            infoIcon.performClick()
            // The bubble may leave gradually, so the test waits until no Retry node is left.
            composeRule.waitUntil(5_000) { composeRule.onAllNodesWithText("Retry").fetchSemanticsNodes().isEmpty() }
        }
    }
}
