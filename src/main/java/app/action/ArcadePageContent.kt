package app.action

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import app.quiz.QuizData
import app.quiz.QuizQuestionPage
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
    // selectedAnswer is always null here, so each page opens with no choice marked.
    val quizData = QuizData(
        q = question?.let { arcadeQuestionEntity ->
            QuizQuestionEntity(
                id = arcadeQuestionEntity.id,
                topic = arcadeQuestionEntity.topic.name,
                topicSlug = arcadeQuestionEntity.topic.slug,
                question = arcadeQuestionEntity.text,
                answers = arcadeQuestionEntity.choices,
                correctAnswer = arcadeQuestionEntity.solution,
                explanation = arcadeQuestionEntity.explanation
            )
        },
        totalQuestions = state.questions.size,
        background = ColorPalette.quizBackground,
        font = themeProvider.getFontFamily(),
        index = state.index,
        arcadeResult = state.arcadeResult,
        selectedAnswer = null
    )
    // scrollStatus launches on the passed-in scope because pagerScroll suspends. It advances from
    // this page's number, not the pager's current page.
    QuizQuestionPage(
        data = quizData,
        page = page,
        onAnswerSelected = {
            onAnswerSelected.invoke(UiAction.OnAnswerSelected)
        },
        onCorrectAnswer = {
            onAnswerSelected.invoke(UiAction.OnCorrectAnswer)
        },
        onWrongAnswer = {
            onAnswerSelected.invoke(UiAction.OnWrongAnswer)
        },
        scrollStatus = {
            answers.launch { pagerScroll(pagerState, page) }
        }
    )
}
