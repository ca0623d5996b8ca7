package com.obletro.exam_simulator.screens

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.printToString
import android.os.Looper
import app.navigation2.ExternalNavigator
import java.time.Duration
import brirarel.ui.EffectHandler
import brirarel.ui.NavigateToBriraRel
import com.obletro.core_data.auth.AuthManager
import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.user_domain.GetHttpUserUseCase
import com.obletro.core_domain.user_domain.User
import com.obletro.english_b1.SingletonComponentImpl
import com.obletro.exam_simulator_domain.ExamSimulationType
import com.obletro.payments_domain.SetPaidUseCase
import com.obletro.testing.AppGraphTest
import dagger.hilt.internal.GeneratedComponentManagerHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import androidx.test.platform.app.InstrumentationRegistry
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import stubs.store.TestStore

/**
 * The exam simulator from its landing's tap, through the app's graph, for a user whose purchase
 * the store stand-in confirms (set to paid here, in the test alone).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen: the multiple-questions part shows its text and questions at once
class ExamSimulationActivityTest : AppGraphTest() {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @After
    fun unpaidStore() = TestStore.reset()

    @Test
    fun aPaidUserTakesTheReadingExamPartByPartAnsweringToItsResultsAndStartsAgain() {
        val app = RuntimeEnvironment.getApplication()
        val graph = (app as GeneratedComponentManagerHolder).generatedComponent() as SingletonComponentImpl
        TestStore.confirm { it == "token-exam" }
        runBlocking {
            val signedIn = (graph.getHttpUserUseCase.get() as GetHttpUserUseCase)(
                username = "uid-exam", email = "exam@app.example", fullName = "Ann Exam", signInProvider = "Google", pictureUrl = "",
            )
            (graph.authManager.get() as AuthManager).loginUser((signedIn as AppUiResult.Success<User>).data)
            (graph.setPaidUseCase.get() as SetPaidUseCase)("order-exam", "token-exam", true)
        }

        val exam = startFromTheLanding(app)
        val viewModel = exam.get().viewModel
        val parts = listOf("Signs", "Matching", "Multiple questions", "Missing sentences", "Multiple choice", "Open cloze")
        parts.forEachIndexed { index, part ->
            waitFor("Part ${index + 1}: $part")
            composeRule.mainClock.advanceTimeBy(3_000)
            // The third part answers its first question right (of two): it counts in the results.
            if (index == 2) composeRule.onNodeWithText("B She was given a camera").performScrollTo().performClick()
            if (index == 2) {
                // Two minutes with the app in the background: the part's time stands still.
                exam.pause()
                composeRule.mainClock.advanceTimeBy(120_000)
                exam.resume()
            }
            if (index == 0) {
                // Both signs answered right and checked in place; Continue moves on.
                composeRule.onNodeWithText("A Shop closes early today").performScrollTo().performClick()
                composeRule.onNodeWithText("B Swimming is not allowed").performScrollTo().performClick()
                waitFor("Check")
                composeRule.onNodeWithText("Check").performScrollTo().performClick()
                waitFor("Continue")
                composeRule.onNodeWithText("Continue").performScrollTo().performClick()
                return@forEachIndexed
            }
            if (index == 1) {
                // The matching part: a person's button offers the texts; Maria gets the right one, Tom a wrong one.
                composeRule.onNodeWithText("Choose for Maria").performScrollTo().performClick()
                waitFor("Select for Maria")
                composeRule.onAllNodes(hasText("Select for Maria"))[0].performScrollTo().performClick()
                waitFor("Selected for Maria")
                composeRule.onNodeWithText("Choose for Tom").performScrollTo().performClick()
                waitFor("Select for Tom")
                composeRule.onAllNodes(hasText("Select for Tom"))[1].performScrollTo().performClick()
                waitFor("Selected for Tom")
                composeRule.onAllNodes(hasText("Submit"))[0].performScrollTo().performClick()
                waitFor("Correct answers: 1/2")
            }
            if (index == 3) {
                // A tap on a gap offers the sentences; the one picked fills it. Both gaps right: the part's mark is 10.
                composeRule.onNodeWithText("(1) ..........").performScrollTo().performClick()
                waitFor("A The teacher found a sunny corner.")
                composeRule.onNodeWithText("A The teacher found a sunny corner.").performClick()
                waitFor("Unselect")
                composeRule.onNodeWithText("(2) ..........").performScrollTo().performClick()
                composeRule.onNodeWithText("B By June we had tomatoes.").performScrollTo().performClick()
            }
            if (index == 4) {
                // The multiple choice part: a tap on a gap offers its options; the one picked fills it.
                composeRule.onNodeWithText("(1) ..........").performScrollTo().performClick()
                waitFor("made")
                composeRule.onNodeWithText("made").performClick()
                composeRule.onNodeWithText("(2) ..........").performScrollTo().performClick()
                waitFor("taught")
                composeRule.onNodeWithText("taught").performClick()
                waitFor("Check")
                composeRule.onNodeWithText("Check").performScrollTo().performClick()
                waitFor("Correct answers: 1/2")
                composeRule.onNodeWithText("Finish part").performScrollTo().performClick()
                return@forEachIndexed
            }
            if (index == 5) {
                // The open cloze: a word in each gap, checked in place; the wrong one's right word shows.
                composeRule.onAllNodes(hasSetTextAction())[0].performTextInput("in")
                composeRule.onAllNodes(hasSetTextAction())[1].performTextInput("as")
                waitFor("Check")
                composeRule.onNodeWithText("Check").performScrollTo().performClick()
                waitFor("Correct answers: 1/2")
                composeRule.onNodeWithText("than").assertExists()
            }
            composeRule.onNodeWithText("Finish part").performClick()
        }

        waitFor("Review part 6")
        // Each part's card, in the parts' order, shows that part's mark.
        assertEquals(listOf(10.0, 5.0, 5.0, 10.0, 5.0, 5.0).map { "Mark: $it" },
            composeRule.onAllNodes(hasText("Mark: ", substring = true)).fetchSemanticsNodes().map { it.config[SemanticsProperties.Text].joinToString() })
        // Parts on the first commit's timer count only after five seconds; the six parts still add up to six or more.
        assertTrue("time ${viewModel.timeLiveData.value}", viewModel.timeLiveData.value!! in 6 until 120)
        assertEquals(viewModel.currentScreenState.readingExam, viewModel.briraRelUseCase.getCachedReadingExamSimulation())

        // Leave and start again: a new exam from its first part.
        exam.pause().stop().destroy()
        startFromTheLanding(app)
        waitFor("Part 1: Signs")
    }

    /** The landing's tap on the reading exam, as its effect handler opens the exam. */
    private fun startFromTheLanding(app: android.app.Application) =
        EffectHandler(ExternalNavigator(app, app.packageName, "", "", ""), 0)
            .invoke(CoroutineScope(Dispatchers.Unconfined), NavigateToBriraRel(ExamSimulationType.Reading))
            .let { shadowOf(app).nextStartedActivity }
            .let { started ->
                assertEquals(ExamSimulationActivity::class.java.name, started.component?.className)
                // As on a phone, which a tap puts in touch mode: a tapped button takes no focus.
                InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
                Robolectric.buildActivity(ExamSimulationActivity::class.java, started).setup()
            }

    /** Lets the app run (the paused main looper, its clock advanced) until [text] shows. */
    private fun waitFor(text: String) {
        for (i in 0 until 500) {
            if (composeRule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
        throw AssertionError("\"$text\" not shown:\n" + composeRule.onRoot().printToString())
    }
}
