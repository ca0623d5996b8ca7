/*
 * Renders the topics list body in Compose with a fixed state holding one topic. It checks that the
 * vocabulary style's heading shows, and that tapping the topic hands exactly one TopicTapped
 * action, with the topic's id, name and colour, to the callback.
 */
package topics.ui

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.obletro.core_domain.topics.Topic
import com.obletro.testing.hostedComposeRule
import locals.LocalDrawerState
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.viewmodel.TopicStyle

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TopicsListScreenTest {

    /**
     * The activity-backed rule hosts setContent, and hostedComposeRule wraps it in the RuleChain
     * that JUnit applies around each test.
     */
    private val composeRule = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val rules: RuleChain = hostedComposeRule(composeRule)

    @Test
    fun theTopicsShowUnderTheGroupsTitleAndATapOpensOne() {
        val state = TopicsListScreenState(
            user = null, isLoading = false, isVocabularyApp = false, displayBubbleInfo = false,
            bubbleInfoTextResource = 0, emptyView = null,
            topics = listOf(Topic(101L, "Travel and transport", "#4F8EF7")),
            topicQuantities = null, topicsUserQuantities = null,
        )
        // Every action the body emits is collected, so the comparison below also fails on extra or
        // repeated actions.
        val actions = mutableListOf<BaseAction>()
        composeRule.setContent {
            // A closed drawer state is supplied through LocalDrawerState for any content that
            // reads it.
            CompositionLocalProvider(LocalDrawerState provides DrawerState(DrawerValue.Closed)) {
                TopicsScreenBody(state, TopicStyle.VOCABULARY) { actions.add(it) }
            }
        }

        composeRule.onNodeWithText("Vocabulary").assertExists()
        composeRule.onNodeWithText("Travel and transport").performClick()
        assertEquals(listOf<BaseAction>(TopicTapped(101L, "Travel and transport", "#4F8EF7")), actions)
    }
}
