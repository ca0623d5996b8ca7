/*
 * Renders the grammar ExerciseScreen from a hand-built GrammarExerciseScreenState, with no view
 * model or server. It checks the timer, the "5" text and the solution text, and checks that Reset
 * sends ResetExerciseAction to the event callback. The screen reads the parent activity and the
 * theme from composition locals, so both are provided around it.
 */
package grammar.exercise.ui

import android.app.Application
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.MutableLiveData
import app.locals.LocalDefaults
import app.locals.LocalParentActivityProvider
import app.settings.ThemeRepository
import com.obletro.grammar_domain.model.GrammarAssessment
import com.obletro.grammar_domain.model.GrammarExercise
import com.obletro.grammar_domain.model.GrammarTopic
import com.obletro.testing.hostedComposeRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GrammarExerciseScreenTest {

    private val composeRule = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val rules: RuleChain = hostedComposeRule(composeRule)

    @Test
    fun theCorrectedAnswersShowTheScoreAndTheSolution() {
        val exercise = GrammarExercise(
            101L, 12, 7f, null, 4.2f, 5, GrammarExercise.Type.OpenCloze, "Have you ever...?",
            "Use the present perfect for experiences.",
            listOf(GrammarAssessment("I ___ (never / be) to Scotland.", "have never been"),
                GrammarAssessment("She ___ (already / finish) her homework.", "has already finished")),
            GrammarTopic(1L, "Present Perfect", 2, 5), null,
        )
        // The second answer, "has finished", differs from its solution, and correctionsMap pairs
        // gap 2 with that solution while gap 1 gets an empty string. The test expects the screen
        // to show the solution text for gap 2.
        val state = GrammarExerciseScreenState(
            loading = false, isBeingCorrected = false, exercise = exercise, ratingData = null,
            fontIncrement = mutableStateOf(0f),
            completablesMap = linkedMapOf("1" to "have never been", "2" to "has finished"),
            correctionsMap = mapOf("1" to "", "2" to "has already finished"),
        )
        // Collects every event the screen sends, in order, for the final comparison.
        val events = mutableListOf<UiEvent>()
        val activity = composeRule.activity
        val theme = ThemeRepository(activity.getSharedPreferences("grammar-screen", Context.MODE_PRIVATE))
        composeRule.setContent {
            CompositionLocalProvider(
                LocalParentActivityProvider.localParentActivity provides activity,
                LocalDefaults.localTheme provides theme,
            ) {
                // The LiveData holds 75 elapsed seconds, which the timer shows as "1:15" (1
                // minute, 15 seconds).
                ExerciseScreen(state, MutableLiveData(75)) { events.add(it) }
            }
        }

        composeRule.onNodeWithText("1:15").assertExists()
        composeRule.onNodeWithText("5").assertExists()
        composeRule.onNodeWithText("has already finished").assertExists()
        composeRule.onNodeWithText("Reset exercise").performScrollTo().performClick()
        // The list must hold exactly one ResetExerciseAction, so rendering and scrolling must not
        // send any other event.
        assertEquals(listOf<UiEvent>(ResetExerciseAction), events)
    }
}
