package aiapp

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.connectivity.EmptyViewData
import app.exercise.ui.RenvaTorScreenAction
import app.exercise.ui2.BackEvent
import app.exercise.ui2.NextEvent
import app.exercise.ui2.OnAnswerTapped
import app.exercise.ui2.OnIndexSelected
import app.exercise.ui2.OnMatchingAnswerTapped
import app.exercise.ui2.OnMatchingCompletableTapped
import app.exercise.ui2.OnMissingParagraphSelected
import app.exercise.ui2.OnMissingParagraphUnselectTapped
import app.exercise.ui2.OnMissingSentenceTapped
import app.exercise.ui2.OnMissingSentenceUnselectTapped
import app.exercise.ui2.OnOptionCleared
import app.exercise.ui2.OnOptionTapped
import app.exercise.ui2.RenvaTorScreenState
import app.renvator.SendExerciseRatingAction
import com.obletro.ai_domain.AiAppExerciseEntity
import com.obletro.ai_domain.AiAppUseCase
import com.obletro.core.analytics.AnalyticsManager
import com.obletro.core.base.Action
import com.obletro.core.base.Effect
import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.entity.ActivityExercises
import com.obletro.core_domain.ratings.RatingState
import com.obletro.core_domain.user_domain.GetUserProfileUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import exercise.BaseViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * One exercise of the AI app: the level, kind ("activity") and topics ("type") come from the
 * exercise screen's intent extras; the exercise is written for them by the AI app's server. The
 * user fills the gaps (completablesMap, keyed by question number), checks the answers, rates the
 * AI app and asks for the next exercise. Signed-in users also see the seconds of generation time they have left.
 */
