/*
 * Renders one pager page of the quiz by building a QuizData from QuizScreenState and handing it to
 * showQuizContent along with callbacks. Answer, rating, reset and finish events become QuizAction
 * values sent through onAction. Next and back launch pager scrolls on coroutineScope, measured
 * from this page. Colors come either from the palette default or from the state's quiz color and
 * level.
 */
package app.quiz3

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import app.quiz.QuizData
import app.quiz.showQuizContent
import com.obletro.core.extensions.toColor
import com.obletro.core_domain.ratings.RatingActionsData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.settings.ColorPalette
import theme.AppColors

@Composable
fun PagerScope.QuizPagerContent(
    page: Int,
    state: QuizScreenState,
    useDefaultColor: Boolean,
    onAction: (QuizAction) -> Unit,
    coroutineScope: CoroutineScope,
    pagerState: PagerState,
) {
    // Null when page lies past the loaded questions, for example while the question list is still
    // empty.
    val fullQuestion = state.questions.getOrNull(page)
    val accentColor = if (useDefaultColor) ColorPalette.defaultColor else state.quizColor.toColor()
    // Accent and gradient follow the same flag, so in default mode quizColor and quizLevel play no
    // part in coloring.
    val bgGradient = if (useDefaultColor) Brush.horizontalGradient(ColorPalette.defaultGradient)
                     else AppColors.courseGradient(state.quizLevel)
    // The score shown is the progressFraction value, a count scaled to ten rather than a 0..1
    // fraction.
    val progressValue = state.progressFraction()
    // Next and back build a new action from this page on each tap, so the target is always page
    // plus or minus one. Of the three rating callbacks, only the second does anything.
    showQuizContent(
        state = QuizData(
            question = fullQuestion,
            answers = state.answers,
            quizNumber = state.quizNumber,
            totalQuestions = state.questions.size,
            quizColor = accentColor,
            quizBrush = bgGradient,
            quizLevel = state.quizLevel,
            quizFinished = state.quizFinished,
            score = progressValue,
            correctAnswers = state.correctAnswers,
            ratingData = state.ratingData,
            ratingActionsData = RatingActionsData(
                {},
                { rating -> onAction(SendExerciseRating(rating)) },
                {},
            ),
        ),
        index = page,
        onAnswerSelected = { index, answer -> onAction(OnAnswerGiven(index, answer)) },
        onCorrectAnswerGiven = {},
        onResetQuizTapped = { onAction(ExerciseAction.previous) },
        onQuizFinished = { onAction(ExerciseAction.finish) },
        toNextQuestion = { coroutineScope.launch { IncrementIndexAction(pagerState, page)() } },
        onBack = { coroutineScope.launch { DecrementIndexAction(pagerState, page)() } },
    )
}
