/*
 * Drives one quiz screen. It reads the quiz level, number, colour and id from the saved navigation
 * arguments, then loads the questions together with any saved answers and ratings. User actions
 * become state updates. Answers are collected in the mutable list held by the current
 * QuizScreenState, and answering the last question posts them all through postQuizUseCase.
 * Reloading clears that list, optionally calls resetQuizUseCase, waits briefly and loads again,
 * while ratings are posted and reduced into the same state.
 */
package app.quiz3

import app.dispatch.EmptyViewStateUpdate
import app.main.JsonMapper
import com.obletro.core.analytics.AnalyticsManager
import com.obletro.core.base.Action
import com.obletro.core.base.Effect
import com.obletro.core.base.ScreenState
import com.obletro.core.utils.PostBuilder
import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.extensions.getOrNull
import com.obletro.core_domain.ratings.RatingResponseEntity
import com.obletro.core_domain.ratings.RatingsUseCase
import com.obletro.quizzes_domain.use_case.GetQuizQuestionsUseCase
import com.obletro.quizzes_domain.use_case.GetUserQuizAnswersUseCase
import com.obletro.quizzes_domain.use_case.PostQuizUseCase
import com.obletro.quizzes_domain.use_case.ResetQuizUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import exercise.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import reading.exercise.RatingStateUpdate
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

