/*
 * Renders ReelExerciseContent for a reel fetched from a live ServerSession and records what it
 * hands to the navigation action. showReel picks the first free reel of the requested type and
 * shows it through a mutable state the test can replace. It returns both the reel and that state.
 * answers collects each exercise and answer pair the content sends on. The tests type or tap an
 * answer and compare answers against the server's reel.
 */
package shorts.ui.exercise

import android.app.Application
import android.content.Context
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.locals.LocalDefaults
import app.settings.ThemeRepository
import com.obletro.core_domain.extensions.getOrNull
import com.obletro.shorts.components.ReelActions
import com.obletro.shorts_domain.ReelExerciseEntity
import com.obletro.shorts_domain.types.MultipleChoiceReelExercise
import com.obletro.shorts_domain.types.OpenClozeReelExercise
import com.obletro.testing.ServerSession
import com.obletro.testing.hostedComposeRule
import com.obletro.testing.reelsUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReelExerciseContentTest {

    private val composeRule = createComposeRule()

    @get:Rule
    val rules: RuleChain = hostedComposeRule(composeRule)

    /**
     * JUnit makes a new instance for each test, so this list starts empty in each one.
     */
    private val answers = mutableListOf<Pair<ReelExerciseEntity, String>>()
    private val actions = object : ReelActions {
        override val navigationAction: (ReelExerciseEntity, String) -> Unit = { exercise, answer -> answers += exercise to answer }
    }

    /**
     * reified lets filterIsInstance keep the requested exercise type at run time.
     */
    private inline fun <reified T : ReelExerciseEntity> showReel(session: ServerSession): Pair<T, MutableState<ReelExerciseEntity>> {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // getOrNull()!! throws if the free reels fail to load, and first() throws
        // NoSuchElementException if no reel is of type T.
        val reel = runBlocking { reelsUseCase(session).getReelsFree().getOrNull()!! }.filterIsInstance<T>().first()
        // Read inside setContent, so assigning a new reel here recomposes the content with that
        // reel.
        val shown = mutableStateOf<ReelExerciseEntity>(reel)
        val theme = ThemeRepository(app.getSharedPreferences("reel-content", Context.MODE_PRIVATE))
        composeRule.setContent {
            CompositionLocalProvider(LocalDefaults.localTheme provides theme) {
                ReelExerciseContent(Modifier, actions, shown.value, Color.Blue)
            }
        }
        return reel to shown
    }

    @Test
    fun aTypedAnswerGoesOnOnlyWhenChecked() {
        ServerSession().use { session ->
            val (cloze, _) = showReel<OpenClozeReelExercise>(session)
            // hasSetTextAction finds the reel's text field; onNode fails unless exactly one node
            // matches.
            composeRule.onNode(hasSetTextAction()).performTextInput("since")
            // Typing alone sends nothing on.
            assertEquals(0, answers.size)
            composeRule.onNodeWithText("Check Answer").performClick()
            // The exact reel and the typed text arrive once the answer is checked.
            assertEquals(listOf<Pair<ReelExerciseEntity, String>>(cloze to "since"), answers)
        }
    }

    @Test
    fun aReelShowsTheServersExerciseAndATappedChoiceIsItsAnswer() {
        ServerSession().use { session ->
            val (reel, shown) = showReel<MultipleChoiceReelExercise>(session)
            // The two-column choices show in capitals.
            composeRule.onNodeWithText(reel.choices.first { it != reel.solution }.uppercase()).assertExists()
            // The solution is tapped so the recorded answer can be compared with it directly.
            composeRule.onNodeWithText(reel.solution.uppercase()).performClick()
            assertEquals(listOf<Pair<ReelExerciseEntity, String>>(reel to reel.solution), answers)

            // The answered reel comes back with its choice: the explanation shows.
            shown.value = reel.copy(selectedChoice = reel.solution)
            // The explanation text comes from the same server reel.
            composeRule.onNodeWithText(reel.explanation).assertExists()
        }
    }
}
