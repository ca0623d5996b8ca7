/*
 * Drives the fluency texts screens by their Compose text. The first test builds the topics host
 * and waits for a topic from the server. The second signs a user in through the app graph and
 * opens a topic's detail. It then taps Practice and checks that the exercise activity started with
 * the same topic id.
 */
package com.obletro.fluency_texts

import android.content.Intent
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
import com.obletro.fluency_texts.screens.detail.FluencyTextDetailActivity
import com.obletro.fluency_texts.screens.exercise.FluencyTextExerciseActivity
import com.obletro.testing.AppGraphTest
import dagger.hilt.internal.GeneratedComponentManagerHolder
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The fluency texts' host, injected by the app's graph, draws the topics the server gives. */
@RunWith(RobolectricTestRunner::class)
class BridaTiaActivityTest : AppGraphTest() {

    /**
     * An empty rule starts no activity; it reads the Compose content of activities built with
     * Robolectric.
     */
    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun theFluencyTextsShowTheServersTopics() {
        Robolectric.buildActivity(BridaTiaActivity::class.java).setup()
        // waitUntil throws after 10 s if "Holidays" never appears, failing the test.
        composeRule.waitUntil(10_000) {
            composeRule.onAllNodesWithText("Holidays").fetchSemanticsNodes().isNotEmpty()
        }
    }

    /** A text's Practice opens its exercise (the detail's effects reached no handler: the tap did nothing). */
    @Test
    fun aTextsPracticeOpensItsExercise() {
        val app = RuntimeEnvironment.getApplication()
        val graph = (app as GeneratedComponentManagerHolder).generatedComponent() as SingletonComponentImpl
        // The user is logged in before the detail activity is built.
        runBlocking {
            val signedIn = (graph.getHttpUserUseCase.get() as GetHttpUserUseCase)(
                username = "uid-fluency", email = "fluency@app.example", fullName = "Ann Fluency", signInProvider = "Google", pictureUrl = "",
            )
            (graph.authManager.get() as AuthManager).loginUser((signedIn as AppUiResult.Success<User>).data)
        }
        // fluencyTextTopicIdArg carries topic 3, which the exercise's intent must carry on.
        val intent = Intent(app, FluencyTextDetailActivity::class.java).putExtra("fluencyTextTopicIdArg", 3L)
        val activity = Robolectric.buildActivity(FluencyTextDetailActivity::class.java, intent).setup().get()
        // Up to 500 rounds; each runs main looper tasks due in the next 20 ms and sleeps 10 ms of
        // real time so background work can finish. If Practice never shows, the click on the next
        // line fails.
        for (i in 0 until 500) {
            if (composeRule.onAllNodesWithText("Practice").fetchSemanticsNodes().isNotEmpty()) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
        composeRule.onNodeWithText("Practice").performClick()
        // Runs the tasks the tap posted, so the exercise activity is started before it is read.
        shadowOf(Looper.getMainLooper()).idle()

        val started = shadowOf(activity).nextStartedActivity
        // started?. lets a missing start fail this assertion with a message instead of a null
        // dereference.
        assertEquals(FluencyTextExerciseActivity::class.java.name, started?.component?.className)
        // The default 0 tells a missing extra apart from the forwarded id 3.
        assertEquals(3L, started.getLongExtra("fluencyTextTopicIdArg", 0L))
    }
}
