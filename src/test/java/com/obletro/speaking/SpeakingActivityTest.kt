package com.obletro.speaking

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

/** The speaking host, injected by the app's graph: a course, its activities and an activity's exercises from the server. */
@RunWith(RobolectricTestRunner::class)
class SpeakingActivityTest : AppGraphTest() {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    private fun tapWhenShown(text: String) {
        composeRule.waitUntil(10_000) { composeRule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
        composeRule.onNodeWithText(text).performClick()
    }

    @Test
    fun aSignedInUserOpensACourseAndAnActivity() {
        val graph = (RuntimeEnvironment.getApplication() as GeneratedComponentManagerHolder).generatedComponent() as SingletonComponentImpl
        runBlocking {
            val signedIn = (graph.getHttpUserUseCase.get() as GetHttpUserUseCase)(
                username = "uid-speak", email = "speak@app.example", fullName = "Ann Speak", signInProvider = "Google", pictureUrl = "",
            )
            (graph.authManager.get() as AuthManager).loginUser((signedIn as AppUiResult.Success<User>).data)
        }
        Robolectric.buildActivity(SpeakingActivity::class.java).setup()

        tapWhenShown("Speaking B1")
        tapWhenShown("General questions")
        composeRule.waitUntil(10_000) {
            composeRule.onAllNodesWithText("Part 1 - Exercise 1").fetchSemanticsNodes().isNotEmpty()
        }
    }
}
