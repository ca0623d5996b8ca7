/*
 * Runs a grammar exercise screen. It loads the user's saved answers, elapsed time and rating for
 * the exercise passed in the saved state, keeps a per-second timer, and turns UI events into new
 * screen states or one-off effects. handleAction sends every action to processAction, which
 * rewrites state through reduceState, writes the font increment to SharedPreferences, or calls a
 * use case. Answers live in completablesMap, keyed by blank number, and submitting checks them
 * against the exercise assessments to fill correctionsMap and a score.
 */
package grammar.exercise.ui

import android.content.SharedPreferences
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.edit
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.main.JsonMapper
import com.obletro.core.base.Action
import com.obletro.core.base.ScreenState
import com.obletro.core.utils.PostBuilder
import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.extensions.getOrNull
import com.obletro.core_domain.ratings.RatingsUseCase
import com.obletro.grammar_domain.model.GrammarExercise
import com.obletro.grammar_domain.use_case.DeleteSolvedGrammarExerciseUseCase
import com.obletro.grammar_domain.use_case.GetUserGrammarExerciseAnswersUseCase
import com.obletro.grammar_domain.use_case.PostGrammarExerciseUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import exercise.shared.OpenExerciseInfoEffect2
import exercise.shared.ProductInfoEffect2
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import reading.exercise.ExerciseUpdate
import reading.exercise.RatingStateUpdate
import reading.exercises.list.ExerciseListStateUpdater
import velrivo.StateReducer
import colors.PositiveColorScheme
import com.obletro.core.base.Effect
import com.obletro.core_domain.ratings.RatingState
import com.obletro.core_domain.ratings.toRatingData
import com.obletro.core_domain.ratings.toRatingInfo
import theme.AccentColor
import ui.draganddrop.DragAndDropContent
import exercise.BaseViewModel

/**
 * The initial state comes from getScreenState with loading set to true, and the init block then
 * replaces it with loaded data.
 */
