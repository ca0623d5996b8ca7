/*
 * Compose UI tests run under Robolectric, with the compose rule chained through hostedComposeRule.
 * Two tests load a real exercise from a ServerSession into AiAppViewModel. They render part of the
 * screen inside the Locals providers, tap through the UI and check the answers stored in the view
 * model's state. The third test draws MoodHeader in the light theme and compares the darkest pixel
 * of its title with the background's luminance.
 */
package aiapp

import android.app.Application
import android.content.Context
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.Composable
import app.exercise.ui.ToggleQuestionsPrompt
import app.tips.GlobalBottomSheetHost
import androidx.compose.ui.test.performClick
import androidx.lifecycle.SavedStateHandle
import app.exercise.ui2.OnOptionTapped
import app.exercise.ui2.ScreenContentLambda
import app.locals.BooleanStateHolder
import app.locals.LocalDefaults
import app.settings.ThemeRepository
import app.tips.GlobalBottomSheetData
import app.tips.LocalBottomSheetData
import com.obletro.ai_data.AiMapper
import com.obletro.ai_data.AiRepositoryImpl
import com.obletro.ai_domain.AiAppUseCase
import com.obletro.core.base.Action
import com.obletro.core_domain.user_domain.GetUserProfileUseCase
import com.obletro.core_domain.user_domain.IsUserLoggedInUseCase
import com.obletro.testing.NoAnalytics
import com.obletro.testing.ServerSession
import com.obletro.testing.hostedComposeRule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import android.os.Looper
import org.junit.Rule
import org.robolectric.Shadows.shadowOf
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.luminance
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.LocalContext
import app.exercise.ui.MoodHeader
import org.junit.Assert.assertTrue

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AiAppExerciseRenderTest {

    /**
     * The rule is not annotated itself; it takes part in each test only through the rules chain
     * below.
     */
    private val composeRule = createComposeRule()

    @get:Rule
    val rules: RuleChain = hostedComposeRule(composeRule)

    /**
     * The suppression covers the cast of ScreenContentLambda to a composable function type.
     */
    @Suppress("UNCHECKED_CAST")
    @Test
    fun theChoicesLayoutShowsTheServersQuestionAndATappedChoiceBecomesTheAnswerAndMovesOn() {
        ServerSession().use { session ->
            val viewModel = loadedViewModel(session)
            // loadedViewModel may return before an exercise has loaded; in that case the !! fails
            // the test here.
            val exercise = viewModel.getStateFlow().value.exercise!!
            // The first option of question "1" is the choice that the test taps.
            val choice = exercise.options["1"]!!.first()

            composeRule.setContent {
                val state = viewModel.getStateFlow().collectAsState().value
                // Strings coming from the UI are wrapped in OnOptionTapped and anything else is
                // cast to Action; runBlocking blocks until handleAction returns.
                val onAction: (Any?) -> Unit = { runBlocking { viewModel.handleAction(if (it is String) OnOptionTapped(it) else it as Action) } }
                Locals(session) {
                    (ScreenContentLambda(state, rememberScrollState(), rememberCoroutineScope(), onAction, 2) as (Composer, Int) -> Unit)
                        .invoke(currentComposer, 0)
                }
            }

            composeRule.onNodeWithText("Question 1").assertExists()
            // Choices are labelled with a letter prefix, so the first one reads "A) " followed by
            // its text.
            composeRule.onNodeWithText("A) $choice").performClick()
            composeRule.waitForIdle()
            // The tapped choice is expected to become question "1"'s answer, with selectedIndex at
            // 2 and "Check Answers" shown afterwards.
            assertEquals(choice, viewModel.getStateFlow().value.completablesMap["1"])
            assertEquals(2, viewModel.getStateFlow().value.selectedIndex)
            composeRule.onNodeWithText("Check Answers").assertExists()
        }
    }

    @Test
    fun anOptionTappedInTheQuestionsSheetAnswersItsQuestion() {
        ServerSession().use { session ->
            val viewModel = loadedViewModel(session)
            val exercise = viewModel.getStateFlow().value.exercise!!
            val option = exercise.options["1"]!!.last()

            composeRule.setContent {
                val state = viewModel.getStateFlow().collectAsState().value
                Locals(session) {
                    // Each question's options are joined with "////" into a single string, the
                    // form the prompt is given here.
                    ToggleQuestionsPrompt(
                        state, rememberScrollState(), exercise.questions, exercise.options.mapValues { it.value.joinToString("////") },
                        emptyMap(), Color.Blue,
                    ) { runBlocking { viewModel.handleAction(it) } }
                    // The host is composed beside the prompt, and the option is then searched for
                    // in the whole tree once the sheet opens.
                    GlobalBottomSheetHost()
                }
            }

            composeRule.onNodeWithText("Tap to display the questions").performClick()
            composeRule.waitForIdle()
            // The option's text may match more than one node; the first match is clicked.
            composeRule.onAllNodesWithText(option)[0].performClick()
            composeRule.waitForIdle()
            assertEquals(option, viewModel.getStateFlow().value.completablesMap["1"])
        }
    }

    /** The header's back control (the course's title) reads on the screen's light background. */
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    fun theHeadersBackControlStandsOutFromTheScreensBackground() {
        var background = Color.Unspecified
        lateinit var view: View
        composeRule.setContent {
            view = LocalView.current
            // false selects the light theme, and its background colour is captured for the
            // comparison.
            theme.AppTheme(false) {
                background = MaterialTheme.colorScheme.background
                // The header is given the hosting activity through LocalParentActivity.
                CompositionLocalProvider(locals.LocalParentActivity provides LocalContext.current as ComponentActivity) {
                    Box(Modifier.background(background)) { MoodHeader("B1", "signs", false) {} }
                }
            }
        }

        // The title "B1 Preliminary" marks the area whose pixels are checked.
        val bounds = composeRule.onNodeWithText("B1 Preliminary").fetchSemanticsNode().boundsInRoot
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The darkest pixel is taken over every pixel inside the title's bounds.
        val darkest = (bounds.left.toInt() until bounds.right.toInt()).minOf { x ->
            (bounds.top.toInt() until bounds.bottom.toInt()).minOf { y -> Color(bitmap.getPixel(x, y)).luminance() }
        }
        // The title must be at least 0.3 darker, so a background of luminance 1.0 needs a pixel
        // below 0.7.
        assertTrue("darkest $darkest on ${background.luminance()}", background.luminance() - darkest > 0.3f)
    }

    /**
     * Provides a theme repository backed by the "ai-theme" preferences, a new BooleanStateHolder
     * for the bottom message, and bottom-sheet data with a remembered sheet state.
     */
    @Composable
    private fun Locals(session: ServerSession, content: @Composable () -> Unit) = CompositionLocalProvider(
        LocalDefaults.localTheme provides ThemeRepository(session.context.getSharedPreferences("ai-theme", Context.MODE_PRIVATE)),
        LocalDefaults.localBottomMessage provides BooleanStateHolder(),
        LocalBottomSheetData provides GlobalBottomSheetData(rememberModalBottomSheetState()),
        content = content,
    )

    /**
     * Builds the view model with the level, type and activity arguments, then runs the main looper
     * for up to 20 seconds until an exercise loads. If none has loaded by then, it returns the
     * view model anyway.
     */
    private fun loadedViewModel(session: ServerSession): AiAppViewModel {
        val repository = AiRepositoryImpl(session.service(), session.authManager, AiMapper(), session.coreAppData)
        val viewModel = AiAppViewModel(
            // The level as the AI app's main screen names it.
            SavedStateHandle(mapOf("level_arg" to "b1", "type_arg" to "travel", "activity_arg" to "multiple-choice")),
            GetUserProfileUseCase(session.authManager),
            AiAppUseCase(repository, IsUserLoggedInUseCase(session.authManager)),
            NoAnalytics,
        )
        // The view model loads its exercise as it starts; a second load would replace it later.
        val deadline = System.currentTimeMillis() + 20_000
        // Each pass runs the tasks pending on the main looper, then sleeps 20 ms so that real time
        // passes for the load.
        while (viewModel.getStateFlow().value.exercise == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return viewModel
    }
}
