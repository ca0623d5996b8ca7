package com.obletro.grammar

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
import com.obletro.main.MainActivity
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

/** Grammar from the start, through the app's graph: its own main activity and the main screen's grammar tab. */
@RunWith(RobolectricTestRunner::class)
class GrammarMainActivityTest : AppGraphTest() {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    private fun waitFor(text: String) = composeRule.waitUntil(10_000) {
        composeRule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    }

    /** The grammar tab's topic opens its exercises in the main screen's nav host (it had no such route and threw). */
    @Test
    fun theMainScreensGrammarTabOpensATopicsExercises() {
        val graph = (RuntimeEnvironment.getApplication() as GeneratedComponentManagerHolder).generatedComponent() as SingletonComponentImpl
        runBlocking {
            val signedIn = (graph.getHttpUserUseCase.get() as GetHttpUserUseCase)(
                username = "uid-grammar", email = "grammar@app.example", fullName = "Ann Grammar", signInProvider = "Google", pictureUrl = "",
            )
            (graph.authManager.get() as AuthManager).loginUser((signedIn as AppUiResult.Success<User>).data)
        }
        Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor("Grammar")
        composeRule.onAllNodesWithText("Grammar")[0].performClick()
        waitFor("Present Perfect")
        composeRule.onNodeWithText("Present Perfect").performClick()
        waitFor("Have you ever...?")
    }

    /** A guest's topic leads to sign-in; the app's drawer (its entries for guests) is around the topics. */
    @Test
    fun aGuestsTopicLeadsToSignIn() {
        val activity = Robolectric.buildActivity(GrammarMainActivity::class.java).setup().get()
        waitFor("Present Perfect")
        composeRule.onNodeWithText("Dictionary").assertExists()
        composeRule.onNodeWithText("Present Perfect").performClick()
        composeRule.waitForIdle()
        assertEquals(SignInActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
