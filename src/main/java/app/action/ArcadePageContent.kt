package app.action

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.SolidColor
import app.quiz.QuizData
import app.quiz.showQuizContent
import app.settings.ColorPalette
import app.settings.ThemeRepository
import com.obletro.core_domain.quiz.QuizQuestionEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Builds a single pager page from the shared screen state. Every page shows the same index and
 * arcadeResult. Only the question depends on the page number.
 */
@Composable
fun ArcadePageContent(
    state: ArcadeChallengeScreenState,
    themeProvider: ThemeRepository,
    onAnswerSelected: (UiAction) -> Unit,
    answers: CoroutineScope,
    pagerState: PagerState,
    page: Int
) {
    // Pages past the loaded questions show no question.
    val question = if (page >= state.questions.size) null else state.questions[page]
    // answers is always empty here, so each page opens with no choice marked.
    val quizData = QuizData(
        // A finished run shows its result on every page.
        question = question?.takeUnless { state.finished }?.let { arcadeQuestionEntity ->
            QuizQuestionEntity(
                id = arcadeQuestionEntity.id,
                topic = arcadeQuestionEntity.topic.name,
                topicSlug = arcadeQuestionEntity.topic.slug,
                question = arcadeQuestionEntity.text,
                answers = arcadeQuestionEntity.choices.joinToString("//"),
                correctAnswer = arcadeQuestionEntity.solution,
                explanation = arcadeQuestionEntity.explanation
            )
        },
        totalQuestions = state.questions.size,
        quizColor = themeProvider.getAccentColor(),
        quizBrush = SolidColor(ColorPalette.quizBackground),
        correctAnswers = state.index,
        arcadeResult = state.arcadeResult,
        answers = emptyList(),
        ratingData = null
    )
    // scrollStatus launches on the passed-in scope because pagerScroll suspends. It advances from
    // this page's number, not the pager's current page.
    // The quiz page reports the chosen answer when moving on; one that is not the solution is the
    // wrong answer that ends the run.
    showQuizContent(
        state = quizData,
        index = page,
        onAnswerSelected = { _, selected ->
            onAnswerSelected.invoke(UiAction.OnAnswerSelected)
            if (selected != question?.solution) onAnswerSelected.invoke(UiAction.OnWrongAnswer)
        },
        onCorrectAnswerGiven = {
            onAnswerSelected.invoke(UiAction.OnCorrectAnswer)
        },
        toNextQuestion = {
            answers.launch { pagerScroll(pagerState, page) }
        }
    )
}
