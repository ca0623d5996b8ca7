/*
 * Drives SpeakingActivity and the main activity under Robolectric, using the app's Hilt singleton
 * component to sign users in and to read stored preferences. The empty compose rule finds the
 * compose content of whichever activity a test builds. The helpers poll up to ten seconds for
 * text, tap it, press back and run the main looper. Signing in finishes before the activity is
 * built, so its first screen already sees the user.
 */
package com.obletro.speaking

import android.content.SharedPreferences
import android.os.Looper
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.text.TextLayoutResult
import com.obletro.core_data.CoreAppData
import com.obletro.core_data.auth.AuthManager
import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.user_domain.GetHttpUserUseCase
import com.obletro.core_domain.user_domain.User
import com.obletro.english_b1.SingletonComponentImpl
import com.obletro.mini.EvnoNixActivity
import com.obletro.payments.callout.PaymentCallOutActivity
import com.obletro.testing.AppGraphTest
import dagger.hilt.internal.GeneratedComponentManagerHolder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The speaking host, injected by the app's graph: the courses, their activities, an activity's exercises and an
 * exercise's questions from the server; the exercise's font size, done and reset; the main screen's speaking tab.
 */
@RunWith(RobolectricTestRunner::class)
class SpeakingActivityTest : AppGraphTest() {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    /**
     * Throws ClassCastException if the running application is not the Hilt application whose
     * component is SingletonComponentImpl.
     */
    private val graph get() = (RuntimeEnvironment.getApplication() as GeneratedComponentManagerHolder).generatedComponent() as SingletonComponentImpl

