package app.leveltest

import android.content.SharedPreferences
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.leveltest2.GetLevelTestQuestionUseCase
import app.leveltest2.LevelTestQuestion
import app.leveltest2.SubmitLevelTestUseCase
import app.pager.PagerScreenAction
import app.pager.Action as PagerAction
import com.obletro.core.base.Action
import com.obletro.core.utils.ResourceProvider
import com.obletro.core_data.CoreAppData
import com.obletro.core_domain.app_data_result.AppDataResult
import com.obletro.core_domain.user_domain.IsUserLoggedInUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import exercise.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The level test: a landing page, then four quizzes of ten questions each. A quiz that is passed leads to the next
 * one; the test ends on a failed quiz or after the fourth, and the level it ends on is posted.
 */
@HiltViewModel
class LevelTestViewModel @Inject constructor(
    private val getLevelTestQuestionUseCase: GetLevelTestQuestionUseCase,
    private val sharedPreferences: SharedPreferences,
    val resourceProvider: ResourceProvider,
    private val isUserLoggedInUseCase: IsUserLoggedInUseCase,
    private val submitLevelTestUseCase: SubmitLevelTestUseCase,
    private val coreAppData: CoreAppData,
) : BaseViewModel<LevelTestScreenState, LevelTestEffect>() {

    /** The screen state, as the screens collect it. */
    val state: StateFlow<LevelTestScreenState>
        get() = getStateFlow()

    /** The one-off effects, as the screens collect them. */
    val effects: Flow<LevelTestEffect>
        get() = effectFlow

    override fun getScreenState(): LevelTestScreenState = LevelTestScreenState(
        isLoading = false,
        error = false,
        isGrammarApp = coreAppData.appLevel == "GR",
        quizNum = 1,
        currentQuestion = 0,
        // Page 0 of the first quiz: the landing page. It is a question without choices, as the
        // pager may draw page 0 as a question once before it scrolls to the first real one.
        questions = listOf(LevelTestQuestion(0, 0, emptyList(), "", "")),
        correctAnswers = 0,
        fontIncrement = mutableStateOf(sharedPreferences.getFloat(FONT_INCREMENT_KEY, 0f)),
        headerTitle = "",
        headerSubtitle = "",
        landing = true,
        isUserLoggedIn = isUserLoggedInUseCase(),
    )

    /** Sends an action from the screen. */
    fun setAction(action: Action) {
        dispatchAction(action)
    }

    override suspend fun handleAction(action: Action) {
        when (action) {
            is LevelTestAction.Finish -> {
                val quizNum = action.state.quizNum
                if (action.passed && quizNum < QUIZ_COUNT) {
                    // A passed quiz leads to the next one, its score starting again from 0.
                    reduceState(LevelTestStateUpdater(quizNum + 1))
                    loadQuiz(quizNum + 1)
                } else {
                    submit(quizNum, action.state.correctAnswers)
                }
            }

            PagerScreenAction.OnRetryClick -> {
                reduceState { copy(isLoading = true, error = false) }
                loadQuiz(getStateFlow().value.quizNum)
            }

            PagerScreenAction.ClosePagerScreen -> sendEffect(CloseLevelTest(null))

            is PagerScreenAction.SelectLevel -> {
                reduceState(LevelTestStateUpdater(action.level))
                loadQuiz(action.level)
            }

            // The landing page leads to the first quiz, whose pages follow it.
            PagerAction.SkipLeveling -> {
                reduceState { copy(isLoading = true) }
                loadQuiz(1)
            }

            // The page has set the question's answer: the right answers are counted again and
            // the next question becomes the current one.
            is PagerAction.Answer -> reduceState {
                copy(
                    correctAnswers = questions.count { it is LevelTestQuestion && it.answered == it.correct },
                    currentQuestion = currentQuestion + 1,
                )
            }

            // The font size chosen in the top bar is kept for the exercises and later tests.
            is OnFontSizeChangeFinished -> action.fontIncrement?.let { value ->
                sharedPreferences.edit().putFloat(FONT_INCREMENT_KEY, value).apply()
            }

            else -> Unit
        }
    }

    /** Loads the ten questions of [quizNum]; they are counted over all quizzes from 0. */
    private fun loadQuiz(quizNum: Int) {
        viewModelScope.launch {
            val questions = withContext(Dispatchers.IO) {
                val first = (quizNum - 1) * QUESTIONS_PER_QUIZ
                (first until first + QUESTIONS_PER_QUIZ).map { getLevelTestQuestionUseCase(it) }
            }
            if (questions.any { it !is AppDataResult.Success }) {
                reduceState { copy(isLoading = false, error = true) }
                return@launch
            }
            val loaded = questions.map { (it as AppDataResult.Success<LevelTestQuestion>).data }
            val title = resourceProvider.getString(R.string.level_test, quizNum)
            val subtitle = resourceProvider.getString(R.string.answer_at_least)
            reduceState {
                copy(
                    isLoading = false,
                    error = false,
                    // Counts from 1 as primaryCat reads it; only a first quiz without its
                    // landing page starts at 0, its first question being page 0.
                    currentQuestion = if (landing || quizNum != 1) 1 else 0,
                    // While the landing page is still shown, the new questions follow the ones
                    // already held; afterwards they replace them.
                    questions = if (landing) this.questions + loaded else loaded,
                    headerTitle = title,
                    headerSubtitle = subtitle,
                    landing = false,
                )
            }
        }
    }

    /** Posts the level the test ends on, then closes the test with it. */
    private suspend fun submit(quizNum: Int, correctAnswers: Int) {
        reduceState { copy(isLoading = true) }
        when (val result = submitLevelTestUseCase(quizNum, correctAnswers)) {
            is AppDataResult.Success -> {
                reduceState { copy(isLoading = false) }
                sendEffect(CloseLevelTest(result.data))
            }

            is AppDataResult.Failure -> reduceState { copy(isLoading = false, error = true) }
        }
    }

    private companion object {
        const val QUIZ_COUNT = 4
        const val QUESTIONS_PER_QUIZ = 10
        const val FONT_INCREMENT_KEY = "exerciseFontIncrementKey"
    }
}
