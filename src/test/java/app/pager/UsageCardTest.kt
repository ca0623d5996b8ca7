/*
 * Renders UsageCard alone from a state whose current page, 11, lies past an empty question list,
 * so the card shows a finished quiz's result. A passing score offers Continue and sends Finish
 * with true. A failing score labels the button with the score and sends Finish with false. One
 * test draws the view's real pixels into a bitmap and compares the luminance of the label's
 * lightest and darkest pixels.
 */
package app.pager

import android.app.Application
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.platform.LocalView
import org.junit.Assert.assertTrue
import org.robolectric.annotation.GraphicsMode
import app.leveltest.LevelTestAction
import app.leveltest.LevelTestScreenState
import app.settings.ThemeRepository
import com.obletro.core.base.Action
import com.obletro.testing.hostedComposeRule
import locals.LocalTheme
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UsageCardTest {

    private val composeRule = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val rules: RuleChain = hostedComposeRule(composeRule)

    /**
     * Every action the card sends is appended to actions in order, so a test can compare the whole
     * list at once.
     */
    private fun show(state: LevelTestScreenState, actions: MutableList<Action>) {
        val theme = ThemeRepository(composeRule.activity.getSharedPreferences("usage-card", Context.MODE_PRIVATE))
        composeRule.setContent {
            CompositionLocalProvider(LocalTheme provides theme) {
                UsageCard(Modifier, state) { actions.add(it) }
            }
        }
    }

    /** The button's label (here a failed quiz's score) reads on the button's blue gradient. */
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    fun theButtonsLabelStandsOutFromItsGradient() {
        // The view is captured from LocalView during composition, so it can be drawn into a bitmap
        // after layout.
        lateinit var view: View
        val repository = ThemeRepository(composeRule.activity.getSharedPreferences("usage-card", Context.MODE_PRIVATE))
        composeRule.setContent {
            view = LocalView.current
            CompositionLocalProvider(LocalTheme provides repository) {
                // The card is wrapped in AppTheme with false, the light mode, so the measured
                // colours come from the light scheme.
                theme.AppTheme(false) { UsageCard(Modifier, state(quizNum = 2, correct = 3)) {} }
            }
        }
        // Scrolling first brings the label's bounds inside the area that gets drawn.
        val label = composeRule.onNodeWithText("Your score is 3").performScrollTo()
        composeRule.waitForIdle()
        val bounds = label.fetchSemanticsNode().boundsInRoot
        // Under GraphicsMode NATIVE, Robolectric renders real pixels, so this bitmap holds what
        // the screen would show.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // This takes the luminance of every pixel in the label's box, covering both the glyphs and
        // the gradient behind them.
        val lum = (bounds.left.toInt() until bounds.right.toInt()).flatMap { x ->
            (bounds.top.toInt() until bounds.bottom.toInt()).map { y -> Color(bitmap.getPixel(x, y)).luminance() }
        }
        // This is the brightest luminance over the darkest, each raised by 0.05. For example,
        // white at 1.0 on a background at 0.2 gives 1.05 / 0.25 = 4.2, which clears the bound of
        // 3.
        val contrast = (lum.max() + 0.05f) / (lum.min() + 0.05f)
        assertTrue("contrast $contrast", contrast > 3f)
    }

    /**
     * currentQuestion 11 with no questions puts the card past the quiz's end. Only quizNum and
     * correctAnswers vary between the tests.
     */
    private fun state(quizNum: Int, correct: Int) = LevelTestScreenState(
        isLoading = false, error = false, isGrammarApp = false, quizNum = quizNum, currentQuestion = 11,
        questions = emptyList(), correctAnswers = correct, fontIncrement = mutableStateOf(0f),
        headerTitle = "", headerSubtitle = "", landing = false, isUserLoggedIn = true,
    )

    @Test
    fun aPassedQuizContinuesAndSendsFinishPassed() {
        val actions = mutableListOf<Action>()
        val state = state(quizNum = 4, correct = 9)
        show(state, actions)
        composeRule.onNodeWithText("Quiz 4").assertExists()
        // With 9 right answers, quiz 4 counts as passed, and the card names the level that pass
        // implies.
        composeRule.onNodeWithText("Your english level is somewhere between C1 (Advanced) and C2 (Proficiency).").assertExists()
        composeRule.onNodeWithText("Continue").performScrollTo().performClick()
        // Finish must carry the same state given to the card, compared by equals, together with
        // true for a pass.
        assertEquals(listOf<Action>(LevelTestAction.Finish(state, true)), actions)
        // The card body gives way to the spinner once the result is sent.
        composeRule.onNodeWithText("Continue").assertDoesNotExist()
    }

    @Test
    fun aFailedQuizShowsTheScoreAndSendsFinishNotPassed() {
        val actions = mutableListOf<Action>()
        val state = state(quizNum = 2, correct = 6)
        show(state, actions)
        composeRule.onNodeWithText("Your english level is somewhere between A2 (Elementary) and B1 (Intermediate).").assertExists()
        composeRule.onNodeWithText("Your score is 6").performScrollTo().performClick()
        // In quiz 2, 6 right answers do not pass, so the score button sends Finish with false.
        assertEquals(listOf<Action>(LevelTestAction.Finish(state, false)), actions)
    }
}
