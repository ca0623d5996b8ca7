/*
 * Opens EnglishCardsActivity for a card group and drives its Compose screens by text. open can
 * sign a user in through the app graph's use cases, then starts the activity with the group extra
 * and waits for the topic list. tapWhenShown and waitFor poll the Compose tree for up to ten
 * seconds. The tests tap topics and cards and read the started activities through Robolectric
 * shadows.
 */
package com.obletro.english_cards

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.obletro.core.login.SignInActivity
import com.obletro.core_data.auth.AuthManager
import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.user_domain.GetHttpUserUseCase
import com.obletro.core_domain.user_domain.User
import com.obletro.english_b1.SingletonComponentImpl
import com.obletro.english_cards.challenges.TopicChallengesActivity
import com.obletro.testing.AppGraphTest
import dagger.hilt.internal.GeneratedComponentManagerHolder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The English cards host, injected by the app's graph, as the drawer opens it for a group: its topics, a topic's cards and challenges. */
@RunWith(RobolectricTestRunner::class)
class EnglishCardsActivityTest : AppGraphTest() {

    /**
     * An empty rule launches no activity; it finds the Compose content of the activities built
     * with Robolectric in each test.
     */
    @get:Rule
    val composeRule = createEmptyComposeRule()

    private fun open(group: String, signedIn: Boolean): EnglishCardsActivity {
        val app = RuntimeEnvironment.getApplication()
        // The generated component's providers hand back objects that are cast to their types
        // before use.
        val graph = (app as GeneratedComponentManagerHolder).generatedComponent() as SingletonComponentImpl
        // The login happens before the activity is built, so the screen starts with the user
        // already signed in.
        if (signedIn) runBlocking {
            val user = (graph.getHttpUserUseCase.get() as GetHttpUserUseCase)(
                username = "uid-cards", email = "cards@app.example", fullName = "Ann Cards", signInProvider = "Google", pictureUrl = "",
            )
            (graph.authManager.get() as AuthManager).loginUser((user as AppUiResult.Success<User>).data)
        }
        // englishCardGroup names the group, as "idioms" or "vocabulary" below.
        val intent = Intent(app, EnglishCardsActivity::class.java).putExtra("englishCardGroup", group)
        val activity = Robolectric.buildActivity(EnglishCardsActivity::class.java, intent).setup().get()
        // Any topic's counts line contains " Cards · ", so this waits until the list shows at
        // least one topic.
        waitFor(" Cards · ", substring = true)
        // The list's view model drops a topic's tap within 400 ms of its start (HandleActionJob).
        Thread.sleep(450)
        return activity
    }

    private fun tapWhenShown(text: String) {
        // Waits for a match first; onNodeWithText then fails if the text matches more than one
        // node.
        composeRule.waitUntil(10_000) { composeRule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
        composeRule.onNodeWithText(text).performClick()
    }

    /**
     * substring defaults to false, so the text must match a node's whole text.
     */
    private fun waitFor(text: String, substring: Boolean = false) =
        composeRule.waitUntil(10_000) { composeRule.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun theGroupsTopicsShowAndATapSendsASignedOutUserToSignIn() {
        val activity = open("idioms", signedIn = false)
        // The idioms group's topic shows two cards and two challenges.
        waitFor("2 Cards · 2 Challenges")
        tapWhenShown("Communication")
        // Polled with peekNextStartedActivity, which leaves the intent in place for
        // nextStartedActivity on the next line.
        composeRule.waitUntil(10_000) { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(SignInActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun aTopicsCardsFlipAndPageForwardAndBack() {
        open("vocabulary", signedIn = true)
        // A free user's topic: the app knows no Pro card topic.
        tapWhenShown("Drink and food")
        // A tap on the card shows its other face, the definition waited for next.
        tapWhenShown("recipe")
        waitFor("instructions for cooking a dish")
        // The round previous and next buttons show an icon alone.
        val arrows = hasClickAction() and SemanticsMatcher.keyNotDefined(SemanticsProperties.Text) and
            SemanticsMatcher.keyNotDefined(SemanticsProperties.ContentDescription)
        // Index 1 is the next arrow and 0 the previous one, in the order the nodes are found; next
        // brings the card "dessert" and takes the first card off the screen.
        composeRule.onAllNodes(arrows)[1].performClick()
        waitFor("dessert")
        composeRule.onNodeWithText("recipe").assertDoesNotExist()
        composeRule.onAllNodes(arrows)[0].performClick()
        // The first card keeps the face it was turned to.
        waitFor("instructions for cooking a dish")
    }

    @Test
    fun practiceOpensTheTopicsChallenges() {
        val activity = open("vocabulary", signedIn = true)
        tapWhenShown("Travel and transport")
        tapWhenShown("Practice")
        // The activity the Practice tap started.
        val challenges = shadowOf(activity).nextStartedActivity
        assertEquals(TopicChallengesActivity::class.java.name, challenges.component?.className)
        // Built from that intent; the topic's first challenge question must then appear.
        Robolectric.buildActivity(TopicChallengesActivity::class.java, challenges).setup()
        waitFor("Don't forget to pack your ..... before the trip.")
    }
}
