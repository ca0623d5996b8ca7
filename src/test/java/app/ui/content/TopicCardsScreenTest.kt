/*
 * Renders the topic cards content from a fixed screen state with one card and checks three things:
 * the topic name shows, tapping the card's word reveals its definition, and tapping Practice
 * reaches the click callback.
 */
package app.ui.content

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Info
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.rememberNavController
import com.obletro.core_domain.topics.TopicCard
import com.obletro.testing.hostedComposeRule
import locals.LocalNavController
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TopicCardsScreenTest {

    /**
     * An Android compose rule is used so the content is hosted in a ComponentActivity.
     */
    private val composeRule = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val rules: RuleChain = hostedComposeRule(composeRule)

    @Test
    fun aTappedCardTurnsToItsDefinitionAndPracticeOpensTheChallenges() {
        val state = TopicCardsScreenState(
            isLoading = false, emptyView = null,
            topicCards = listOf(TopicCard(1001L, "luggage", "the bags and cases you take on a journey", "")),
            topicName = "Travel and transport", englishCardGroupName = "vocabulary", topicColor = "#4F8EF7",
            topicIcon = Icons.Rounded.Info,
        )
        val clicks = mutableListOf<String>()
        composeRule.setContent {
            // LocalNavController has to hold a controller inside this composition, so one is
            // remembered here.
            CompositionLocalProvider(LocalNavController provides rememberNavController()) {
                TopicsScreenContent(state) { clicks.add(it) }
            }
        }

        composeRule.onNodeWithText("Travel and transport").assertExists()
        composeRule.onNodeWithText("luggage").performClick()
        composeRule.onNodeWithText("the bags and cases you take on a journey").assertExists()
        composeRule.onNodeWithText("Practice").performClick()
        // Exactly one value reaches the callback for the single Practice tap; the card tap before
        // it sends nothing.
        assertEquals(listOf(""), clicks)
    }
}
