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

/** The arcade's host, injected by the app's graph, opens on the challenge with the server's first question. */
@RunWith(RobolectricTestRunner::class)
class ArcadeActivityTest : AppGraphTest() {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    private fun waitFor(text: String) = composeRule.waitUntil(10_000) {
        composeRule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
    }

    /** The forward arrow: a clickable that shows no text. */
    private fun next() = composeRule.onNode(
        hasClickAction() and SemanticsMatcher("no text") {
            SemanticsProperties.Text !in it.config && SemanticsProperties.ContentDescription !in it.config
        }
    ).performClick()

    @Test
    fun aWrongAnswerEndsTheRunWithThePostedLevelRankedAmongThePlayers() {
        val graph = (RuntimeEnvironment.getApplication() as GeneratedComponentManagerHolder).generatedComponent() as SingletonComponentImpl
        runBlocking {
            val signedIn = (graph.getHttpUserUseCase.get() as GetHttpUserUseCase)(
                username = "uid-arcade", email = "arcade@app.example", fullName = "Ann Arcade", signInProvider = "Google", pictureUrl = "",
            )
            (graph.authManager.get() as AuthManager).loginUser((signedIn as AppUiResult.Success<User>).data)
        }
        Robolectric.buildActivity(ArcadeActivity::class.java).setup()
        waitFor("She ..... to the cinema last night.")
        composeRule.onNodeWithText("went").performClick()
        next()
        waitFor("We arrived ..... the airport at six.")
        composeRule.onNodeWithText("to").performClick()
        next()
        // Level 2 reached; the seeded players stand at 24, 19 and 12, so it is fourth.
        waitFor("You are in the Top 10!")
        composeRule.onNodeWithText("Your Result Now").assertExists()
        composeRule.onAllNodesWithText("2").assertCountEquals(2) // this run and the best
    }
}
