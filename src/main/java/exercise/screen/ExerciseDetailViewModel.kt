/*
 * Drives the exercise detail screen. On creation it uses the activity slug from the navigation
 * arguments to pick a loader. That loader fetches either a general or a keyword-transformation
 * exercise, then restores the user's earlier answers, time and score into the screen state. Screen
 * actions reach processAction through handleAction, where they update that state, post or delete
 * the solved attempt, save the font increment or send a rating. Corrections always compare the
 * answers map with the solutions of whichever detail was loaded, so a detail must be loaded before
 * answers are corrected, and elapsedSeconds carries the timer count between restoring and
 * finishing.
 */
package exercise.screen

import android.content.SharedPreferences
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.obletro.core.base.Action
import com.obletro.core.base.ScreenState
import com.obletro.core.utils.ResourceProvider
import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.exercises.ExerciseDetail
import com.obletro.core_domain.exercises.KeywordTransformationExerciseDetail
import com.obletro.core_domain.ratings.RatingResponseEntity
import com.obletro.core_domain.ratings.RatingsUseCase
import com.obletro.core_domain.user_domain.LogoutUserUseCase
import com.obletro.use_of_english_domain.exercise_detail.DeleteSolvedExerciseUseCase
import com.obletro.use_of_english_domain.exercise_detail.GetExerciseDetailUseCase
import com.obletro.use_of_english_domain.exercise_detail.GetKeywordTransformationExerciseDetailUseCase
import com.obletro.use_of_english_domain.exercise_detail.PostSolvedExerciseUseCase
import com.obletro.use_of_english_domain.user_exercise.GetExerciseUserAnswersUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import exercise.ExerciseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.util.getArgument
import com.obletro.core.base.Effect
import com.obletro.core.utils.PostBuilder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Only one of the two detail fields gets filled, depending on the slug; the injected preferences
 * also back the font increment read in getScreenState.
 */
