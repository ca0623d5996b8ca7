package app.quiz3

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import brushes.brushOf
import com.obletro.core.extensions.toColor
import com.obletro.core_domain.ratings.RatingActionsData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import levels.QuizLevel
import question.QuizQuestionData
import question.QuizQuestionPage
import app.settings.ColorPalette

@Composable
fun PagerScope.QuizPagerContent(
    page: Int,
    state: QuizScreenState,
    useDefaultColor: Boolean,
    onAction: (QuizAction) -> Unit,
    coroutineScope: CoroutineScope,
    pagerState: PagerState,
) {
    // A page past the last question, or any page while questions are empty, yields a null
    // question.
    val fullQuestion = state.questions.getOrNull(page)
    // The default flag overrides both the accent colour and the background gradient, so they
    // always change together.
    val accentColor = if (useDefaultColor) ColorPalette.defaultColor else state.quizColor.toColor()
    val bgGradient = if (useDefaultColor) brushOf(ColorPalette.defaultGradient)
                     else ColorPalette.fromName(QuizLevel.fromName(state.quizLevel))
    // The progress value is on a zero-to-ten scale, not zero to one.
    val progressValue = state.progressFraction()
    QuizQuestionPage(
        data = QuizQuestionData(
            question = fullQuestion,
            answers = state.answers,
            quizNumber = state.quizNumber,
            questionsCount = state.questions.size,
            quizColor = accentColor,
            gradient = bgGradient,
            quizLevel = state.quizLevel,
            quizFinished = state.quizFinished,
            progress = progressValue,
            correctAnswers = state.correctAnswers,
            ratingData = state.ratingData,
            ratingActionsData = RatingActionsData(
                { onAction(OnRatingDismissed) },
                { rating -> onAction(OnRatingChanged(rating)) },
                { onAction(OnRatingSent) },
            ),
        ),
        page = page,
        onAnswer = { index, answer -> onAction(OnAnswerGiven(index, answer)) },
        onRetryClick = { onAction(OnRetryClick) },
        onFinishClick = { onAction(OnFinishClick) },
        onPreviousClick = { coroutineScope.launch { DecrementIndexAction(pagerState, page)() } },
        onNextClick = { coroutineScope.launch { IncrementIndexAction(pagerState, page)() } },
    )
}
