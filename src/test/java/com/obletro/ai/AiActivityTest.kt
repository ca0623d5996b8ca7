/*
 * Opens AiActivity through the app's Hilt graph with a signed-in, paid user and walks from the
 * landing to a generated exercise. The user is created with the graph's GetHttpUserUseCase, logged
 * in through AuthManager, and marked paid with SetPaidUseCase. TestStore is told to confirm the
 * token that call uses, and TestStore.reset after each test undoes it. Between UI steps, waitFor
 * pumps the paused main looper so server answers reach the screen.
 */
package com.obletro.ai

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.printToString
import com.obletro.core_data.auth.AuthManager
import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.user_domain.GetHttpUserUseCase
import com.obletro.core_domain.user_domain.User
import com.obletro.english_b1.SingletonComponentImpl
import com.obletro.payments_domain.SetPaidUseCase
import com.obletro.testing.AppGraphTest
import dagger.hilt.internal.GeneratedComponentManagerHolder
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.store.TestStore

/**
 * The A.I. landing as the drawer opens it (AiActivity), through the app's graph, for a user whose
 * purchase the store stand-in confirms (set to paid here, in the test alone).
 */
@RunWith(RobolectricTestRunner::class)
class AiActivityTest : AppGraphTest() {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @After
    fun unpaidStore() = TestStore.reset()

    @Test
    fun getStartedOpensTheConfigurationWhoseGenerateOpensTheExerciseOfTheKindAndLevelAsked() {
        val app = RuntimeEnvironment.getApplication()
        // The application is Hilt's component holder, and its generated component gives the test
        // the app's singletons.
        val graph = (app as GeneratedComponentManagerHolder).generatedComponent() as SingletonComponentImpl
        // The store confirms only the token passed to SetPaidUseCase below, so that purchase
        // counts as paid.
        TestStore.confirm { it == "token-ai" }
        runBlocking {
            // The result is an AppUiResult, and the cast to Success fails the test if the user
            // could not be created.
            val signedIn = (graph.getHttpUserUseCase.get() as GetHttpUserUseCase)(
                username = "uid-ai", email = "ai@app.example", fullName = "Al Pro", signInProvider = "Google", pictureUrl = "",
            )
            (graph.authManager.get() as AuthManager).loginUser((signedIn as AppUiResult.Success<User>).data)
            (graph.setPaidUseCase.get() as SetPaidUseCase)("order-ai", "token-ai", true)
        }
        // The aiVisitLanding extra opens the landing. setup() creates, starts and resumes the
        // activity so its content exists before waitFor looks for nodes.
        Robolectric.buildActivity(AiActivity::class.java, Intent(app, AiActivity::class.java).putExtra("aiVisitLanding", true)).setup()

        waitFor("Get Started")
        composeRule.onNodeWithText("Get Started").performClick()
        // Several cards share this button text, so the click below takes the first match.
        waitFor("Generate B2 (FCE)")
        // The first card is Open Cloze; its B2 button.
        composeRule.onAllNodesWithText("Generate B2 (FCE)")[0].performClick()
        // The server's B2 open cloze, its gaps numbered, under the level's title.
        waitFor("Upper Intermediate Practice")
        // The level title and this label together show that the exercise matches the kind and
        // level chosen.
        composeRule.onNodeWithText("Open Cloze · B2").assertExists()
        // Matched as substrings, since each sentence sits inside longer text that holds its gaps.
        composeRule.onNodeWithText("of the difficulties, the team finished on time", substring = true).assertExists()
        composeRule.onNodeWithText("it is also greener", substring = true).assertExists()
    }

    /** Lets the app run (the paused main looper, its clock advanced) until [text] shows. */
    private fun waitFor(text: String) {
        // Up to 500 rounds of 20 ms looper time and 10 ms real sleep. On timeout, the error
        // carries the printed semantics tree to show what was on screen.
        for (i in 0 until 500) {
            if (composeRule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
        throw AssertionError("\"$text\" not shown:\n" + composeRule.onRoot().printToString())
    }
}
