/*
 * Exercises ReadingActivityScreen on a Robolectric ComponentActivity. showExercise builds a
 * ReadingExerciseViewModel over a ServerSession repository and waits for its load. It then
 * composes the screen with the activity, theme, bottom message and global bottom sheet as
 * composition locals, inside the drag-and-drop layer. Tests tap, long-press and scroll to nodes
 * found by text, then read results from the view model's state or its effect flow. Checking and
 * rating finish asynchronously, so several tests poll the main looper in 50 ms steps until the
 * state fields they need settle. The tests cover the signs, missing-sentences and
 * missing-paragraphs types, a failed load with retry, and a rating followed by leaving.
 */
package reading.exercise

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTouchInput
import androidx.lifecycle.SavedStateHandle
import app.locals.BooleanStateHolder
import app.locals.LocalDefaults
import app.locals.LocalParentActivityProvider
import app.reading.cache.ReadingRepositoryImpl
import app.reading.data.ExerciseFetcher
import app.reading.data.ReadingCourseActivityFetcher
import app.reading.data.ReadingRepositoryHolder
import app.reading.data.ReadingRepositoryWrapper
import app.settings.ThemeRepository
import app.tips.GlobalBottomSheetData
import bottomsheet.LocalGlobalBottomSheet
import com.obletro.core_data.base.DispatcherProviderImpl
import com.obletro.core_data.exercises.ExerciseUserAnswersMapper
import com.obletro.core_data.exercises.SolvedExerciseMapper
import com.obletro.core_data.mapper.ExerciseRatingMapper
import com.obletro.core_data.ratings.RatingsRepositoryImpl
import com.obletro.core_domain.ratings.RatingState
import com.obletro.core_domain.ratings.RatingsUseCase
import com.obletro.core_domain.user_domain.MakeProUserUseCase
import com.obletro.reading_data.ReadingMapper
import com.obletro.reading_domain.entities.ReadingCourseActivityEntity
import com.obletro.reading_domain.entities.ReadingCourseEntity
import com.obletro.testing.ServerSession
import com.obletro.testing.WithNavigators
import com.obletro.testing.hostedComposeRule
import java.time.Duration
import ui.draganddrop.DragAndDropContent
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReadingActivityScreenTest {

    /**
     * An activity-backed rule is used because showExercise passes composeRule.activity to the
     * screen as its parent activity and reads shared preferences from it.
     */
    private val composeRule = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val rules: RuleChain = hostedComposeRule(composeRule)

    /** The screen of exercise [id] of [activity], loaded from the session's server. */
    @OptIn(ExperimentalMaterial3Api::class)
    private fun showExercise(session: ServerSession, activity: ReadingCourseActivityEntity, id: Long, title: String): ReadingExerciseViewModel {
        // A fresh repository is built on each call, over the given session's service.
        val repository = ReadingRepositoryImpl(
            session.service(), ReadingMapper(), session.authManager, ExerciseUserAnswersMapper(), SolvedExerciseMapper(), session.coreAppData,
        )
        // The saved-state entries carry the exercise id, its activity and its title. The
        // preferences file is separate from the theme's file opened further down.
        val viewModel = ReadingExerciseViewModel(
            DispatcherProviderImpl(),
            SavedStateHandle(mapOf("exerciseIdArg" to id, "courseActivityArg" to activity, "exerciseTitleArg" to title)),
            session.context.getSharedPreferences("reading-screen-test", Context.MODE_PRIVATE),
            ExerciseFetcher(repository, MakeProUserUseCase(session.authManager)),
            ReadingCourseActivityFetcher(repository),
            ReadingRepositoryWrapper(repository),
            ReadingRepositoryHolder(repository),
            RatingsUseCase(RatingsRepositoryImpl(session.service(), ExerciseRatingMapper(), session.authManager)),
        )
        // Advances the main looper by 50 ms before each check, so the load's posted and delayed
        // steps run. After 500 rounds it moves on, whatever the loading flag says.
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (!viewModel.getCurrentScreenState().loading) break
            Thread.sleep(10)
        }
        val host = composeRule.activity
        // Theme preferences use a file of their own, so they stay apart from the view model's
        // file.
        val theme = ThemeRepository(host.getSharedPreferences("reading-screen-theme", Context.MODE_PRIVATE))
        composeRule.setContent {
            CompositionLocalProvider(
                LocalParentActivityProvider.localParentActivity provides host,
                LocalDefaults.localTheme provides theme,
                LocalDefaults.localBottomMessage provides BooleanStateHolder(),
                LocalGlobalBottomSheet provides GlobalBottomSheetData(rememberModalBottomSheetState()),
            ) {
                // Collecting the state flow makes the screen recompose as actions change the
                // state. The cast below requires that the state is a ReadingExerciseScreenState.
                val state by viewModel.getStateFlow().collectAsState()
                WithNavigators(host.application) {
                    // In the bottom message's layer, as the activity draws it.
                    DragAndDropContent.DragAndDropContent {
                        // The screen sends user actions through viewModel::dispatchAction, the
                        // same entry point the tests call directly.
                        ReadingActivityScreen(state as ReadingExerciseScreenState, viewModel.events, viewModel::dispatchAction)
                    }
                }
            }
        }
        return viewModel
    }

    @Test
    fun theSignsExerciseShowsTheServersSignsAndATapAnswersTheSign() {
        ServerSession().use { session ->
            val signs = ReadingCourseActivityEntity(401L, "Signs", ReadingCourseEntity.PET(), "signs", ReadingCourseActivityEntity.Type.Signs, null)
            val viewModel = showExercise(session, signs, 40101L, "Signs 1")

            // Substring matching finds the option by its sentence alone. The stored answer for
            // sign 1 is the whole option text, including its letter prefix.
            composeRule.onNodeWithText("Shop closes early today", substring = true).performScrollTo().performClick()
            composeRule.waitForIdle()
            assertEquals("A Shop closes early today", viewModel.getCurrentScreenState().completablesMap["1"])
        }
    }

    @Test
    fun aCheckWithASignUnansweredShowsTheMessageAndTheButtonStillTakesTheCompleteCheck() {
        ServerSession().use { session ->
            val signs = ReadingCourseActivityEntity(401L, "Signs", ReadingCourseEntity.PET(), "signs", ReadingCourseActivityEntity.Type.Signs, null)
            val viewModel = showExercise(session, signs, 40101L, "Signs 1")
            // Hint is sent before any answer, in the same order as the rating test.
            viewModel.dispatchAction(ClickAction.Hint)
            composeRule.onNodeWithText("A Shop closes early today").performScrollTo().performClick()
            // With sign 2 still unanswered, the check does not run: the message shows and
            // correctionsMap stays null.
            composeRule.onNodeWithText("Check Answers").performScrollTo().performClick()
            composeRule.onNodeWithText("Answer every question first.").assertExists()
            assertEquals(null, viewModel.getCurrentScreenState().correctionsMap)

            // Answering sign 2 with B makes both answers right, so the second check scores 10.
            composeRule.onNodeWithText("B Swimming is not allowed").performScrollTo().performClick()
            composeRule.onNodeWithText("Check Answers").performScrollTo().performClick()
            // Waits until corrections exist and isBeingCorrected is false, because the score is
            // asserted only after the check has finished.
            for (i in 0 until 500) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                if (viewModel.getCurrentScreenState().correctionsMap != null && !viewModel.getCurrentScreenState().isBeingCorrected) break
                Thread.sleep(10)
            }
            assertEquals(10f, viewModel.getCurrentScreenState().exercise!!.score)
        }
    }

    @Test
    fun aFailedLoadShowsTheServersErrorAndItsRetryLoadsTheExercise() {
        ServerSession().use { session ->
            val signs = ReadingCourseActivityEntity(401L, "Signs", ReadingCourseEntity.PET(), "signs", ReadingCourseActivityEntity.Type.Signs, null)
            // Setting failing before showExercise makes the initial load fail, so the screen opens
            // on the server's error message.
            session.failing = true
            showExercise(session, signs, 40101L, "Signs 1")
            composeRule.onNodeWithText("The server failed").assertExists()
            // Cleared before the retry tap, so the reload succeeds.
            session.failing = false
            composeRule.onNodeWithText("RETRY").performClick()
            // Waits up to 10 s for any node with the sign's text, which shows that the exercise
            // replaced the error.
            composeRule.waitUntil(10_000) {
                composeRule.onAllNodesWithText("Shop closes early today", substring = true).fetchSemanticsNodes().isNotEmpty()
            }
        }
    }

    @Test
    fun aMissingSentencesGapTappedTakesTheSentenceChosenInTheSheet() {
        ServerSession().use { session ->
            val missing = ReadingCourseActivityEntity(404L, "Missing Sentences", ReadingCourseEntity.PET(), "missing-sentences", ReadingCourseActivityEntity.Type.MissingSentences, null)
            val viewModel = showExercise(session, missing, 40401L, "Exercise 1")

            // The text of the exercise has been rendered.
            composeRule.onNodeWithText("Everyone").assertExists()
            // The text's second gap is the second "(n) .........." pair.
            composeRule.onAllNodesWithText("..........")[1].performScrollTo().performClick()
            composeRule.waitForIdle()
            // The second gap gives index 2, so gaps count from 1, and that number becomes the key
            // in completablesMap.
            assertEquals(2, viewModel.getCurrentScreenState().missingSentenceIndex)
            // The tap opens the sheet of the exercise's sentences; the one tapped fills the gap.
            composeRule.onNodeWithText("B By June we had tomatoes.").performScrollTo().performClick()
            composeRule.waitForIdle()
            // Only the tapped gap holds an answer, keyed by its index as a string, with the whole
            // sentence including its letter.
            assertEquals(mapOf("2" to "B By June we had tomatoes."), viewModel.getCurrentScreenState().completablesMap)
        }
    }

    @Test
    fun theMissingParagraphsSheetChecksOnceEveryGapHasAParagraph() {
        ServerSession().use { session ->
            val paragraphs = ReadingCourseActivityEntity(101L, "Missing Paragraphs", ReadingCourseEntity.FCE(), "missing-paragraphs", ReadingCourseActivityEntity.Type.MissingParagraphs, null)
            val viewModel = showExercise(session, paragraphs, 10101L, "Learning to sail")
            // The activity's onResume starts the timer that checking stops.
            viewModel.dispatchAction(ClickAction.Hint)
            // Gap 1's chip opens the sheet; a long press on a paragraph fills the gap and closes it.
            composeRule.onNode(hasText("1") and hasClickAction()).performScrollTo().performClick()
            // The long press both chooses the paragraph and closes the sheet.
            composeRule.onNodeWithText("terrified", substring = true).performTouchInput { longClick() }
            composeRule.waitForIdle()
            // Gap 2's paragraph is tapped in the sheet, which stays open; its own Check Answers checks.
            composeRule.onNode(hasText("2") and hasClickAction()).performScrollTo().performClick()
            composeRule.onNodeWithText("sail alone", substring = true).performClick()
            // Picks the Check Answers button that has an ancestor containing the "fits gap" text,
            // which sets the sheet's button apart from any other with the same label.
            composeRule.onNode(hasText("Check Answers") and hasAnyAncestor(hasAnyDescendant(hasText("fits gap", substring = true))))
                .performScrollTo().performClick()
            // Only correctionsMap is awaited here, not isBeingCorrected, since the assertions do
            // not read the score.
            for (i in 0 until 500) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                if (viewModel.getCurrentScreenState().correctionsMap != null) break
                Thread.sleep(10)
            }
            // Two answers show that both gaps were filled. A non-null correctionsMap shows that
            // the sheet's button ran the check.
            assertEquals(2, viewModel.getCurrentScreenState().completablesMap.size)
            assertNotNull(viewModel.getCurrentScreenState().correctionsMap)
        }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    @Test
    fun aRatingKeepsTheCheckedAnswersAndTheHeadsBackClosesTheExercise() {
        ServerSession().use { session ->
            val signs = ReadingCourseActivityEntity(401L, "Signs", ReadingCourseEntity.PET(), "signs", ReadingCourseActivityEntity.Type.Signs, null)
            val viewModel = showExercise(session, signs, 40101L, "Signs 1")
            // A lambda, so each use reads the view model's current state rather than a snapshot.
            val state = { viewModel.getCurrentScreenState() }
            // Polls up to 500 rounds of 50 ms looper time and returns as soon as condition holds.
            // After the last round it returns with no error.
            fun waitUntil(condition: () -> Boolean) {
                for (i in 0 until 500) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                    if (condition()) return
                    Thread.sleep(10)
                }
            }
            // The activity's onResume starts the timer that checking stops.
            viewModel.dispatchAction(ClickAction.Hint)
            composeRule.onNodeWithText("A Shop closes early today").performScrollTo().performClick()
            composeRule.onNodeWithText("B Swimming is not allowed").performScrollTo().performClick()
            composeRule.onNodeWithText("Check Answers").performScrollTo().performClick()
            // ratingData is awaited as well, because the rating control tapped next needs it to be
            // present.
            waitUntil { state().correctionsMap != null && !state().isBeingCorrected && state().ratingData != null }

            // The rating control is found by its content description "Rate 4".
            composeRule.onNodeWithContentDescription("Rate 4").performClick()
            waitUntil { state().ratingData?.state is RatingState.Success }
            // The rating succeeded with value 4, while the score and the empty corrections of the
            // two right answers stayed as the check left them.
            assertEquals(RatingState.Success(4), state().ratingData!!.state)
            assertEquals(10f, state().exercise!!.score)
            assertEquals(mapOf("1" to "", "2" to ""), state().correctionsMap)

            // The collector starts before the Back tap, so the effect is not missed.
            // viewModelScope runs on the main dispatcher, which waitUntil's looper idling drives.
            val effect = viewModel.viewModelScope.async { viewModel.effectFlow.first() }
            composeRule.onNodeWithContentDescription("Back").performClick()
            waitUntil { effect.isCompleted }
            // getCompleted is experimental coroutines API, hence the opt-in on this test.
            assertEquals(ExerciseEffect.OnExitTapped, effect.getCompleted())
        }
    }
}