    /**
     * Matches substrings, so a node only needs to contain the text; waitUntil throws after 10 000
     * ms if nothing matches.
     */
    private fun waitFor(text: String) =
        composeRule.waitUntil(10_000) { composeRule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

    private fun tapWhenShown(text: String) {
        // Exact match here, and onNodeWithText then needs exactly one such node, so a text shown
        // twice makes the click throw.
        composeRule.waitUntil(10_000) { composeRule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
        composeRule.onNodeWithText(text).performClick()
    }

    private fun back(activity: SpeakingActivity) {
        activity.onBackPressedDispatcher.onBackPressed()
        // Runs the main looper's queued work so the navigation that back triggers finishes before
        // the next wait.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun openExercises(course: String, activity: String, firstExercise: String) {
        tapWhenShown(course)
        tapWhenShown(activity)
        // The list's view model drops a navigation tap within 400 ms of its start (HandleActionJob).
        waitFor(firstExercise)
        // Sleeping moves the real clock and idleFor moves Robolectric's looper clock, so the 400
        // ms window has passed on either clock.
        Thread.sleep(450)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(450))
    }

    /** Signed in as [uid]: the tests share the server, which keeps each user's solved exercises. */
    private fun signInAndOpenTheFirstActivitysExercises(uid: String = "uid-speak"): SpeakingActivity {
        runBlocking {
            // Any result other than Success makes the cast below throw, which fails the test
            // during sign-in.
            val signedIn = (graph.getHttpUserUseCase.get() as GetHttpUserUseCase)(
                username = uid, email = "speak@app.example", fullName = "Ann Speak", signInProvider = "Google", pictureUrl = "",
            )
            (graph.authManager.get() as AuthManager).loginUser((signedIn as AppUiResult.Success<User>).data)
        }
        // setup() takes the activity through create, start and resume, so its compose content is
        // live for the rule.
        val activity = Robolectric.buildActivity(SpeakingActivity::class.java).setup().get()
        openExercises("Speaking B1", "General questions", "Part 1 - Exercise 1")
        return activity
    }

    @Test
    fun aSignedOutUserSeesTheCourses() {
        Robolectric.buildActivity(SpeakingActivity::class.java).setup()
        waitFor("0% of 5 exercises")
    }

    @Test
    fun aSignedInUserOpensTwoCoursesAnActivityAndAnExercise() {
        val activity = signInAndOpenTheFirstActivitysExercises()
        tapWhenShown("Part 1 - Exercise 1")
        waitFor("Where do you live?")
        // Three backs leave the exercise, the exercise list and the first course's activities,
        // returning to the courses.
        repeat(3) { back(activity) }
        // The second course's activities have ids other than their parts, by which the app asks for them.
        openExercises("Speaking B2", "Long turn", "Part 2 - Exercise 1")
        tapWhenShown("Part 2 - Exercise 1")
        waitFor("Compare the photographs.")
    }

    @Test
    fun theFontSizeButtonEnlargesTheExerciseTextAndKeepsTheChoice() {
        signInAndOpenTheFirstActivitysExercises()
        tapWhenShown("Part 1 - Exercise 1")
        waitFor("Where do you live?")
        // GetTextLayoutResult fills the list with the node's current layout; the style's font size
        // value is taken in sp.
        fun size() = mutableListOf<TextLayoutResult>().also {
            composeRule.onNodeWithText("Where do you live?", substring = true).fetchSemanticsNode()
                .config[SemanticsActions.GetTextLayoutResult].action!!(it)
        }.first().layoutInput.style.fontSize.value
        val before = size()

        composeRule.onNodeWithContentDescription("Font size").performClick()
        composeRule.waitForIdle()

        // One click adds 2 to the size, e.g. 16 becomes 18.
        assertEquals(before + 2f, size())
        // The default 0f applies when the key is absent, so reading 2f shows the single step was
        // stored.
        assertEquals(2f, (graph.sharedPreferences.get() as SharedPreferences).getFloat("exerciseFontIncrementKey", 0f))
    }

    @Test
    fun anExerciseMarkedDoneIsKeptByTheServerAndShownDoneInTheList() {
        val activity = signInAndOpenTheFirstActivitysExercises("uid-done")
        tapWhenShown("Part 1 - Exercise 1")
        tapWhenShown("Mark as done")
        waitFor("Reset")
        back(activity)
        // A substring match on "Done" passes as long as any label in the list contains it.
        waitFor("Done")
        // The activities come from the server again.
        back(activity)
        // One of the activity's two exercises is done, which shows as 50%.
        waitFor("50% of 2 exercises")
    }

    @Test
    fun aResetExerciseIsNoLongerDone() {
        val activity = signInAndOpenTheFirstActivitysExercises("uid-reset")
        tapWhenShown("Part 1 - Exercise 1")
        tapWhenShown("Mark as done")
        tapWhenShown("Reset")
        waitFor("Mark as done")
        back(activity)
        back(activity)
        waitFor("New - 2 exercises")
        // After the reset, no node's text is exactly "Done".
        assertTrue(composeRule.onAllNodesWithText("Done").fetchSemanticsNodes().isEmpty())
    }

    @Test
    fun aLockedExerciseOpensTheUpgradeForAUserWithoutPro() {
        val activity = signInAndOpenTheFirstActivitysExercises()
        tapWhenShown("Part 1 - Exercise 2")
        composeRule.waitUntil(10_000) {
            // peekNextStartedActivity does not consume the intent, so each poll sees the same
            // start until it appears.
            shadowOf(activity).peekNextStartedActivity()?.component?.className == PaymentCallOutActivity::class.java.name
        }
    }

    @Test
    fun theSpeakingTabShowsTheSpeakingLanding() {
        // The main screen's bar holds the speaking tab in a mini app's layout.
        CoreAppData::class.java.getDeclaredField("isMiniApp").apply { isAccessible = true }.setBoolean(graph.coreAppData.get(), true)
        // Requiring the Tab role keeps any other node labelled "Speaking" from matching.
        val tab = hasText("Speaking") and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab)
        Robolectric.buildActivity(EvnoNixActivity::class.java).setup()
        composeRule.waitUntil(10_000) { composeRule.onAllNodes(tab).fetchSemanticsNodes().isNotEmpty() }

        composeRule.onNode(tab).performClick()

        // The landing shows the first course's activities, so its first activity's title proves
        // the tab switched.
        waitFor("General questions")
    }
}
