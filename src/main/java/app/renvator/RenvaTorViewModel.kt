/*
 * Runs an AI-generated exercise screen: on creation it starts the timer and loads the exercise
 * through aiUseCase into RenvaTorScreenState. AnswerQuizAction collects user answers in
 * completableItems. The dismiss action grades them against the exercise's solutions, posts the
 * grade, stops the timer and publishes correctionsMap. Submit clears the answers and loads a fresh
 * exercise, while the rating action moves ratingData through Loading to Success, or back to Rating
 * on failure. State is replaced through reduceState, and navigation events leave through
 * sendEffect.
 */
package app.renvator

import android.content.SharedPreferences
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.connectivity.EmptyViewData
import com.obletro.ai_domain.RenvaTorEntity
import com.obletro.ai_domain.AiUseCase
import com.obletro.core.base.Action
import com.obletro.core.base.ScreenState
import com.obletro.core.extensions.removeLineBreaks
import com.obletro.core.extensions.toColor
import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.app_ui_result.AppUiSideEffect
import com.obletro.core_domain.ratings.RatingInfoEntity
import com.obletro.core_domain.ratings.RatingState
import com.obletro.core_domain.ratings.toRatingData
import com.obletro.core_domain.user_domain.IsUserProUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import exercise.ExerciseViewModel
import rating.ui.ArgumentsHelper
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@HiltViewModel
class RenvaTorViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val sharedPreferences: SharedPreferences,
    private val aiUseCase: AiUseCase,
    isUserProUseCase: IsUserProUseCase,
) : ExerciseViewModel<RenvaTorScreenState, ServiceLocatorCallback>(sharedPreferences) {

    /**
     * Both calls share one coroutine, so the timer is already running while the exercise request
     * suspends.
     */
    init {
        viewModelScope.launch {
            startTimer()
            loadExercise()
        }
    }

    /**
     * Builds the initial state from the navigation arguments in savedStateHandle, with missing
     * arguments becoming empty strings. The font scale comes from shared preferences with a
     * default of 0. The rating widget starts in RatingState.Rating, tinted with the exercise
     * colour.
     */
    override fun getScreenState(): RenvaTorScreenState {
        return RenvaTorScreenState(
            loading = true,
            isCorrectingExercise = false,
            color = ArgumentsHelper.getStringArg(savedStateHandle, "ai_exercise_color_param") ?: "",
            level = ArgumentsHelper.getArg<String>(savedStateHandle, "ai_exercise_level_param") ?: "",
            slugName = ArgumentsHelper.getArg<String>(savedStateHandle, "ai_exercise_slug_name_param") ?: "",
            emptyView = null,
            renvaTor = null,
            completableItems = mutableMapOf(),
            correctionsMap = null,
            fontIncrement = mutableStateOf(sharedPreferences.getFloat("exerciseFontIncrementKey", 0f)),
            ratingData = RatingInfoEntity(
                null,
                0f,
                0,
                0,
                (ArgumentsHelper.getStringArg(savedStateHandle, "ai_exercise_color_param") ?: "").toColor(),
                true,
            ).toRatingData().copy(RatingState.Rating),
            completablesCount = 0,
        )
    }

    override suspend fun handleAction(action: Action) {
        // Any Action that is not a BaseAction fails this cast with a ClassCastException.
        onAction(action as BaseAction)
    }

    private suspend fun onAction(action: BaseAction) {
        when (action) {
            ActivityAction.retry -> sendEffect(ServiceLocatorCallback.ReLogin)
            ActivityAction.dismiss -> {
                reduceState { (this as RenvaTorScreenState).copy(isCorrectingExercise = true) }
                val solutionEntity =
                    (getStateFlow().value as RenvaTorScreenState).renvaTor!!
                val completableItemsMap =
                    (getStateFlow().value as RenvaTorScreenState).completableItems.toMutableMap()
                // Correct answers are stored as empty strings, wrong or missing ones hold the expected solution
                val newComps = mutableMapOf<String, String>()
                runCatching {
                    // Iterates the solutions, not the answers: an item the user left blank is
                    // graded wrong, and answers with no matching solution key are ignored. An
                    // exception thrown inside runCatching is swallowed, and newComps keeps the
                    // entries added before it.
                    solutionEntity.solutions.forEach {
                        val userInput =
                            completableItemsMap[it.key]?.removeLineBreaks()?.lowercase(Locale.ROOT)
                        val solution = it.value.lowercase(Locale.ROOT)
                        // A slash separates accepted variants. For example, the solution "Cat/Dog"
                        // becomes ["cat", "dog"], so the input "DOG" matches and stores "". A
                        // wrong answer stores the whole lowercased "cat/dog".
                        if (userInput != null && solution.split("/").contains(userInput)) {
                            newComps[it.key] = ""
                        } else {
                            newComps[it.key] = solution
                        }
                    }
                }
                // With four items of which three are correct, the grade is 3 / 4 * 10 = 7.5.
                val grade = newComps.fractionEmpty()
                aiUseCase.postRenvaTor(solutionEntity.id, grade)
                // The corrections appear 800 ms after the grade is posted, and the timer stops at
                // that same moment.
                delay(800L)
                stopTimer()
                reduceState { (this as RenvaTorScreenState).copy(correctionsMap = newComps) }
                // The threshold includes 8 exactly: four correct out of five gives 8.0 and
                // triggers the payment effect.
                if (grade >= 8f) {
                    sendEffect(ServiceLocatorCallback.ShowPayment)
                }
            }
            ActivityAction.confirm -> {
                // completablesCount is zeroed both before and after the one-second pause and the
                // timer reset.
                reduceState { (this as RenvaTorScreenState).copy(completablesCount = 0) }
                delay(timeMillis = 1000L)
                resetTimer()
                reduceState { (this as RenvaTorScreenState).copy(completablesCount = 0) }
            }
            ActivityAction.cancel -> sendEffect(ServiceLocatorCallback.ReLogin)
            ActivityAction.submit -> {
                // The answers are cleared to empty maps before the new exercise loads. The timer
                // resets only after loadExercise returns.
                reduceState { (this as RenvaTorScreenState).copy(correctionsMap = mutableMapOf(), completableItems = mutableMapOf()) }
                loadExercise()
                resetTimer()
            }
            is ResetCorrectionsMapAction -> reduceState {
                (this as RenvaTorScreenState).copy(correctionsMap = null)
            }
            is AnswerQuizAction -> reduceState {
                // This edits a copy of the answers, so the new state gets a fresh map instead of a
                // mutated one.
                val items = (this as RenvaTorScreenState).completableItems.toMutableMap()
                // An empty answer clears the stored item
                if (action.value.isEmpty()) {
                    items.remove(action.key)
                } else {
                    items[action.key] = action.value
                }
                copy(completableItems = items)
            }
            is SendExerciseRatingAction -> {
                // Shows the loading state while the rating request is in flight.
                reduceState {
                    (this as RenvaTorScreenState).copy(ratingData = ratingData?.copy(RatingState.Loading))
                }
                val exercise = (getCurrentScreenState() as RenvaTorScreenState).renvaTor
                if (exercise != null) {
                    when (val result = aiUseCase.sendRenvaTorRating(exercise.id, action.rating)) {
                        is AppUiResult.Success -> reduceState {
                            (this as RenvaTorScreenState).copy(
                                ratingData = ratingData?.let {
                                    // On success, the rating state records the submitted value,
                                    // and the first field of the rating data is replaced by the
                                    // rating as a float.
                                    it.copy(
                                        RatingState.Success(action.rating),
                                        it.data.copy(action.rating.toFloat()),
                                    )
                                },
                            )
                        }
                        is AppUiResult.EmptyView -> {
                            AppUiResult.EmptyView(result.message, result.ctaText, result.isMaintenance)
                            // A failed rating returns the widget to RatingState.Rating so the user
                            // can rate again.
                            reduceState {
                                (this as RenvaTorScreenState).copy(ratingData = ratingData?.copy(RatingState.Rating))
                            }
                        }
                        is AppUiResult.TriggerUiSideEffect -> {
                            result.uiSideEffect
                            // The side-effect result is handled like a failure: the widget goes
                            // back to Rating.
                            reduceState {
                                (this as RenvaTorScreenState).copy(ratingData = ratingData?.copy(RatingState.Rating))
                            }
                        }
                    }
                }
            }
            is OnFontSizeChangeFinished -> action.fontIncrement?.let {
                // A null increment is ignored. Otherwise the value is passed as a float percentage
                // to the base class.
                setExerciseFontIncrement(percentageIncrement = it.toFloat())
            }
        }
    }

    /**
     * Requests an exercise for the level and slug route arguments; a missing argument is sent as
     * an empty string.
     */
    private suspend fun loadExercise() {
        val result = aiUseCase.getAiGeneratedExercise(
            ArgumentsHelper.getArg<String>(savedStateHandle, "ai_exercise_level_param") ?: "",
            ArgumentsHelper.getArg<String>(savedStateHandle, "ai_exercise_slug_param") ?: "",
        )
        // Only the branch matching the result type updates state. A failed load leaves renvaTor
        // null.
        if (result is AppUiResult.Success) {
            val exercise = result.data
            // loading is cleared only on success; the empty-view and side-effect branches leave it
            // true.
            reduceState { (this as RenvaTorScreenState).copy(renvaTor = exercise, loading = false) }
        }
        if (result is AppUiResult.EmptyView) {
            val it = AppUiResult.EmptyView(
                result.message,
                result.ctaText,
                result.isMaintenance,
                result.errorCode,
            )
            // The empty view is rebuilt with the error code and wrapped in EmptyViewData for the
            // screen.
            reduceState { (this as RenvaTorScreenState).copy(emptyView = EmptyViewData(it)) }
        }
        if (result is AppUiResult.TriggerUiSideEffect) {
            when (result.uiSideEffect) {
                AppUiSideEffect.ReLogin -> {
                    // Any earlier empty view is cleared before the re-login effect is sent.
                    reduceState { (this as RenvaTorScreenState).copy(emptyView = null) }
                    sendEffect(ServiceLocatorCallback.ReLogin)
                }
                AppUiSideEffect.ShowPayment -> {
                    // The payment effect is emitted first, then the re-login effect, in that
                    // order.
                    sendEffect(ServiceLocatorCallback.ShowPayment)
                    sendEffect(ServiceLocatorCallback.ReLogin)
                }
            }
        }
    }

    // Grade out of 10 based on the share of correct (empty) entries
    private fun Map<String, String>.fractionEmpty(): Float {
        // Counts the correct entries, which grading stores as empty strings, then scales their
        // share to a score out of 10.
        var trueCount = 0
        for (item in values) {
            if (item.isEmpty()) {
                trueCount++
            }
        }
        return trueCount.toFloat() / size.toFloat() * 10f
    }
}
