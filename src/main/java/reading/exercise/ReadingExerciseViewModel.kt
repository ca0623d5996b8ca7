/*
 * Drives a reading exercise screen: onAction maps each ExerciseAction to a reducer update, a
 * shared-preference write, an effect or a launched coroutine. The starting state comes from
 * getScreenState, which reads the exercise title and course activity from SavedStateHandle and the
 * font increment from preferences. init then launches RefreshCoroutine. Answer taps copy
 * completablesMap, change one key and hand the new map to a ReadingExerciseAction reducer, so the
 * current state's map is not modified in place. observeState merges three collector flows into the
 * state on the IO dispatcher, and timerJob links Hint with the cancellations in FinishExercise and
 * ClickAction.Retry.
 */
package reading.exercise

import android.content.SharedPreferences
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.edit
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.reading.data.ExerciseFetcher
import app.reading.data.ReadingCourseActivityFetcher
import app.reading.data.ReadingRepositoryHolder
import app.reading.data.ReadingRepositoryWrapper
import com.obletro.core.base.Action
import com.obletro.core.base.Effect
import com.obletro.core_data.base.DispatcherProvider
import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.ratings.RatingResponseEntity
import com.obletro.core_domain.ratings.RatingsUseCase
import com.obletro.reading_domain.entities.ReadingCourseActivityEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import exercise.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class ReadingExerciseViewModel @Inject constructor(
    val dispatcherProvider: DispatcherProvider,
    val savedStateHandle: SavedStateHandle,
    val sharedPreferences: SharedPreferences,
    val getReadingExerciseDetailUseCase: ExerciseFetcher,
    val getReadingUserExerciseAnswersUseCase: ReadingCourseActivityFetcher,
    val postReadingExerciseUseCase: ReadingRepositoryWrapper,
    val deleteReadingExerciseUseCase: ReadingRepositoryHolder,
    val ratingsUseCase: RatingsUseCase,
) : BaseViewModel<ReadingExerciseScreenState, Effect>() {

    val events = MutableLiveData(0)
    /**
     * FinishExercise and ClickAction.Retry cancel this job once ClickAction.Hint has assigned it.
     * Before any assignment there is nothing to cancel.
     */
    lateinit var timerJob: Job

    init {
        // Runs once per view model instance, as construction finishes; RefreshCoroutine receives
        // this instance and runs in viewModelScope.
        viewModelScope.launch(block = RefreshCoroutine(this))
    }

    /**
     * The cast fails with ClassCastException for any Action that is not an ExerciseAction.
     */
    override suspend fun handleAction(action: Action) {
        onAction(action as ExerciseAction)
    }

    suspend fun onAction(action: ExerciseAction) {
        when (action) {
            is ClickAction.Exit -> sendEffect { ExerciseEffect.OnExitTapped }
            is OnFontSizeChangeFinished -> {
                // A null fontIncrement writes nothing, so the previously saved value stays and
                // getScreenState keeps reading it.
                action.fontIncrement?.let { value: Float ->
                    sharedPreferences.edit { putFloat("exerciseFontIncrementKey", value) }
                }
            }
            is ExerciseAction.FinishExercise -> {
                // The Hint job is cancelled before SubmitAnswersAction starts in its own
                // coroutine; onAction returns without waiting for the submission.
                if (::timerJob.isInitialized) timerJob.cancel()
                viewModelScope.launch(block = SubmitAnswersAction(this@ReadingExerciseViewModel))
            }

            is ExerciseAction.Retry -> {
                // Unlike ClickAction.Retry, this branch leaves timerJob untouched and only
                // launches RestartTimerAction.
                viewModelScope.launch(block = RestartTimerAction(this@ReadingExerciseViewModel))
            }

            ClickAction.Previous -> {
                // Saves the font increment currently in state under the key that getScreenState
                // reads, so the next screen state starts from it; the cast throws if the state
                // flow holds another type.
                sharedPreferences.edit {
                    putFloat(
                        "exerciseFontIncrementKey",
                        (getStateFlow().value as ReadingExerciseScreenState).fontIncrement.value
                    )
                }
            }

            ClickAction.Retry -> {
                // Only cancels the Hint job; no state update happens in this branch.
                if (::timerJob.isInitialized) timerJob.cancel()
            }

            ClickAction.Hint -> {
                // The old job must be cancelled before the reference is replaced, or it would keep
                // running with nothing left to cancel it. For example, tapping Hint twice leaves
                // exactly one TimerTickAction running, on Dispatchers.Default.
                if (::timerJob.isInitialized) timerJob.cancel()
                timerJob = viewModelScope.launch(Dispatchers.Default, block = TimerTickAction(this))
            }

            ClickAction.Next -> {
                // The ReloadAction reducer is applied before observeState starts a new combined
                // collection.
                updateScreenState(ReloadAction())
                observeState()
            }

            is OnChooseParagraphTapped -> {
                updateScreenState(ClickAction.ParagraphSubmit(action))
            }

            is OnMissingParagraphUnselectTapped -> {
                val newMap =
                    (getCurrentScreenState() as ReadingExerciseScreenState).completablesMap.toMutableMap()
                // filterValues keeps map order, so with {"0":"A","2":"A"} and text "A" the keys
                // are [0, 2] and only "0" is removed. If no value matches, [0] throws
                // IndexOutOfBoundsException.
                val keysToRemove = newMap.filterValues { it == action.text }.keys

                newMap.remove(keysToRemove.toList()[0])
                updateScreenState(ReadingExerciseAction.UnselectParagraphButton(newMap))
            }

            is OnMissingParagraphAnswerTapped -> {

                val newMap =
                    (getCurrentScreenState() as ReadingExerciseScreenState).completablesMap.toMutableMap()
                        .apply {
                            // Writes into the slot picked by missingParagraphIndex and replaces
                            // any earlier answer there: index 3 with text "B" gives map["3"] =
                            // "B".
                            this[(getCurrentScreenState() as ReadingExerciseScreenState).missingParagraphIndex.toString()] =
                                action.paragraphAnswerText
                        }
                updateScreenState(ReadingExerciseAction.SubmitParagraphAnswer(newMap))
            }

            is OnAnswerTapped -> {
                val newMap = (getCurrentScreenState() as ReadingExerciseScreenState).completablesMap
                    .toMutableMap()
                    .apply {
                        // The key is the tapped idx as a string, so idx 2 stores or overwrites
                        // map["2"].
                        this[action.idx.toString()] = action.answerText
                    }
                updateScreenState(ReadingExerciseAction.SubmitAnswer(newMap))
            }

            ClickAction.Submit -> {
                updateScreenState(ReadingExerciseAction.UpdateAnswer)
            }

            ClickAction.Skip -> {
                updateScreenState(ReadingExerciseAction.SkipAnswer)
            }

            is OnMatchingButtonTapped -> {
                // The four matching actions are passed whole to their ClickAction reducers,
                // without reading the current state here.
                updateScreenState(ClickAction.MatchingButtonTapped(action))
            }

            is OnMatchingAnswerTextSelected -> {
                updateScreenState(ClickAction.MatchingTextTapped(action))
            }

            is OnMatchingUnselectButtonTapped -> {
                updateScreenState(ClickAction.MatchingUnselectButtonTapped(action))
            }

            is OnMatchingAnswerUnselectButtonTapped -> {
                updateScreenState(ClickAction.MatchingTextUnselectTapped(action))
            }

            is OnMissingSentenceTapped -> {
                updateScreenState(ClickAction.OnMissingSentenceTapped(action))
            }

            is OnMissingSentenceUnselectTapped -> {
                updateScreenState(ClickAction.OnMissingSentenceUnselectTapped(action))
            }

            is OnMissingSentenceAnswerTapped -> {
                val newMap =
                    (getCurrentScreenState() as ReadingExerciseScreenState).completablesMap.toMutableMap()
                        .apply {
                            // Paragraph and sentence answers share completablesMap, so when
                            // missingSentenceIndex and missingParagraphIndex are both 1, they
                            // write the same key "1".
                            this[(getCurrentScreenState() as ReadingExerciseScreenState).missingSentenceIndex.toString()] =
                                action.sentenceAnswerText
                        }
                updateScreenState(ReadingExerciseAction.OnMissingSentenceAnswerTapped(newMap))
            }

            is SendExerciseRating -> {
                // Applied before the suspending rating call, so SubmitRating is already in state
                // while the request runs.
                updateScreenState(ClickAction.SubmitRating)

                // Posts the rating with the exercise id from saved state, which throws if that
                // argument is missing.
                when (val result =
                    ratingsUseCase.postReadingExerciseRating(
                        getExerciseId(),
                        action.rating
                    )) {
                    is AppUiResult.Success -> {
                        // Only a Success result carries data into the state, through
                        // RatingReceived.
                        updateScreenState(ClickAction.RatingReceived(result.data))
                    }

                    is AppUiResult.EmptyView -> {
                        AppUiResult.EmptyView(
                            result.message,
                            result.ctaText,
                            result.isMaintenance
                        )
                        // The message, ctaText and maintenance flag of an EmptyView result do not
                        // reach the state; only RatingEmpty is applied.
                        updateScreenState(ClickAction.RatingEmpty)
                    }

                    is AppUiResult.TriggerUiSideEffect -> {
                        // This when has only an else branch, so every side effect ends in
                        // RatingFailed.
                        when (result.uiSideEffect) {

                            else -> {
                                updateScreenState(ClickAction.RatingFailed)
                            }
                        }
                    }
                }
            }
        }
    }

    /** The screen's state updates, applied through the base's reducer. */
    fun updateScreenState(update: (ReadingExerciseScreenState) -> ReadingExerciseScreenState) = reduceState(update)

    // Combines the three sources and collects them off the main thread in the view model scope
    fun observeState() {
        // combine emits once each of the three flows has produced a value, and again on any later
        // value, pairing it with the latest from the other two. flowOn moves combine and the
        // onEach collector onto the IO dispatcher. The Job returned by launchIn is not kept, so
        // collection stops only when viewModelScope is cancelled.
        combine(
            flow(ExerciseCollector(this)),
            flow(UserExerciseCollector(this)),
            flow(RatingsCollector(this)),
            ExerciseDataCombiner()
        )
            .onEach(ExerciseDataCollector(this))
            .flowOn(dispatcherProvider.io())
            .launchIn(viewModelScope)
    }

    /**
     * The !! throws NullPointerException when the exercise id argument is absent.
     */
    fun getExerciseId() = savedStateHandle.get<Long>("exerciseIdArg")!!

    /**
     * getScreenState calls this, so a missing course activity argument makes building the initial
     * state throw.
     */
    fun getCourseActivity() =
        savedStateHandle.get<ReadingCourseActivityEntity>("courseActivityArg")!!

    private fun getExerciseTitle() = savedStateHandle.get<String>("exerciseTitleArg")!!

    override fun getScreenState(): ReadingExerciseScreenState {
        // Initial state: loading, no corrections or empty view, both missing indexes at 0 and no
        // answers. fontIncrement defaults to 0f when nothing is saved, and it is wrapped in
        // mutableStateOf so ClickAction.Previous can read its current value back.
        return ReadingExerciseScreenState(
            loading = true,
            isBeingCorrected = false,
            activity = getCourseActivity(),
            emptyView = null,
            missingParagraphIndex = 0,
            missingSentenceIndex = 0,
            matchingTitle = "",
            exerciseTitle = getExerciseTitle(),
            fontIncrement = mutableStateOf(
                sharedPreferences.getFloat("exerciseFontIncrementKey", 0f)
            ),
            completablesMap = emptyMap(),
            correctionsMap = null,
        )
    }
}
