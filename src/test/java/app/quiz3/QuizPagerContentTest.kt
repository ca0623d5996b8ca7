/*
 * Renders QuizPagerContent inside a two-page HorizontalPager for a quiz with one question: page 0
 * holds the question and page 1 the result. One test taps through answering and finishing and
 * records the actions sent. Two others store a theme mode in preferences, draw in AppTheme with
 * the mode ThemeRepository reads back, and take a text's colour from its layout result. They check
 * the topic header and the rating text in the dark scheme.
 */
package app.quiz3

import android.app.Application
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.settings.ColorPalette
import app.settings.ThemeRepository
import com.obletro.core_domain.ratings.RatingData
import com.obletro.core_domain.ratings.RatingInfoEntity
import com.obletro.core_domain.ratings.RatingState
import com.obletro.core_domain.quiz.QuizQuestionEntity
import com.obletro.testing.hostedComposeRule
import locals.LocalTheme
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import theme.AppTheme
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QuizPagerContentTest {

    private val composeRule = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val rules: RuleChain = hostedComposeRule(composeRule)

    /**
     * A single question shared by all tests. "an" and the explanation text are the strings the
     * first test taps and looks for.
     */
    private val articles = QuizQuestionEntity(1101L, "Articles", "articles", "She is ___ engineer.", "a//an//the", "an", "Use an before a vowel sound.")

    /** Draws [state]'s pager from [firstPage] in the app's theme with the stored dark mode, as QuizActivity draws the quiz. */
    private fun showDark(state: QuizScreenState, preferencesName: String, firstPage: Int) {
        val preferences = composeRule.activity.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)
        // The value is stored with commit before the repository is built, so readDarkMode finds it
        // on the first composition.
        preferences.edit().putInt("appThemeMode", 1).commit()
        val theme = ThemeRepository(preferences)
        composeRule.setContent {
            CompositionLocalProvider(LocalTheme provides theme) {
                AppTheme(theme.readDarkMode()) {
                    // There are two pages for one question, the question and the result after it.
                    // firstPage picks which one is shown.
                    val pagerState = rememberPagerState(initialPage = firstPage) { 2 }
                    HorizontalPager(state = pagerState) { page ->
                        QuizPagerContent(page, state, false, {}, rememberCoroutineScope(), pagerState)
                    }
                }
            }
        }
    }

    @Test
    fun aChosenAnswerShowsItsExplanationAndMovingOnFromTheLastSendsItAndFinishes() {
        // The state has one question and no answers yet, so page 0 shows the question unanswered.
        val state = QuizScreenState(
            quizNumber = 1, quizLevel = "Beginner", quizColor = "#2E9E5B", answers = mutableListOf(),
            quizFinished = false, correctAnswers = 0, isLoading = false,
            questions = listOf(articles),
            ratingData = null, emptyViewData = null,
        )
        val actions = mutableListOf<QuizAction>()
        val activity = composeRule.activity
        val theme = ThemeRepository(activity.getSharedPreferences("quiz-screen", Context.MODE_PRIVATE))
        // Unlike showDark, this content is not wrapped in AppTheme.
        composeRule.setContent {
            CompositionLocalProvider(LocalTheme provides theme) {
                val pagerState = rememberPagerState { 2 }
                val scope = rememberCoroutineScope()
                HorizontalPager(state = pagerState) { page ->
                    QuizPagerContent(page, state, false, { actions.add(it) }, scope, pagerState)
                }
            }
        }

        // The progress label counts the current question out of the total.
        composeRule.onNodeWithText("1 of 1").assertExists()
        // Choosing "an" must send OnAnswerGiven for question index 0 and reveal the explanation.
        composeRule.onNodeWithText("an").performClick()
        composeRule.onNodeWithText("Use an before a vowel sound.").assertExists()
        // Once answered the choices take no tap: the forward button is the one control left.
        composeRule.onAllNodes(hasClickAction()).onFirst().performClick()
        // With the only question answered, moving forward sends ExerciseAction.finish instead of
        // paging on.
        assertEquals(listOf(OnAnswerGiven(0, "an"), ExerciseAction.finish), actions)
    }

    @Test
    fun inTheStoredDarkModeTheQuestionsTopicIsWhiteOnTheLevelsHeaderAsInLightMode() {
        val state = QuizScreenState(
            quizNumber = 1, quizLevel = "Beginner", quizColor = "#2E9E5B", answers = mutableListOf(),
            quizFinished = false, correctAnswers = 0, isLoading = false,
            questions = listOf(articles),
            ratingData = null, emptyViewData = null,
        )
        showDark(state, "quiz-dark", firstPage = 0)

        val layouts = mutableListOf<TextLayoutResult>()
        // The GetTextLayoutResult action fills layouts with the text's layout. Its input style
        // holds the colour actually used to draw the text.
        composeRule.onNodeWithText("Articles").fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!(layouts)
        // single() also requires exactly one layout to have been returned.
        assertEquals(Color.White, layouts.single().layoutInput.style.color)
    }

    @Test
    fun inTheStoredDarkModeTheResultsRatingIsTheDarkSchemesBlueOnTheDarkPage() {
        // quizFinished with one right answer, plus an Idle rating whose values are all zero, which
        // the result page shows as "Rating 0".
        val state = QuizScreenState(
            quizNumber = 1, quizLevel = "Beginner", quizColor = "#2E9E5B", answers = mutableListOf("an"),
            quizFinished = true, correctAnswers = 1, isLoading = false,
            questions = listOf(articles),
            ratingData = RatingData(RatingState.Idle, RatingInfoEntity(null, 0f, 0, 0, Color.Green)), emptyViewData = null,
        )
        // The page after the last question: the result with its rating.
        showDark(state, "quiz-result-dark", firstPage = 1)

        val layouts = mutableListOf<TextLayoutResult>()
        composeRule.onNodeWithText("Rating 0").fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!(layouts)
        // The rating text must be drawn in the dark colour scheme's primary colour.
        assertEquals(ColorPalette.DarkColorScheme.primary, layouts.single().layoutInput.style.color)
    }
}