@HiltViewModel
class AiAppViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val getUserProfileUseCase: GetUserProfileUseCase,
    private val aiAppUseCase: AiAppUseCase,
    private val analyticsManager: AnalyticsManager,
) : BaseViewModel<RenvaTorScreenState, Effect>() {

    /** The matching exercise's person (or text) that the next tapped answer goes to. */
    private var selectedCompletable: String? = null

    init {
        analyticsManager.logScreenView("AI App ${getCurrentScreenState().activity}", "AIAppExerciseScreen")
        viewModelScope.launch {
            loadRemainingTime()
            loadExercise()
        }
    }

    override fun getScreenState(): RenvaTorScreenState {
        val activity = savedStateHandle.get<String>("activity_arg") ?: ""
        return RenvaTorScreenState(
            isLoading = true,
            isCorrectingExercise = false,
            isKeywordTransformationExercise = activity == ActivityExercises.AlmeNia.KeywordTransformation.activity,
            user = getUserProfileUseCase(),
            level = savedStateHandle.get<String>("level_arg") ?: "",
            type = savedStateHandle.get<String>("type_arg") ?: "",
            activity = activity,
            ratingState = RatingState.Rating,
            error = null,
            timeLeft = null,
            exercise = null,
            selectedIndex = null,
            completablesMap = emptyMap(),
            correctionsMap = null,
        )
    }

    override suspend fun handleAction(action: Action) {
        val state = getCurrentScreenState()
        when (action) {
            RenvaTorScreenAction.CheckAnswers -> checkAnswers()
            RenvaTorScreenAction.NextExercise -> {
                selectedCompletable = null
                reduceState {
                    copy(isLoading = true, error = null, exercise = null, selectedIndex = null, completablesMap = emptyMap(), correctionsMap = null, ratingState = RatingState.Rating)
                }
                loadRemainingTime()
                loadExercise()
            }
            BackEvent -> state.selectedIndex?.let { index ->
                if (index > 1) reduceState { copy(selectedIndex = index - 1) }
            }
            NextEvent -> state.selectedIndex?.let { index ->
                if (index < questionCount(state.exercise)) reduceState { copy(selectedIndex = index + 1) }
            }
            is OnIndexSelected -> reduceState { copy(selectedIndex = action.index) }
            is RenvaTorScreenAction.HighlightAnswer -> {
                reduceState { copy(selectedIndex = action.number.toIntOrNull()) }
                action.answer?.let { answer(action.number, it) }
            }
            // A typed or picked answer stands under its own gap alone: the same word may answer two gaps.
            is OnAnswerTapped -> if (state.correctionsMap == null) reduceState { copy(completablesMap = completablesMap + (action.index to action.answer)) }
            is OnMatchingCompletableTapped -> selectedCompletable = action.title
            is OnMatchingAnswerTapped -> selectedCompletable?.let { answer(it, action.text) }
            // A tapped choice answers the selected question and moves on to the next one.
            is OnOptionTapped -> state.selectedIndex?.let {
                if (state.correctionsMap == null) reduceState { copy(completablesMap = completablesMap + (it.toString() to action.option)) }
                if (it < questionCount(state.exercise)) reduceState { copy(selectedIndex = it + 1) }
            }
            is OnMissingParagraphSelected -> state.selectedIndex?.let { answer(it.toString(), action.paragraph) }
            is OnMissingSentenceTapped -> state.selectedIndex?.let { answer(it.toString(), action.sentence) }
            is SendExerciseRatingAction -> rate(action.rating)
            is OnOptionCleared -> clear(action.option)
            is OnMissingParagraphUnselectTapped -> clear(action.paragraph)
            is OnMissingSentenceUnselectTapped -> clear(action.sentence)
        }
    }

    /** Puts the answer under the key; an answer that stood under another key moves here. */
    private fun answer(key: String, value: String) {
        if (getCurrentScreenState().correctionsMap != null) return
        reduceState {
            val answers = completablesMap.filterValues { it != value }.toMutableMap()
            answers[key] = value
            copy(completablesMap = answers)
        }
    }

    /** Takes the answer back from whichever key holds it. */
    private fun clear(value: String) {
        if (getCurrentScreenState().correctionsMap != null) return
        reduceState { copy(completablesMap = completablesMap.filterValues { it != value }) }
    }

    /**
     * Grades every solution: a right answer (case and surrounding blanks aside; a solution may
     * list alternatives split by "/") is stored as "", a wrong or missing one as the solution.
     */
    private suspend fun checkAnswers() {
        val state = getCurrentScreenState()
        val exercise = state.exercise ?: return
        reduceState { copy(isCorrectingExercise = true) }
        val corrections = exercise.solutions.mapValues { (key, solution) ->
            val answer = state.completablesMap[key]?.trim()?.lowercase(Locale.ROOT)
            val accepted = solution.lowercase(Locale.ROOT).split("/").map { it.trim() }
            if (answer != null && answer in accepted) "" else solution
        }
        reduceState { copy(isCorrectingExercise = false, correctionsMap = corrections) }
    }

    /** Sends the user's stars for the AI app; a refused rating can be sent again. */
    private suspend fun rate(rating: Int) {
        reduceState { copy(ratingState = RatingState.Loading) }
        val result = aiAppUseCase.rateRenvaTor(rating)
        reduceState { copy(ratingState = if (result is AppUiResult.Success) RatingState.Success(rating) else RatingState.Rating) }
    }

    private suspend fun loadExercise() {
        val state = getCurrentScreenState()
        when (val result = aiAppUseCase.getAiAppExercise(state.level, state.activity, state.type)) {
            is AppUiResult.Success -> reduceState {
                copy(
                    isLoading = false,
                    error = null,
                    exercise = result.data,
                    selectedIndex = if (questionCount(result.data) > 0) 1 else null,
                )
            }
            is AppUiResult.EmptyView -> reduceState { copy(isLoading = false, error = EmptyViewData(result)) }
            is AppUiResult.TriggerUiSideEffect -> reduceState { copy(isLoading = false) }
        }
    }

    /** Only signed-in users have a time allowance; guests keep timeLeft null. */
    private suspend fun loadRemainingTime() {
        if (getCurrentScreenState().user == null) return
        val result = aiAppUseCase.getAiAppUserRemainingSeconds()
        if (result is AppUiResult.Success) reduceState { copy(timeLeft = result.data) }
    }

    private fun questionCount(exercise: AiAppExerciseEntity?): Int =
        exercise?.let { maxOf(it.questions.size, it.solutions.size) } ?: 0
}
