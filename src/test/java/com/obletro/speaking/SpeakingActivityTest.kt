package com.obletro.speaking

import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.obletro.core_data.auth.AuthManager
import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.user_domain.GetHttpUserUseCase
import com.obletro.core_domain.user_domain.User
import com.obletro.english_b1.SingletonComponentImpl
import com.obletro.payments.callout.PaymentCallOutActivity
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
import java.time.Duration

/** The speaking host, injected by the app's graph: a course, its activities, an activity's exercises and an exercise's questions from the server. */
@RunWith(RobolectricTestRunner::class)
class SpeakingActivityTest : AppGraphTest() {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    private fun tapWhenShown(text: String) {
        composeRule.waitUntil(10_000) { composeRule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
        composeRule.onNodeWithText(text).performClick()
    }

    private fun signInAndOpenTheFirstActivitysExercises(): SpeakingActivity {
        val graph = (RuntimeEnvironment.getApplication() as GeneratedComponentManagerHolder).generatedComponent() as SingletonComponentImpl
        runBlocking {
            val signedIn = (graph.getHttpUserUseCase.get() as GetHttpUserUseCase)(
                username = "uid-speak", email = "speak@app.example", fullName = "Ann Speak", signInProvider = "Google", pictureUrl = "",
            )
            (graph.authManager.get() as AuthManager).loginUser((signedIn as AppUiResult.Success<User>).data)
        }
        val activity = Robolectric.buildActivity(SpeakingActivity::class.java).setup().get()

        tapWhenShown("Speaking B1")
        tapWhenShown("General questions")
        // The list's view model drops a navigation tap within 400 ms of its start (HandleActionJob).
        composeRule.waitUntil(10_000) { composeRule.onAllNodesWithText("Part 1 - Exercise 1").fetchSemanticsNodes().isNotEmpty() }
        Thread.sleep(450)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(450))
        return activity
    }

    @Test
    fun aSignedInUserOpensACourseAnActivityAndAnExercise() {
        signInAndOpenTheFirstActivitysExercises()
        tapWhenShown("Part 1 - Exercise 1")
        composeRule.waitUntil(10_000) {
            composeRule.onAllNodesWithText("Where do you live?", substring = true).fetchSemanticsNodes().isNotEmpty()
        }
    }

    @Test
    fun aLockedExerciseOpensTheUpgradeForAUserWithoutPro() {
        val activity = signInAndOpenTheFirstActivitysExercises()
        tapWhenShown("Part 1 - Exercise 2")
        composeRule.waitUntil(10_000) {
            shadowOf(activity).peekNextStartedActivity()?.component?.className == PaymentCallOutActivity::class.java.name
        }
    }
}
