/*
 * Drives the grammar exercise activity inside the app's own injection graph, with a signed-in
 * user. The @Before step logs a user in through the graph's singletons. Each test then builds the
 * activity from an intent that carries one fixed exercise and waits for its Tips control. One test
 * checks that Tips starts an activity whose data string is the exercise's explanation page, built
 * from the exercise id 101 and a dark flag of 0. The other checks that a font increase made in one
 * activity is still in the state of a second activity opened afterwards.
 */
package com.obletro.grammar.exercise_detail

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.obletro.core_data.auth.AuthManager
import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.user_domain.GetHttpUserUseCase
import com.obletro.core_domain.user_domain.User
import com.obletro.english_b1.SingletonComponentImpl
import com.obletro.grammar_domain.model.GrammarAssessment
import com.obletro.grammar_domain.model.GrammarExercise
import com.obletro.grammar_domain.model.GrammarTopic
import com.obletro.testing.AppGraphTest
import dagger.hilt.internal.GeneratedComponentManagerHolder
import grammar.exercise.ui.GrammarExerciseScreenState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The grammar exercise activity through the app's graph, for a signed-in user. */
@RunWith(RobolectricTestRunner::class)
class GrammarExerciseActivityTest : AppGraphTest() {

    /**
     * The empty rule hosts no activity of its own; it finds the compose content of whichever
     * activity Robolectric builds, so an activity must be built before any node query.
     */
    @get:Rule
    val composeRule = createEmptyComposeRule()

    /**
     * Built positionally; only the id 101 is checked, inside the expected explanation page of the
     * Tips test.
     */
    private val exercise = GrammarExercise(
        101L, 12, 7f, null, 4.2f, 5, GrammarExercise.Type.OpenCloze, "Have you ever...?",
        "Use the present perfect for experiences up to now: have/has + past participle.",
        listOf(GrammarAssessment("I ___ (never / be) to Scotland.", "have never been")),
        GrammarTopic(1L, "Present Perfect", 2, 5), null,
    )

    @Before
    fun signIn() {
        // The cast to SingletonComponentImpl reaches the graph's providers directly, so the user
        // is signed in on the same singletons the activity is injected with.
        val graph = (RuntimeEnvironment.getApplication() as GeneratedComponentManagerHolder).generatedComponent() as SingletonComponentImpl
        runBlocking {
            // The result must be a Success, or the cast below throws and the test fails before any
            // activity opens.
            val signedIn = (graph.getHttpUserUseCase.get() as GetHttpUserUseCase)(
                username = "uid-grammar", email = "grammar@app.example", fullName = "Ann Grammar", signInProvider = "Google", pictureUrl = "",
            )
            (graph.authManager.get() as AuthManager).loginUser((signedIn as AppUiResult.Success<User>).data)
        }
    }

    /**
     * Builds and fully sets up the activity, then blocks for up to ten seconds until a Tips node
     * exists, so callers can click at once.
     */
    private fun open(): GrammarExerciseActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), GrammarExerciseActivity::class.java).putExtra("grammarExerciseArg", exercise)
        val activity = Robolectric.buildActivity(GrammarExerciseActivity::class.java, intent).setup().get()
        composeRule.waitUntil(10_000) { composeRule.onAllNodesWithText("Tips").fetchSemanticsNodes().isNotEmpty() }
        return activity
    }

    @Test
    fun tipsOpenTheExercisesExplanationPage() {
        val activity = open()
        composeRule.onNodeWithText("Tips").performClick()
        composeRule.waitForIdle()
        // nextStartedActivity takes the next started intent from the activity's shadow; its data
        // string must be the explanation page for exercise 101 with dark set to 0.
        assertEquals(
            "https://app.grammarhub.example/grammar/101/android/explanations/naked?dark=0",
            shadowOf(activity).nextStartedActivity.dataString,
        )
    }

    @Test
    fun aLargerFontIsKeptForTheNextExercise() {
        // The first activity gets one A+ tap and is then finished, before a second activity is
        // opened on the same exercise.
        open().also {
            composeRule.onNodeWithText("A+").performClick()
            composeRule.waitForIdle()
        }.finish()
        val next = open()
        // The new activity's state must hold an increment of 2 after that single tap, so the value
        // has to come from storage that outlives the first activity.
        assertEquals(2f, (next.viewModel.getStateFlow().value as GrammarExerciseScreenState).fontIncrement.value)
    }
}
