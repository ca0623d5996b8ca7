/*
 * Runs a whole listening exam through BriraRelScreen with a real ExamSimulationViewModel on a
 * ServerSession. Each of the four parts is opened and its audio played, some parts are answered
 * and checked, and the summary marks are compared at the end. The use case, repository and mappers
 * share the session's service, auth manager and coreAppData, and the view model gets simulation
 * type 1 and its own preferences. Progress is driven by waitFor, which pumps the paused main
 * looper until an expected text appears, so every step depends on the one before it having
 * rendered.
 */
package brirarel.ui

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import app.locals.BooleanStateHolder
import locals.LocalBottomMessage
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.compose.rememberNavController
import app.settings.ThemeRepository
import com.obletro.exam_simulator_data.BriraRelMapper
import com.obletro.exam_simulator_data.BriraRelRepositoryImpl
import com.obletro.exam_simulator_domain.BriraRelUseCase
import com.obletro.listening_data.mapper.ListeningExerciseDetailMapper
import com.obletro.reading_data.ReadingMapper
import com.obletro.testing.ServerSession
import com.obletro.testing.hostedComposeRule
import com.obletro.use_of_english_data.exercise_detail.ExerciseDetailMapper
import exercise.ui.compose.BriraRelScreen
import locals.LocalNavController
import locals.LocalParentActivity
import java.time.Duration
import locals.LocalTheme
import org.junit.Assert.assertEquals
import androidx.test.platform.app.InstrumentationRegistry
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExamSimulationScreenTest {

    // As on a phone, which a tap puts in touch mode (before the rule starts the activity): a tapped button takes no focus.
    init { InstrumentationRegistry.getInstrumentation().setInTouchMode(true) }

    /**
     * The rule is activity-backed because the screen also receives composeRule.activity as
     * LocalParentActivity.
     */
    private val composeRule = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val rules: RuleChain = hostedComposeRule(composeRule)

    @Test
    fun aListeningExamRunsPartByPartWithItsAudioAnsweredAndCheckedToItsMarks() {
        // Each recording takes a moment to arrive, as over a network.
        ShadowMediaPlayer.setMediaInfoProvider { Thread.sleep(1500); ShadowMediaPlayer.MediaInfo(60_000, 0) }
        ServerSession().use { session ->
            val useCase = BriraRelUseCase(
                BriraRelRepositoryImpl(
                    session.service(),
                    BriraRelMapper(ListeningExerciseDetailMapper(), ReadingMapper(), ExerciseDetailMapper()),
                    session.authManager,
                    session.coreAppData,
                ),
            )
            // "examSimulationTypeId" set to 1 picks the exam the view model loads. The part titles
            // below are the ones the session serves for it.
            val viewModel = ExamSimulationViewModel(
                SavedStateHandle(mapOf("examSimulationTypeId" to 1)), useCase, session.coreAppData,
                session.context.getSharedPreferences("exam-screen", Context.MODE_PRIVATE),
            )
            val theme = ThemeRepository(session.context.getSharedPreferences("exam-theme", Context.MODE_PRIVATE))
            // rememberNavController must run in composition, so the nav controller is made inside
            // setContent, along with a fresh bottom-message holder.
            composeRule.setContent {
                CompositionLocalProvider(
                    LocalNavController provides rememberNavController(),
                    LocalTheme provides theme,
                    LocalParentActivity provides composeRule.activity,
                    LocalBottomMessage provides BooleanStateHolder(),
                ) {
                    BriraRelScreen(Modifier, viewModel)
                }
            }

            // Parts are visited in order, and each one must show its title before anything in it
            // is touched.
            for (part in listOf("Part 1: Pictures", "Part 2: Extracts", "Part 3: Gapped text", "Part 4: Multiple choice")) {
                waitFor(part)
                // Each part's audio player loads its recording; a tap on Play starts it.
                waitFor("Play")
                composeRule.onNodeWithText("Play").performClick()
                // Play must be gone right after the tap, with no looper idling in between.
                composeRule.onNodeWithText("Play").assertDoesNotExist()
                // Two options are chosen and submitted, and "Correct answers: 2/2" shows once the
                // checked result is rendered.
                if (part == "Part 2: Extracts") {
                    // Both questions answered right and submitted: the part is checked in place.
                    composeRule.onNodeWithText("to change the time").performScrollTo().performClick()
                    composeRule.onNodeWithText("at the cafe").performScrollTo().performClick()
                    waitFor("Submit")
                    composeRule.onNodeWithText("Submit").performScrollTo().performClick()
                    waitFor("Correct answers: 2/2")
                }
                if (part == "Part 3: Gapped text") {
                    // One gap right (case aside), one wrong: its right answer shows once checked, and Next moves on.
                    composeRule.onAllNodes(hasSetTextAction())[0].performTextInput("monday")
                    composeRule.onAllNodes(hasSetTextAction())[1].performTextInput("pen")
                    waitFor("Show solutions")
                    // In this part Show solutions, not Submit, checks the answers and reveals the
                    // expected ones.
                    composeRule.onNodeWithText("Show solutions").performScrollTo().performClick()
                    waitFor("Correct answers: 1/2")
                    // "dictionary" is the revealed right answer for the gap answered "pen".
                    composeRule.onNodeWithText("dictionary").assertExists()
                    // This part is left with Next, while the other parts are left with Finish
                    // part.
                    composeRule.onNodeWithText("Next").performScrollTo().performClick()
                } else {
                    composeRule.onNodeWithText("Finish part").performClick()
                }
            }

            // The answered parts' cards show their marks, the others a failing one.
            waitFor("Review part 4")
            // The part cards are listed again after the last part, starting with part 1.
            composeRule.onNodeWithText("Part 1: Pictures").assertExists()
            // The marks follow the checks. Part 2 at 2/2 gives 10.0 and part 3 at 1/2 gives 5.0.
            // Parts 1 and 4, never answered, give 0.0, which makes two zero marks.
            assertEquals(2, composeRule.onAllNodes(hasText("Mark: 0.0")).fetchSemanticsNodes().size)
            assertEquals(1, composeRule.onAllNodes(hasText("Mark: 10.0")).fetchSemanticsNodes().size)
            assertEquals(1, composeRule.onAllNodes(hasText("Mark: 5.0")).fetchSemanticsNodes().size)
        }
    }

    /** Lets the view model's coroutines run (on the paused main looper) until [text] shows. */
    private fun waitFor(text: String) {
        // Runs up to 500 rounds of 20 ms looper time plus 10 ms of real sleep. The sleep gives
        // work off the main thread, such as the slow media preparation, real time to finish.
        for (i in 0 until 500) {
            if (composeRule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
        // On timeout the failure carries a dump of the whole semantics tree, so the screen that
        // was actually shown can be read.
        throw AssertionError("\"$text\" not shown:\n" + composeRule.onRoot().printToString())
    }
}
