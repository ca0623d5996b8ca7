/*
 * Renders ExerciseScreen with Compose under Robolectric. A real ExerciseDetailViewModel and
 * repository on a ServerSession back the screen, and the tests drive it through text input, clicks
 * and semantics actions. show waits for the first load, provides the theme and bottom-message
 * locals, and collects the view model's state flow, so state changes recompose the screen and user
 * actions go back through dispatchAction. Each test holds its session in use, so the session
 * closes even when an assertion fails.
 */
package exercisescreen

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.SavedStateHandle
import app.locals.BooleanStateHolder
import app.locals.LocalDefaults
import app.settings.ThemeRepository
import locals.LocalTheme
import com.obletro.core.utils.ResourceProvider
import com.obletro.core_data.mapper.ExerciseRatingMapper
import com.obletro.core_data.ratings.RatingsRepositoryImpl
import com.obletro.core_data.exercises.ExerciseUserAnswersMapper
import com.obletro.core_data.exercises.SolvedExerciseMapper
import com.obletro.core_data.user_data.UserManager
import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.ratings.RatingsUseCase
import com.obletro.core_domain.user_domain.LogoutUserUseCase
import com.obletro.core_domain.user_domain.MakeProUserUseCase
import com.obletro.testing.ServerSession
import com.obletro.testing.hostedComposeRule
import com.obletro.use_of_english_data.AlmeNiaRepositoryImpl
import com.obletro.use_of_english_data.exercise_detail.ExerciseDetailMapper
import com.obletro.use_of_english_data.exercises_list.ExerciseBareMapper
import com.obletro.use_of_english_data.quantities.ActivitiesQuantityMapper
import com.obletro.use_of_english_data.quantities.AlmeNiaQuantityMapper
import com.obletro.use_of_english_data.quantities.UserCourseQuantityMapper
import com.obletro.use_of_english_domain.exercise_detail.DeleteSolvedExerciseUseCase
import com.obletro.use_of_english_domain.exercise_detail.GetExerciseDetailUseCase
import com.obletro.use_of_english_domain.exercise_detail.GetKeywordTransformationExerciseDetailUseCase
import com.obletro.use_of_english_domain.exercise_detail.PostSolvedExerciseUseCase
import com.obletro.use_of_english_domain.user_exercise.GetExerciseUserAnswersUseCase
import exercise.screen.ExerciseDetailViewModel
import exercise.screen.ExerciseScreenState
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.TextLayoutResult
import app.settings.ColorPalette
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExerciseScreenTest {

    private val composeRule = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val rules: RuleChain = hostedComposeRule(composeRule)

    /**
     * Each round advances the main looper by 50 ms of simulated time before checking, so delayed
     * tasks also run. It stops after 500 rounds without failing.
     */
    private fun idleUntil(done: () -> Boolean) {
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) break
            Thread.sleep(10)
        }
    }

    /**
     * Uses the session's context and a "uoe-screen" preferences file. The font test reads that
     * same file back.
     */
    private fun repository(session: ServerSession): AlmeNiaRepositoryImpl {
        val app = session.context
        return AlmeNiaRepositoryImpl(
            app, session.coreAppData, session.service(), session.authManager,
            ExerciseBareMapper(UserManager(app.getSharedPreferences("uoe-screen", Context.MODE_PRIVATE))),
            ExerciseDetailMapper(), AlmeNiaQuantityMapper(), ActivitiesQuantityMapper(),
            ExerciseUserAnswersMapper(), SolvedExerciseMapper(), UserCourseQuantityMapper(),
        )
    }

    /**
     * Adds activity_name, course_color and course_name for the screen header. course defaults to
     * an empty string, and only the word-count test passes a value ("FCE").
     */
    private fun viewModel(session: ServerSession, repository: AlmeNiaRepositoryImpl, id: Long, slug: String, course: String = ""): ExerciseDetailViewModel {
        val app = session.context
        return ExerciseDetailViewModel(
            SavedStateHandle(mapOf("exerciseIdArg" to id, "activity_slug" to slug, "activity_name" to "Open Cloze", "course_color" to "#3366CC", "course_name" to course)),
            GetExerciseDetailUseCase(repository, MakeProUserUseCase(session.authManager)),
            GetKeywordTransformationExerciseDetailUseCase(repository, MakeProUserUseCase(session.authManager)),
            LogoutUserUseCase(session.authManager),
            GetExerciseUserAnswersUseCase(repository),
            app.getSharedPreferences("uoe-screen", Context.MODE_PRIVATE),
            PostSolvedExerciseUseCase(repository),
            DeleteSolvedExerciseUseCase(repository),
            ResourceProvider(app),
            RatingsUseCase(RatingsRepositoryImpl(session.service(), ExerciseRatingMapper(), session.authManager)),
        )
    }

    /**
     * Waits for loading to end before setContent, so the first composition already has the
     * exercise. When dark is null the stored theme is left alone; otherwise setDarkMode runs
     * blocking before composing.
     */
    private fun show(viewModel: ExerciseDetailViewModel, dark: Boolean? = null) {
        idleUntil { !(viewModel.getCurrentScreenState() as ExerciseScreenState).isLoading }
        val theme = ThemeRepository(composeRule.activity.getSharedPreferences("uoe-screen-theme", Context.MODE_PRIVATE))
        dark?.let { runBlocking { theme.setDarkMode(it) } }
        composeRule.setContent {
            CompositionLocalProvider(LocalDefaults.localBottomMessage provides BooleanStateHolder(), LocalTheme provides theme) {
                // collectAsState recomposes on each state emission, so dispatched actions show up
                // on screen.
                val state by viewModel.getStateFlow().collectAsState()
                ExerciseScreen(state as ExerciseScreenState, viewModel::dispatchAction, viewModel.elapsedSeconds)
            }
        }
    }

    @Test
    fun aKeywordTransformationResetEmptiesItsTypedFields() {
        ServerSession().use { session ->
            val viewModel = viewModel(session, repository(session), 6401L, "keyword-transformation")
            fun state() = viewModel.getCurrentScreenState() as ExerciseScreenState
            show(viewModel)
            // The first node that accepts text input is the first gap.
            composeRule.onAllNodes(hasSetTextAction())[0].performTextInput("since I last saw")
            // Waits until the typed text has reached the view model's answers before resetting.
            idleUntil { state().completableExerciseItems.isNotEmpty() }
            // performScrollTo brings the button into view before the click.
            composeRule.onNodeWithText("Reset exercise").performScrollTo().performClick()
            // The frame that draws the reload's loading, as the screen does while the request runs.
            composeRule.mainClock.advanceTimeByFrame()
            // Waits for both conditions: answers cleared and the reload finished.
            idleUntil { state().completableExerciseItems.isEmpty() && !state().isLoading }
            // substring = false requires the field to be exactly empty, not merely to contain an
            // empty string.
            composeRule.onAllNodes(hasSetTextAction())[0].assert(hasText("", substring = false))
        }
    }

    @Test
    fun anOpenClozeIsTypedIntoResetSubmittedCorrectedAndRated() {
        ServerSession().use { session ->
            val repository = repository(session)
            val viewModel = viewModel(session, repository, 5101L, "open-cloze")
            fun state() = viewModel.getCurrentScreenState() as ExerciseScreenState
            show(viewModel)

            // The text "Dear" shows the open cloze content was loaded and drawn.
            composeRule.onNodeWithText("Dear").assertExists()
            // Reset takes a typed answer back out.
            composeRule.onAllNodes(hasSetTextAction())[0].performTextInput("on")
            composeRule.onNodeWithText("Reset exercise").performClick()
            idleUntil { state().completableExerciseItems.isEmpty() && !state().isLoading }
            assertEquals(emptyMap<String, String>(), state().completableExerciseItems.toMap())
            // Gap 1 is typed right, gap 2 wrong.
            composeRule.onAllNodes(hasSetTextAction())[0].performTextInput("in")
            composeRule.onAllNodes(hasSetTextAction())[1].performTextInput("then")
            composeRule.onNodeWithText("Submit").performClick()
            // Submitting posts the solution. The score is then awaited and compared with what the
            // repository stores.
            idleUntil { state().userScore != null }
            assertEquals(5f, state().userScore)
            val saved = runBlocking { GetExerciseUserAnswersUseCase(repository)("open-cloze", 5101L) }
            // The stored score equals the displayed 5, so the submitted result reached the
            // repository.
            assertEquals(5f, (saved as AppUiResult.Success).data.score)

            composeRule.onNodeWithText("THAN", substring = true).assertExists()
            // The rating control is found by its content description, "Rate 4".
            composeRule.onNodeWithContentDescription("Rate 4").performClick()
            idleUntil { state().ratingResponse != null }
            assertEquals(4, state().ratingResponse!!.userRating)
        }
    }

    @Test
    fun theFontSizeButtonStepsTheTextAndKeepsIt() {
        ServerSession().use { session ->
            val viewModel = viewModel(session, repository(session), 5101L, "open-cloze")
            fun state() = viewModel.getCurrentScreenState() as ExerciseScreenState
            show(viewModel)
            // One click on the font-size control. The test expects the stored increment to go from
            // the 0f default to 2f.
            composeRule.onNodeWithContentDescription("Font size").performClick()
            val preferences = session.context.getSharedPreferences("uoe-screen", Context.MODE_PRIVATE)
            idleUntil { preferences.getFloat("exerciseFontIncrementKey", 0f) == 2f }
            // The view model's fontIncrement and the preference hold the same 2f, so the screen
            // state and the stored value agree.
            assertEquals(2f, state().fontIncrement.value)
            assertEquals(2f, preferences.getFloat("exerciseFontIncrementKey", 0f))
        }
    }

    @Test
    fun resetTakesTheSolvedExerciseOffTheServer() {
        ServerSession().use { session ->
            val repository = repository(session)
            val viewModel = viewModel(session, repository, 5101L, "open-cloze")
            show(viewModel)
            // The solution is posted after show has loaded the screen, so the screen never
            // displayed it. Reset must still remove it from the server.
            runBlocking { PostSolvedExerciseUseCase(repository)("open-cloze", 5101L, 5f, 30L, "{\"1\":\"in\"}") }
            composeRule.onAllNodes(hasSetTextAction())[0].performTextInput("in")
            composeRule.onNodeWithText("Reset exercise").performClick()
            // Polls the repository itself, not the screen state, until reading the answers no
            // longer returns Success.
            idleUntil { runBlocking { GetExerciseUserAnswersUseCase(repository)("open-cloze", 5101L) } !is AppUiResult.Success }
            assertFalse(runBlocking { GetExerciseUserAnswersUseCase(repository)("open-cloze", 5101L) } is AppUiResult.Success)
        }
    }

    @Test
    fun aKeywordTransformationSentenceSaysHowManyWordsItTakes() {
        ServerSession().use { session ->
            val viewModel = viewModel(session, repository(session), 6401L, "keyword-transformation", course = "FCE")
            show(viewModel)
            // onFirst accepts several matching nodes and requires at least one.
            composeRule.onAllNodesWithText("Use 2 to 5 words").onFirst().assertExists()
        }
    }

    @Test
    fun aKeywordTransformationSentenceReadsOnTheDarkCard() {
        ServerSession().use { session ->
            val viewModel = viewModel(session, repository(session), 6401L, "keyword-transformation")
            show(viewModel, dark = true)
            val layouts = mutableListOf<TextLayoutResult>()
            // The GetTextLayoutResult semantics action fills the list with the node's text layout,
            // which exposes the color actually used to draw it.
            composeRule.onNodeWithText("I haven't seen Tom for ages.").fetchSemanticsNode()
                .config[SemanticsActions.GetTextLayoutResult].action!!(layouts)
            // With dark mode stored, the sentence must use the palette's dark-mode text color.
            assertEquals(ColorPalette.textColor(true), layouts.first().layoutInput.style.color)
        }
    }
}
