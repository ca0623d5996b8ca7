/*
 * Renders the challenges rating screen from a two-challenge state and checks what it sends back:
 * the chosen answers when the sheet is submitted, and a retry event from a corrected sheet. The
 * state function builds the same challenges each time and changes only the entered answers and the
 * corrections.
 */
package app.ui.quiz

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.MutableLiveData
import com.obletro.core_domain.topics.TopicChallenge
import com.obletro.testing.hostedComposeRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TopicChallengesScreenTest {

    private val composeRule = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val rules: RuleChain = hostedComposeRule(composeRule)

    /**
     * completableExerciseItems is a snapshot state map filled from the given answers, with keys
     * "1" and "2" for the first and second challenge.
     */
    private fun state(answers: Map<String, String>, corrections: Map<String, String>?) = TopicChallengesScreenState(
        isLoading = false, isCorrectingExercise = false, emptyView = null,
        topicChallenges = listOf(
            TopicChallenge(5001L, "Pack your ..... before the trip.", "luggage,platform", "luggage"),
            TopicChallenge(5002L, "The train leaves from ..... 2.", "delay,platform", "platform"),
        ),
        ratingData = null, completableExerciseItems = mutableStateMapOf<String, String>().apply { putAll(answers) }, correctionsMap = corrections,
        topicName = "Travel", topicColor = "#4F8EF7", topicIcon = null,
        englishCardsGroupName = "vocabulary", fontIncrement = mutableStateOf(0f),
    )

    @Test
    fun eachChallengeTakesAChoiceAndSubmitSendsTheAnswers() {
        val state = state(emptyMap(), null)
        val actions = mutableListOf<Any>()
        composeRule.setContent { RatingScreen(state, { actions.add(it) }, MutableLiveData(75)) }

        // The live data holds 75, which shows as 1:15, that is one minute and fifteen seconds.
        composeRule.onNodeWithText("1:15").assertExists()
        composeRule.onNodeWithText("Pack your ..... before the trip.").assertExists()
        composeRule.onAllNodesWithText("luggage")[0].performScrollTo().performClick()
        // "platform" is an option of both challenges, so index 1 picks the second challenge's
        // option, while the "luggage" node at index 0 is the first challenge's.
        composeRule.onAllNodesWithText("platform")[1].performScrollTo().performClick()
        composeRule.onNodeWithText("Submit").performScrollTo().performClick()
        // The answers are keyed "1" and "2" by position in the list, not by the challenge ids 5001
        // and 5002.
        assertEquals(listOf<Any>(QuizActions(mapOf("1" to "luggage", "2" to "platform"))), actions)
    }

    @Test
    fun aCorrectedSheetShowsItsScoreAndTryAgainAsksForAReset() {
        val actions = mutableListOf<Any>()
        composeRule.setContent {
            RatingScreen(state(mapOf("1" to "luggage", "2" to "delay"), mapOf("1" to "", "2" to "platform")), { actions.add(it) }, MutableLiveData(75))
        }
        // With the answers luggage and delay and a correction given for the second challenge, the
        // sheet is expected to show a score of 5.
        composeRule.onNodeWithText("5").assertExists()
        composeRule.onNodeWithText("Try again").performScrollTo().performClick()
        assertEquals(listOf<Any>(RatingEvents.Retry), actions)
    }
}