@HiltViewModel
class QuizViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val getQuizQuestionsUseCase: GetQuizQuestionsUseCase,
    private val postQuizUseCase: PostQuizUseCase,
    private val resetQuizUseCase: ResetQuizUseCase,
    private val analyticsManager: AnalyticsManager,
    private val getUserQuizAnswersUseCase: GetUserQuizAnswersUseCase,
    private val ratingsUseCase: RatingsUseCase,
) : BaseViewModel<QuizScreenState, Effect>() {
    /**
     * Loading starts in a coroutine, so the screen view is logged without waiting for it. The
     * logged name joins level and number, e.g. level "B1" and number 3 give "B1 Quiz 3".
     */
    init {
        viewModelScope.launch {
            loadQuiz()
        }
        analyticsManager.logScreenView(
            "${savedStateHandle.get<String>("quizLevelParam").orEmpty()} Quiz ${getQuizNumber()}",
            "Quiz Screen"
        )
    }

    /**
     * This is the state before any load: isLoading is true and questions stay empty until loadQuiz
     * reduces a result. Missing level or colour arguments become empty strings.
     */
    override fun getScreenState(): QuizScreenState {
        return QuizScreenState(
            quizNumber = getQuizNumber(),
            quizLevel = savedStateHandle.get<String>("quizLevelParam").orEmpty(),
            quizColor = savedStateHandle.get<String>("quizColorParam").orEmpty(),
            answers = mutableListOf(),
            quizFinished = false,
            correctAnswers = 0,
            isLoading = true,
            questions = emptyList(),
            ratingData = null,
            emptyViewData = null,
        )
    }

    /**
     * Narrows the generic action to QuizAction, so any other Action type fails with a
     * ClassCastException. The call then resolves to the more specific private overload below.
     */
    override suspend fun handleAction(action: Action) {
        handleAction(action as QuizAction)
    }

    /**
     * A missing argument falls back to 0, and that 0 is used both in the analytics name and in the
     * questions request.
     */
    private fun getQuizNumber() = savedStateHandle.get<Int>("quizNumberParam") ?: 0

    /**
     * A missing id becomes 0L, which is then passed to every use case keyed by quiz id.
     */
    private fun getQuizId() = savedStateHandle.get<Long>("quizIdParam") ?: 0L

    private suspend fun handleAction(action: QuizAction) {
        when (action) {
            // next reloads without a reset, while previous also calls resetQuizUseCase before
            // loading.
            ExerciseAction.skip -> reduceState(GenericStateUpdates.GoBack)
            ExerciseAction.next -> reloadQuiz()
            is OnAnswerGiven -> {
                // A finished quiz is only reviewed: its answers stay as they were posted.
                if (getCurrentScreenState().quizFinished) return
                val screenState = (getCurrentScreenState() as QuizScreenState).also {
                    // add(index, ...) inserts rather than replaces, so later entries shift right
                    // and the index must not exceed the list's current size.
                    it.answers.add(action.index, action.answer)
                }
                // Posting is triggered only by answering the last question, whatever happened to
                // earlier ones. With no questions, size - 1 is -1 and nothing is posted. Answers
                // are keyed from 1, e.g. ["a","b"] becomes {"1":"a","2":"b"}.
                if (action.index == screenState.questions.size - 1) {
                    reduceState(QuizResultStateUpdates.SENDING_RESULTS)
                    // The state is read again after the update above
                    postQuizUseCase(
                        quizId = getQuizId(),
                        progress = (getCurrentScreenState() as QuizScreenState).progressFraction(),
                        answers = PostBuilder().convert((getCurrentScreenState() as QuizScreenState).answers.mapIndexed { index, answer ->
                            (index + 1).toString() to answer
                        }.toMap())
                    )
                }
            }

            ExerciseAction.previous -> {
                reloadQuiz(totalReset = true)
            }

            is SendExerciseRating -> {
                // The sending state is shown first, and each of the three result kinds then
                // replaces it with its own update.
                reduceState(QuizResultStateUpdates.SENDING_USER_RATE)

                when (val result = ratingsUseCase.postQuizRating(getQuizId(), action.rating)) {
                    // Case 6 of RatingStateUpdate is the quiz screen's.
                    is AppUiResult.Success<RatingResponseEntity> -> reduceState {
                        RatingStateUpdate(result.data, 6)(this) as QuizScreenState
                    }

                    is AppUiResult.EmptyView -> {
                        // Built but not used further
                        AppUiResult.EmptyView(
                            result.message,
                            result.ctaText,
                            result.isMaintenance
                        )
                        reduceState(QuizResultStateUpdates.RATING_EMPTY_VIEW)
                    }

                    is AppUiResult.TriggerUiSideEffect -> {
                        result.uiSideEffect
                        reduceState(QuizResultStateUpdates.RATING_SIDE_EFFECT)
                    }
                }
            }

            // retry first reduces SENDING_SAME_LEVEL, then reloads exactly like next, without a
            // reset.
            ExerciseAction.retry -> {
                reduceState(QuizResultStateUpdates.SENDING_SAME_LEVEL)
                reloadQuiz()
            }

            // finish only reduces the state; no reload or request follows here.
            ExerciseAction.finish -> {
                reduceState(QuizResultStateUpdates.SENDING_NEXT_LEVEL)
            }
        }
    }

    /**
     * It returns once the new load is launched, not when it completes, so callers can't rely on
     * questions being loaded afterwards. Answers are cleared in place on the current state's list,
     * and the 600 ms pause comes after the optional reset.
     */
    suspend fun reloadQuiz(totalReset: Boolean = false) {
        reduceState(QuizScreenStateUpdates.LOADING)
        (getCurrentScreenState() as QuizScreenState).answers.clear()
        if (totalReset) resetQuizUseCase(getQuizId())
        delay(600)
        viewModelScope.launch { loadQuiz() }
    }

    private suspend fun loadQuiz() {
        when (
            val result = getQuizQuestionsUseCase(
                savedStateHandle.get<String>("quizLevelParam").orEmpty(),
                getQuizNumber()
            )
        ) {
            is AppUiResult.Success -> {
                // Previously saved answers are stored as a JSON object of answer strings
                val userQuizAnswers = getUserQuizAnswersUseCase(
                    getQuizId()
                ).getOrNull()?.let { answers ->
                    JsonMapper.toMap(JSONObject(answers.answersText)).map { it.value }.toMutableList()
                }

                // Counts matches by position: correct answers [A, B, D] against saved [A, C] give
                // [true, false, false], so correctAnswers is 1. A missing index or a null saved
                // list makes the lookup null.
                val comparison = result.data.mapIndexed { index, quiz ->
                    quiz.correctAnswer == userQuizAnswers?.getOrNull(index)
                }
                
                // Ratings are fetched here on every successful load and handed to the mapper
                // together with the questions and saved answers.
                reduceState(
                    ScreenStateMapper(
                        questions = result.data,
                        appUiResult = ratingsUseCase.getQuizRatings(getQuizId()),
                        answers = userQuizAnswers,
                        correctAnswers = comparison.count { it }
                    )
                )
            }

            is AppUiResult.EmptyView -> {
                // The empty-view data is copied into a new EmptyView before being reduced.
                reduceState(
                    EmptyViewStateUpdate(
                        AppUiResult.EmptyView(
                            result.message,
                            result.ctaText,
                            result.isMaintenance
                        )
                    )
                )
            }

            is AppUiResult.TriggerUiSideEffect -> {
                // Only isLoading is cleared, so questions and answers stay as they were before
                // this load.
                reduceState { copy(isLoading = false) }
            }
        }
    }
}
