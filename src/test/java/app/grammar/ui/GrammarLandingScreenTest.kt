/*
 * Renders GrammarLandingScreen from a hand-built state with no server or view model. It checks the
 * progress label of each topic, the lock on the blocked one, and the event a tap sends. The
 * drawer-state local is supplied because the screen reads it.
 */
package app.grammar.ui

import android.app.Application
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.obletro.grammar_domain.model.GrammarTopic
import com.obletro.grammar_domain.model.UserGrammarTakenExercises
import locals.LocalDrawerState
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import com.obletro.testing.hostedComposeRule
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GrammarLandingScreenTest {

    private val composeRule = createComposeRule()

    @get:Rule
    val rules: RuleChain = hostedComposeRule(composeRule)

    @Test
    fun topicsShowTheirProgressAndLocksAndATapOpensTheTopic() {
        // The third argument, 4, is the exercise count shown after the percentage in the label.
        val tenses = GrammarTopic(1L, "Tenses", 4, 10)
        val articles = GrammarTopic(2L, "Articles", 2, 6, isBlocked = true)
        // Only topic 1 has taken exercises, with one id, so topic 2 has none.
        val state = GrammarLandingScreenState(
            topics = listOf(tenses, articles),
            userTakenExercises = UserGrammarTakenExercises(mapOf(1L to listOf(11L))),
            isLoading = false,
            emptyView = null,
            user = null,
            arcadeCallOut = null,
            displayBubbleInfo = false,
        )
        val events = mutableListOf<GrammarLandingEvent>()
        composeRule.setContent {
            CompositionLocalProvider(LocalDrawerState provides rememberDrawerState(DrawerValue.Closed)) {
                // Events are collected in a list so the test can check both their type and their
                // number.
                GrammarLandingScreen(state) { events.add(it) }
            }
        }

        // One of the four exercises of the first topic taken: 25 %.
        composeRule.onNodeWithText("25% · 4").assertExists()
        // No taken exercises are recorded under id 2, so Articles shows 0% of its 2.
        composeRule.onNodeWithText("0% · 2").assertExists()
        composeRule.onNodeWithContentDescription("Pro").assertExists() // the blocked topic's lock
        composeRule.onNodeWithText("Articles").performClick()
        // The lock does not stop the tap: the screen still sends OnTopicClicked, and the Pro check
        // happens elsewhere.
        assertEquals(listOf<GrammarLandingEvent>(GrammarLandingEvent.OnTopicClicked(articles)), events)
    }
}