@HiltViewModel
class ExerciseDetailViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val getExerciseDetailUseCase: GetExerciseDetailUseCase,
    internal val getKeywordTransformationExerciseDetailUseCase: GetKeywordTransformationExerciseDetailUseCase,
    private val logoutUserUseCase: LogoutUserUseCase,
    val getExerciseUserAnswersUseCase: GetExerciseUserAnswersUseCase,
    private val sharedPreferences: SharedPreferences,
    private val postSolvedExerciseUseCase: PostSolvedExerciseUseCase,
    private val deleteSolvedExerciseUseCase: DeleteSolvedExerciseUseCase,
    private val resourceProvider: ResourceProvider,
    val ratingsUseCase: RatingsUseCase,

    ) : ExerciseViewModel<ScreenState, Effect>(sharedPreferences) {

    /**
     * Set only after a successful general load and never cleared, so a failed reload keeps the
     * previous exercise; correctAnswers reads it first.
     */
    private var exerciseDetail: ExerciseDetail? = null
    /**
     * Filled instead of exerciseDetail for the keyword-transformation slug; correctAnswers uses it
     * only when exerciseDetail or its solutions are null.
     */
    private var keywordTransformationExerciseDetail: KeywordTransformationExerciseDetail? = null

    /**
     * Read from the navigation arguments on every access; when the argument is absent it is 0, and
     * loads and posts then use id 0.
     */
    val exerciseId get() = savedStateHandle.getArgument<Long>("exerciseIdArg") ?: 0L
    private val courseColor get() = savedStateHandle.getArgument<String>("course_color").orEmpty()
    val activitySlug get() = savedStateHandle.getArgument<String>("activity_slug").orEmpty()

    /**
     * Loading starts once when the view model is created; ExerciseCloseAction starts it again.
     */
    init {
        loadInitialData()
    }

    // The activity slug is matched against string resources to pick the loader.
    private fun loadInitialData() {
        // A slug that matches none of the strings starts no load, and this method leaves the state
        // untouched.
        when {
            activitySlug == resourceProvider.getString(2131755734) ||
                    activitySlug == resourceProvider.getString(2131755918) ||
                    activitySlug == resourceProvider.getString(2131755705) -> {
                viewModelScope.launch {
                    val result = getExerciseDetailUseCase(exerciseId)
                    // A failed fetch leaves the field as it was, so the screen still stops loading
                    // and shows what the field already held (null on the first load).
                    if (result is AppUiResult.Success) {
                        exerciseDetail = result.data
                    }
                    // Runs after the field is assigned because the restored answers are corrected
                    // against its solutions, and before loading is cleared so everything appears
                    // together.
                    loadUserAnswers()
                    reduceState { (this as ExerciseScreenState).copy(isLoading = false, data = exerciseDetail) }
                }
            }

            activitySlug == resourceProvider.getString(2131755581) ->
                viewModelScope.launch {
                    val result = getKeywordTransformationExerciseDetailUseCase(exerciseId)
                    if (result is AppUiResult.Success) {
                        keywordTransformationExerciseDetail = result.data
                    }
                    loadUserAnswers()
                    // Same order as the general branch, but the result goes to
                    // keywordTransformationExercise instead of data.
                    reduceState { (this as ExerciseScreenState).copy(isLoading = false, keywordTransformationExercise = keywordTransformationExerciseDetail) }
                }

            else -> {}
        }
    }

    /**
     * The user's earlier answers to this exercise (the JSON object of answers by gap that
     * FinishExerciseButtonTapped posts), shown with their corrections and score, the timer going on
     * from their time; nothing when the user has none (or their text can't be read).
     */
    private suspend fun loadUserAnswers() {
        // Any result other than a success, or a success with null data, returns here without
        // touching the state.
        val earlier = (fetchUserAnswers() as? AppUiResult.Success)?.data ?: return
        // The stored text is a JSON object of gap ids, as strings, to answers, for example
        // {"3":"WENT"}; text that can't be parsed gives null and also returns.
        val answers = runCatching { Gson().fromJson<Map<String, String>>(earlier.text, object : TypeToken<Map<String, String>>() {}.type) }.getOrNull() ?: return
        // A stored attempt without a time restarts the timer count from 0.
        elapsedSeconds.value = earlier.time ?: 0
        // The answers are copied into a snapshot-state map so later edits recompose the screen.
        reduceState { (this as ExerciseScreenState).copy(completableExerciseItems = mutableStateMapOf<String, String>().apply { putAll(answers) }, correctionsMap = correctAnswers(answers), userScore = earlier.score) }
    }

    /**
     * Builds the initial state from the navigation arguments; when nothing has been saved under
     * its key, the font increment is 0.
     */
    override fun getScreenState(): ScreenState = ExerciseScreenState(
        courseColor = courseColor,
        exerciseTitle = savedStateHandle.getArgument("exerciseTitleArg") ?: "",
        courseName = savedStateHandle.getArgument<String>("course_name").orEmpty(),
        activityName = savedStateHandle.getArgument<String>("activity_name").orEmpty(),
        activitySlug = activitySlug,
        exerciseId = exerciseId,
        fontIncrement = mutableStateOf(
            sharedPreferences.getFloat("exerciseFontIncrementKey", 0.0f)
        ),
    )

    /**
     * Every action must be an ExerciseAction; anything else fails the cast with a
     * ClassCastException.
     */
    override suspend fun handleAction(action: Action) {
        processAction(action as ExerciseAction)
    }

    suspend fun processAction(action: ExerciseAction) {
        when (action) {
            is ExerciseNoopAction -> sendEffect { ExerciseEffect.NavigateBack }

            is MultipleChoiceButtonTapped -> {
                // toMutableMap makes a new map, so the state gets a fresh map instead of an edited
                // one.
                val completableExerciseItems =
                    (getCurrentScreenState() as ExerciseScreenState).completableExerciseItems.toMutableMap()
                val selectedId = (getCurrentScreenState() as ExerciseScreenState).selectedCompletableId

                // The choice is stored uppercased under the selected gap's id as a string, which
                // is the key form correctAnswers looks up.
                completableExerciseItems[selectedId.toString()] = action.choice.uppercase()

                reduceState {
                    (this as ExerciseScreenState).copy(completableExerciseItems = completableExerciseItems)
                }
            }

            is ExerciseTapAction -> {
                // next opens the font size selector and close hides it; previous stops the timer,
                // skip resets it, and retry saves the current font increment.
                when (action) {
                    ExerciseTapAction.next -> reduceState {
                        (this as ExerciseScreenState).copy(showFontSizeSelector = true)
                    }
                    ExerciseTapAction.previous -> stopTimer()
                    ExerciseTapAction.retry ->
                        setExerciseFontIncrement((getCurrentScreenState() as ExerciseScreenState).fontIncrement.value.toFloat())

                    ExerciseTapAction.skip -> resetTimer()
                    ExerciseTapAction.close -> reduceState {
                        (this as ExerciseScreenState).copy(showFontSizeSelector = false)
                    }
                }
            }

            is ExerciseBackAction -> viewModelScope.launch {
                // Launched without waiting, so processAction returns before the deletion finishes.
                deleteSolvedExerciseUseCase(activitySlug, exerciseId)
            }

            is FinishExerciseButtonTapped -> {
                // The timer is stopped first so that the elapsed time posted below is final.
                stopTimer()
                viewModelScope.launch {
                    val answers = (getCurrentScreenState() as ExerciseScreenState).completableExerciseItems
                    val corrections = correctAnswers(answers)
                    // The score runs from 0 to 10 with two decimals: 2 correct out of 3 gives
                    // round(2*1000/3) = 667, which becomes 6.67. With no solutions the score is 0.
                    val score = if (corrections.isEmpty()) 0f
                    else Math.round(corrections.values.count { it.isCorrect } * 1000f / corrections.size) / 100f
                    // The result of the post isn't checked; corrections and score are shown either
                    // way.
                    postSolvedExerciseUseCase(
                        activitySlug,
                        exerciseId,
                        score,
                        elapsedSeconds.value?.toLong() ?: 0L,
                        PostBuilder().convert(answers)
                    )
                    reduceState { (this as ExerciseScreenState).copy(correctionsMap = corrections, userScore = score) }
                }
            }

            is OnFontSizeChangeFinished -> {
                // A null increment is ignored; any other value is saved as a float.
                action.fontIncrement?.let { setExerciseFontIncrement(it.toFloat()) }
            }

            is ExerciseCloseAction -> {
                // Reset: the answers, and any result, go before the exercise is loaded again; the
                // loading shown meanwhile drops the gaps' fields, so they come back empty.
                reduceState { (this as ExerciseScreenState).copy(isLoading = true, completableExerciseItems = mutableStateMapOf(), correctionsMap = null, userScore = null) }
                loadInitialData()
            }

            is OnMultipleChoiceCompletableTapped -> reduceState {
                (this as ExerciseScreenState).copy(selectedCompletableId = action.id)
            }

            is OnAnswerTapped -> reduceState {
                (this as ExerciseScreenState).copy(completableExerciseItems = completableExerciseItems.toMutableMap().apply { put(action.index, action.answer) })
            }

            is SendExerciseRating -> {
                // This modal loading flag is cleared again in each of the result branches below.
                reduceState { (this as ExerciseScreenState).copy(isModalLoading = true) }
                when (val result = ratingsUseCase.postAlmeNiaExerciseRating(
                    exerciseId = exerciseId,
                    rating = action.rating,
                )) {
                    is AppUiResult.Success -> reduceState {
                        (this as ExerciseScreenState).copy(isModalLoading = false, ratingResponse = result.data)
                    }

                    is AppUiResult.EmptyView -> {
                        AppUiResult.EmptyView(
                            result.message,
                            result.ctaText,
                            result.isMaintenance
                        )
                        reduceState { (this as ExerciseScreenState).copy(isModalLoading = false) }
                    }

                    is AppUiResult.TriggerUiSideEffect -> {
                        result.uiSideEffect
                        reduceState { (this as ExerciseScreenState).copy(isModalLoading = false) }
                    }
                }
            }
        }
    }

    /**
     * Compares each answer with the solution of its gap (case and surrounding blanks ignored); gaps
     * left empty count as wrong.
     */
    private fun correctAnswers(answers: Map<String, String>): Map<Int, CorrectionData> {
        // Maps each gap id to its solution. exerciseDetail takes precedence when it has solutions,
        // and when an id repeats, the last value wins.
        val solutions = exerciseDetail?.solutions?.associate { it.completableId.toInt() to it.value }
            ?: keywordTransformationExerciseDetail?.solutions?.associate { it.completableId.toInt() to it.value }
            ?: emptyMap()
        // Only gaps that have a solution get corrected, and answers under other ids are ignored.
        // For example, solution "Went" against answer " went " counts as correct, while a missing
        // answer becomes "" and counts as wrong.
        return solutions.mapValues { (id, solution) ->
            val answer = answers[id.toString()].orEmpty()
            CorrectionData(answer, solution, answer.trim().equals(solution.trim(), ignoreCase = true))
        }
    }
}
