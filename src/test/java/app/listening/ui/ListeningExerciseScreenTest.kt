/*
 * A Compose UI test for the listening exercise screen of a multiple-choice exercise served by the
 * ServerSession. The view model is built first and polled until loading ends.
 * ExerciseDetailScreenContent is then set with the composition locals it reads: theme, parent
 * activity and bottom message. A tap on an option has to reach the view model through
 * dispatchAction and show up in completableExerciseItems.
 */
package app.listening.ui

import android.app.Application
import android.os.Looper
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obletro.testing.ServerSession
import com.obletro.testing.hostedComposeRule
import app.settings.ThemeRepository
import locals.LocalParentActivity
import locals.LocalBottomMessage
import app.locals.BooleanStateHolder
import locals.LocalTheme
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ListeningExerciseScreenTest {

    /**
     * The rule carries no annotation of its own; hostedComposeRule wraps it in the RuleChain
     * below, and that chain is what JUnit applies.
     */
    private val composeRule = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val rules: RuleChain = hostedComposeRule(composeRule)

    @Test
    fun aMultipleChoiceQuestionShowsEachOptionAsAChoice() {
        ServerSession().use { session ->
            val viewModel = session.listeningExerciseViewModel(mapOf("activity_slug" to "multiple-choice", "exerciseIdArg" to 4401L))
            // This is the same bounded polling as the other tests' waitWhile: at most 500 rounds
            // of idling the main looper.
            for (i in 0 until 500) {
                if (!viewModel.currentScreenState.isLoading) break
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            val theme = ThemeRepository(session.context.getSharedPreferences("listening-screen", Context.MODE_PRIVATE))
            composeRule.setContent {
                CompositionLocalProvider(LocalTheme provides theme, LocalParentActivity provides composeRule.activity,
                    LocalBottomMessage provides BooleanStateHolder()) {
                    // The flow is collected starting from currentScreenState, so the first frame
                    // already shows the loaded exercise.
                    val state by viewModel.getStateFlow().collectAsStateWithLifecycle(viewModel.currentScreenState)
                    // The state is cast to ListeningExerciseScreenState, the type
                    // ExerciseDetailScreenContent takes.
                    ExerciseDetailScreenContent(state as ListeningExerciseScreenState, viewModel::dispatchAction)
                }
            }
            composeRule.onNodeWithText("at college").assertExists()
            composeRule.onNodeWithText("as a child").performClick()
            // The click is handled asynchronously, so waitUntil polls for up to 10 s until the
            // first item's key "1" holds the chosen option.
            composeRule.waitUntil(10_000) { viewModel.currentScreenState.completableExerciseItems["1"] == "as a child" }
        }
    }
}
