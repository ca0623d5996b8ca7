/*
 * Runs ArcadeActivity through the app's graph for signed-in users and plays runs of the challenge
 * by tapping answers and the forward arrow. signIn creates and logs in a user through the graph
 * and returns the AuthManager, so a test can change that user's state. The leaderboard on the
 * landing comes from the server with three seeded players, and a finished run is ranked among
 * them. waitFor matches substrings, so a ranked line can be found without its level.
 */
package com.obletro.arcade

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.obletro.core_data.auth.AuthManager
import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.user_domain.GetHttpUserUseCase
import com.obletro.core_domain.user_domain.User
import com.obletro.english_b1.SingletonComponentImpl
import com.obletro.testing.AppGraphTest
import dagger.hilt.internal.GeneratedComponentManagerHolder
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import com.obletro.payments.callout.PaymentCallOutActivity

/** The arcade's host, injected by the app's graph, opens on its landing (the top players); Play opens the challenge. */
@RunWith(RobolectricTestRunner::class)
class ArcadeActivityTest : AppGraphTest() {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    /**
     * Fails after 10 s if no node contains the text.
     */
    private fun waitFor(text: String) = composeRule.waitUntil(10_000) {
        composeRule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
    }

    /** The forward arrow: a clickable that shows no text. */
    private fun next() = composeRule.onNode(
        hasClickAction() and SemanticsMatcher("no text") {
            SemanticsProperties.Text !in it.config && SemanticsProperties.ContentDescription !in it.config
        }
    ).performClick()

    /**
     * The defaults sign in the first player. The last test passes another user's values to switch
     * accounts while the activity stays open.
     */
    private fun signIn(uid: String = "uid-arcade", email: String = "arcade@app.example", fullName: String = "Ann Arcade"): AuthManager {
        val graph = (RuntimeEnvironment.getApplication() as GeneratedComponentManagerHolder).generatedComponent() as SingletonComponentImpl
        val authManager = graph.authManager.get() as AuthManager
        runBlocking {
            val signedIn = (graph.getHttpUserUseCase.get() as GetHttpUserUseCase)(
                username = uid, email = email, fullName = fullName, signInProvider = "Google", pictureUrl = "",
            )
            // The cast fails the test if the user could not be created.
            authManager.loginUser((signedIn as AppUiResult.Success<User>).data)
        }
        return authManager
    }

    @Test
    fun aWrongAnswerEndsTheRunWithThePostedLevelRankedAmongThePlayers() {
        signIn()
        Robolectric.buildActivity(ArcadeActivity::class.java).setup()
        // The first leaderboard line shows that the landing has loaded the top players.
        waitFor("1. Maria Lopez: level 24")
        composeRule.onNodeWithText("Play").performClick()
        waitFor("She ..... to the cinema last night.")
        // "went" is right, so the run goes on. "to" below is wrong and ends the run at level 2.
        composeRule.onNodeWithText("went").performClick()
        next()
        waitFor("We arrived ..... the airport at six.")
        composeRule.onNodeWithText("to").performClick()
        next()
        // Level 2 reached; the seeded players stand at 24, 19 and 12, so it is fourth.
        waitFor("You are in the Top 10!")
        composeRule.onNodeWithText("Your Result Now").assertExists()
        composeRule.onAllNodesWithText("2").assertCountEquals(2) // this run and the best
        // Closing goes back to the landing, whose players now hold this run.
        composeRule.onNodeWithText("Close Challenge").performClick()
        // Levels 24, 19 and 12 stand ahead of 2, so the new run is fourth.
        waitFor("4. Ann Arcade: level 2")
    }

    @Test
    fun aUserWithoutProWhoUsedTheFreeGamesIsSentToThePaymentCallOut() {
        val authManager = signIn()
        // Counts three games as already played, so a user without pro has no free game left when
        // tapping Play.
        repeat(3) { authManager.increaseUserArcadeGames() }
        Robolectric.buildActivity(ArcadeActivity::class.java).setup()
        waitFor("1. Maria Lopez: level 24")
        composeRule.onNodeWithText("Play").performClick()
        // Lets the click's work finish before the started intents are read.
        composeRule.waitForIdle()
        // nextStartedActivity returns and removes the next intent the application started.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(PaymentCallOutActivity::class.java.name, started.component?.className)
        // No question shows, so the run never began.
        composeRule.onAllNodesWithText("She ..... to the cinema last night.").assertCountEquals(0)
    }

    @Test
    fun aPlayerInFifthPlaceIsToldTheyAreInTheTop10() {
        signIn()
        Robolectric.buildActivity(ArcadeActivity::class.java).setup()
        waitFor("1. Maria Lopez: level 24")
        // Ann ends a run on a wrong first answer, and so stands fourth, behind the three seeded players.
        composeRule.onNodeWithText("Play").performClick()
        waitFor("She ..... to the cinema last night.")
        // "go" is wrong, ending the run at its first question.
        composeRule.onNodeWithText("go").performClick()
        next()
        waitFor("Your Result Now")
        composeRule.onNodeWithText("Close Challenge").performClick()
        waitFor("4. Ann Arcade: level")
        // Bea does the same after her, and comes fifth.
        signIn("uid-bea", "bea@app.example", "Bea Arcade")
        composeRule.onNodeWithText("Play").performClick()
        waitFor("She ..... to the cinema last night.")
        composeRule.onNodeWithText("go").performClick()
        next()
        waitFor("Your Result Now")
        // Fifth place still gets the Top 10 message.
        composeRule.onNodeWithText("You are in the Top 10!", substring = true).assertExists()
    }
}