@HiltViewModel
class GrammarExerciseViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val sharedPreferences: SharedPreferences,
    private val userExerciseAnswersUseCase: GetUserGrammarExerciseAnswersUseCase,
    private val deleteSolvedGrammarExerciseUseCase: DeleteSolvedGrammarExerciseUseCase,
    private val postGrammarExerciseUseCase: PostGrammarExerciseUseCase,
    private val ratingsUseCase: RatingsUseCase
): BaseViewModel<GrammarExerciseScreenState, Effect>() {

    /**
     * The coroutine that increments timerSeconds. It is unset until ResumeTimer or a reset starts
     * one, which is why some paths check isInitialized before cancelling it.
     */
    private lateinit var timerJob: Job
    /**
     * Elapsed seconds on the exercise. It is overwritten with the saved time on load, set to zero
     * on reset, and sent with the answers on submit.
     */
    val timerSeconds: MutableLiveData<Int> = MutableLiveData(0)

    /**
     * Builds the state shown before any data arrives. The font increment defaults to 0f when
     * nothing is stored, and answers start as an empty map with no corrections.
     */
    override fun getScreenState(): GrammarExerciseScreenState {
        val increasedFont = mutableStateOf(sharedPreferences.getFloat(
            "exerciseFontIncrementKey", 0f
        ))
        val exercise = getExercise()

        return GrammarExerciseScreenState(
            loading = true,
            isBeingCorrected = false,
            exercise = exercise,
            ratingData = null,
            fontIncrement = increasedFont,
            completablesMap = LinkedHashMap(),
            correctionsMap = null,
        )
    }

    /**
     * Loading starts as soon as the view model is created, in viewModelScope, so it is cancelled
     * along with it.
     */
    init {
        viewModelScope.launch {
            loadExerciseState()
        }
    }

    /**
     * Every action is cast to UiEvent, so an Action of any other type throws ClassCastException
     * here.
     */
    override suspend fun handleAction(action: Action) {
        processAction(action as UiEvent)
    }

    /**
     * Reads the saved rating first, then the stored answers, and merges both into state. The timer
     * is not restarted here, so counting only continues on ResumeTimer.
     */
    private suspend fun loadExerciseState() {
        val exerciseId = getExercise().id

        // savedRating may be null. Every later use goes through ?., so a null leaves ratingData
        // null.
        val savedRating = ratingsUseCase.getGrammarExerciseRatings(exerciseId).getOrNull()

        when (val result = userExerciseAnswersUseCase.invoke(getExercise())) {
            is AppUiResult.Success -> {
                val exerciseState = result.data

                // Any running tick loop is stopped before the saved time is written, so it cannot
                // keep adding to the restored value.
                if (this::timerJob.isInitialized) timerJob.cancel()

                timerSeconds.value = exerciseState.time

                // Stored answers arrive as a JSON object string and are converted into a mutable
                // map, so later CompletableValueChange events can add to it.
                val completablesMap = JsonMapper.toMap(JSONObject(exerciseState.text)).toMutableMap()
                // Corrections are derived from the restored answers against the assessments, so
                // reopened answers come back already marked.
                val correctionsMap = PositiveColorScheme.getCorrections(
                    exercise = getExercise().assessments,
                    completablesMap = completablesMap
                )

                reduceState {
                    copy(
                        loading = false,
                        ratingData = savedRating?.toRatingInfo(AccentColor)?.toRatingData(),
                        completablesMap = completablesMap,
                        correctionsMap = correctionsMap
                    )
                }
            }
            is AppUiResult.EmptyView -> {
                // With no stored answers, the empty map and null corrections stay as they are, and
                // only loading and the rating change.
                reduceState {
                    copy(loading = false, ratingData = savedRating?.toRatingInfo(AccentColor)?.toRatingData())
                }
            }
            is AppUiResult.TriggerUiSideEffect -> reduceState { copy(loading = false) }
        }
    }

    /**
     * Reads the exercise navigation argument. The !! makes a missing argument throw
     * NullPointerException, so the screen must be opened with it.
     */
    private fun getExercise(): GrammarExercise = savedStateHandle.get<GrammarExercise>(
        "grammarExerciseArg"
    )!!

    private suspend fun processAction(action: UiEvent) {
        when (action) {
            is AnswerQuizAction -> {
                when (action) {
                    // Clears the correcting flag and the rating before fetching again. The answer
                    // map is left untouched, so on an EmptyView result any earlier answers stay on
                    // screen.
                    AnswerQuizAction.LoadExercise -> {
                        reduceState { val state: ScreenState = this
                            val currentState =
                                state as GrammarExerciseScreenState
                            currentState.copy(
                                isBeingCorrected = false,
                                ratingData = null,
                                exercise = currentState.exercise.copy(),
                            )
                        }
                        loadExerciseState()
                    }
                    AnswerQuizAction.SaveFontIncrement -> {
                        // Persist size settings
                        val font = (getStateFlow().value as GrammarExerciseScreenState).fontIncrement.value
                        // Writes the value held in the shared MutableState, which getScreenState
                        // seeded from this same key.
                        sharedPreferences.edit {
                            putFloat("exerciseFontIncrementKey", font)
                        } // commit is also available but it's blocking
                    }
                    // Only marks an existing rating as loading. When ratingData is null, the copy
                    // yields null and nothing changes.
                    AnswerQuizAction.StartRating -> {
                        reduceState { val state: ScreenState = this
                            val currentState =
                                state as GrammarExerciseScreenState
                            currentState.copy(ratingData = currentState.ratingData?.copy(state = RatingState.Loading))
                        }
                    }
                    AnswerQuizAction.PauseTimer -> {
                        // Pause timer
                        timerJob.cancel()
                    }
                    AnswerQuizAction.ResumeTimer -> {
                        // Resume timer
                        if (this::timerJob.isInitialized) timerJob.cancel()
                        // Any earlier job is cancelled first so two loops never tick at once. The
                        // loop runs on Dispatchers.Default, hence postValue. It increments before
                        // waiting, so resuming at 5 shows 6 almost at once and 7 about a second
                        // later.
                        timerJob = viewModelScope.launch(Dispatchers.Default){
                            while(true) {
                                timerSeconds.postValue((timerSeconds.value as Int) + 1)
                                delay(1000)
                            }
                        }
                    }
                    // Removes the rating entirely. Only a reload sets it again, since submit keeps
                    // a null ratingData null.
                    AnswerQuizAction.HideRating -> {
                        reduceState { val state: ScreenState = this
                            val currentState =
                                state as GrammarExerciseScreenState
                            currentState.copy(ratingData = null)
                        }
                    }
                }
            }
            is FontSizeChangeFinished -> {
                // A null increment from the UI leaves the stored value as it was.
                action.fontIncrement?.let { fontIncrement ->
                    sharedPreferences.edit {
                        putFloat("exerciseFontIncrementKey", fontIncrement)
                    }
                }
            }
            is OpenExerciseInfo -> {
                // The exercise is taken from state rather than the navigation argument, so it
                // carries any userMark set by a submit.
                val exercise = (getStateFlow().value as GrammarExerciseScreenState).exercise
                sendEffect(OpenExerciseInfoEffect2(exercise = exercise))
            }
            is ProductInfo -> {
                sendEffect(ProductInfoEffect2(action))
            }
            is SendExerciseRating -> {
                // The panel shows loading before the network call, and every outcome below
                // replaces that state.
                reduceState { val state: ScreenState = this
                    val currentState =
                        state as GrammarExerciseScreenState
                    currentState.copy(ratingData = currentState.ratingData?.copy(state = RatingState.Loading))
                }

                val exerciseId = getExercise().id

                when (val result = ratingsUseCase.postGrammarExerciseRating(
                    exerciseOrTextId = exerciseId, rating = action.rating
                )) {
                    is AppUiResult.Success -> {
                        // On success the state becomes Success with the user's rating, or -1 when
                        // none is returned, and the average falls back to the previous one. For
                        // example, userRating 4 and averageRating null with a stored average of
                        // 3.5 give Success(4), userRating 4.0f and averageRating 3.5.
                        reduceState {
                            copy(ratingData = ratingData?.let {
                                it.copy(
                                    state = RatingState.Success(result.data.userRating ?: -1),
                                    data = it.data.copy(
                                        userRating = result.data.userRating?.toFloat(),
                                        averageRating = result.data.averageRating ?: it.data.averageRating,
                                    ),
                                )
                            })
                        }
                    }
                    is AppUiResult.EmptyView -> {
                        // Both failure kinds mark the rating panel Failed while keeping its data.
                        reduceState { val state: ScreenState = this
                            val currentState =
                                state as GrammarExerciseScreenState
                            currentState.copy(ratingData = currentState.ratingData?.copy(state = RatingState.Failed))
                        }
                    }
                    is AppUiResult.TriggerUiSideEffect -> {
                        reduceState { val state: ScreenState = this
                            val currentState =
                                state as GrammarExerciseScreenState
                            currentState.copy(ratingData = currentState.ratingData?.copy(state = RatingState.Failed))
                        }
                    }
                }
            }
            // Runs in its own coroutine so handleAction returns at once. The steps run in order:
            // the server answers are deleted, the one-second pause keeps the loading view up, then
            // the timer restarts from zero and the local answers and corrections are cleared.
            ResetExerciseAction -> {
                viewModelScope.launch {
                    // Show loading in current view
                    reduceState {
                        (getStateFlow().value as GrammarExerciseScreenState).copy(isBeingCorrected = true)
                    }

                    // Delete user answers
                    val exerciseType = when(getExercise().type) {
                        is GrammarExercise.Type.MakeSentence -> {
                            "make-sentence"
                        }
                        is GrammarExercise.Type.OpenCloze -> {
                            "open-cloze"
                        }
                    }

                    deleteSolvedGrammarExerciseUseCase.invoke(exerciseType, getExercise().id)

                    // Wait 1 second and reset view
                    delay(1000L)

                    timerJob.cancel()
                    timerSeconds.value = 0
                    // A fresh tick loop starts right away, so the new attempt is timed from zero
                    // without waiting for ResumeTimer.
                    timerJob = viewModelScope.launch(Dispatchers.Default){
                        while (true) {
                            timerSeconds.postValue((timerSeconds.value as Int) + 1)
                            delay(1000)
                        }
                    }

                    // A new map instance replaces the old one, so nothing typed before the reset
                    // carries into the new attempt.
                    reduceState { val state: ScreenState = this
                        val currentState =
                            state as GrammarExerciseScreenState
                        (this@GrammarExerciseViewModel.getStateFlow().value as GrammarExerciseScreenState).copy(
                            isBeingCorrected = false,
                            exercise = currentState.exercise.copy(),
                            completablesMap = LinkedHashMap(),
                            correctionsMap = null
                        )
                    }
                }
            }
            // Stopping the loop first means no further seconds are counted while the answers are
            // being corrected.
            SubmitQuizOptionsAction -> {
                // Cancel timer immediately
                timerJob.cancel()

                viewModelScope.launch {
                    reduceState {
                        (getStateFlow().value as GrammarExerciseScreenState).copy(isBeingCorrected = true)
                    }

                    // Corrections and the score are computed locally from the current answers,
                    // independent of the post that follows.
                    val completablesMap = (getStateFlow().value as GrammarExerciseScreenState).completablesMap

                    val correctionsMap = PositiveColorScheme.getCorrections(
                        exercise = getExercise().assessments,
                        completablesMap = completablesMap
                    )

                    // The score from DragAndDropContent.emptyFraction is both sent to the server
                    // and stored as the exercise's userMark.
                    val correctionScores = DragAndDropContent.emptyFraction(correctionsMap)

                    val exerciseType = when(getExercise().type) {
                        is GrammarExercise.Type.MakeSentence -> {
                            "make-sentence"
                        }
                        is GrammarExercise.Type.OpenCloze -> {
                            "open-cloze"
                        }
                    }

                    val exerciseId = getExercise().id

                    // Send user answers and correction scores to server
                    postGrammarExerciseUseCase.invoke(
                        exerciseType = exerciseType,
                        exerciseId = exerciseId,
                        score = correctionScores,
                        time = timerSeconds.value?.toLong() ?: 0L,
                        text = PostBuilder().convert(
                            completablesMap
                        )
                    )

                    // After the post and a short pause, the results are shown and an existing
                    // rating panel moves to Rating to ask the user for a score.
                    delay(800)

                    reduceState {
                        copy(
                            isBeingCorrected = false,
                            exercise = exercise.copy(userMark = correctionScores),
                            ratingData = ratingData?.copy(state = RatingState.Rating),
                            correctionsMap = correctionsMap
                        )
                    }
                }
            }
            else -> {
                // Only CompletableValueChange edits state here. put writes into the existing map,
                // so the copied state keeps the same map instance, and a repeated blank number
                // overwrites the earlier text. Any other event returns the state unchanged.
                reduceState {
                    if (action is CompletableValueChange) copy(completablesMap = completablesMap.apply { put(action.number, action.text) }) else this
                }
            }
        }
    }

}
