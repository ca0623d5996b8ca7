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
import com.obletro.core_domain.exercises.ExerciseUserAnswers
import com.obletro.core_domain.exercises.ReadingExerciseDetailEntity
import com.obletro.core_domain.ratings.ExerciseRatingEntity
import com.obletro.core_domain.ratings.RatingResponseEntity
import com.obletro.core_domain.ratings.RatingState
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

/**
 * Reading exercise screen. Initial state comes from navigation arguments in savedStateHandle plus
 * the font increment saved in sharedPreferences.
 */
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
     * FinishExercise and ClickAction.Retry cancel this job, so ClickAction.Hint must have assigned
     * it first. Cancelling before any assignment throws UninitializedPropertyAccessException.
     */
    lateinit var timerJob: Job

    init {
        // Starts loading as soon as the view model is created, with no action needed from the
        // screen.
        viewModelScope.launch(block = RefreshCoroutine(this))
    }

    override suspend fun handleAction(action: Action) {
        // Any action that is not an ExerciseAction throws ClassCastException here.
        onAction(action as ExerciseAction)
    }

    suspend fun onAction(action: ExerciseAction) {
        when (action) {
            is ExitTapped -> sendEffect { ExerciseEffect.OnExitTapped }
            is OnFontSizeChangeFinished -> {
                // A null increment leaves the stored preference untouched.
                action.fontIncrement?.let { value: Float ->
                    sharedPreferences.edit { putFloat("exerciseFontIncrementKey", value) }
                }
            }
            is FinishExerciseButtonTapped -> {
                timerJob.cancel()
                // The timer is cancelled first so it stops ticking while the answers are
                // submitted.
                viewModelScope.launch(block = SubmitAnswersAction(this@ReadingExerciseViewModel))
            }

            is RetryTapped -> {
                viewModelScope.launch(block = RestartTimerAction(this@ReadingExerciseViewModel))
            }

            ClickAction.Previous -> {
                // Saves the font increment shown on screen when going back, so the next exercise
                // opens at the same size.
                sharedPreferences.edit {
                    putFloat(
                        "exerciseFontIncrementKey",
                        getStateFlow().value.fontIncrement.value
                    )
                }
            }

            ClickAction.Retry -> {
                timerJob.cancel()
            }

            ClickAction.Hint -> {
                timerJob = viewModelScope.launch(Dispatchers.Default, block = TimerTickAction(this))
            }

            ClickAction.Next -> {
                // Every call starts a new collection in viewModelScope. Earlier collections keep
                // running until the scope is cleared.
                reduceState(ReloadAction())
                observeState()
            }

            is OnChooseParagraphTapped -> {
                reduceState(ScreenStateUpdate(action, 0))
            }

            is OnMissingParagraphUnselectTapped -> {
                val newMap =
                    (getCurrentScreenState() as ReadingExerciseScreenState).completablesMap.toMutableMap()
                // Finds every slot whose answer equals the tapped text.
                val keysToRemove = newMap.filterValues { it == action.text }.keys

                // The text must be present in the map. If several slots hold it, only the first
                // key in the map's iteration order is removed.
                newMap.remove(keysToRemove.toList()[0])
                reduceState(ReadingExerciseAction.UnselectParagraphButton(newMap))
            }

            is OnMissingParagraphAnswerTapped -> {

                // Works on a copy so the current state's map is replaced, not changed in place.
                // The key is the selected paragraph index as a string, e.g. index 2 gives "2", and
                // an earlier answer for that slot is overwritten.
                val newMap =
                    (getCurrentScreenState() as ReadingExerciseScreenState).completablesMap.toMutableMap()
                        .apply {
                            this[(getCurrentScreenState() as ReadingExerciseScreenState).missingParagraphIndex.toString()] =
                                action.paragraphAnswerText
                        }
                reduceState(ReadingExerciseAction.SubmitParagraphAnswer(newMap))
            }

            is OnAnswerTapped -> {
                val newMap = (getCurrentScreenState() as ReadingExerciseScreenState).completablesMap
                    .toMutableMap()
                    .apply {
                        // Same keying as above: index 4 stores the answer under "4".
                        this[action.idx.toString()] = action.answerText
                    }
                reduceState(ReadingExerciseAction.SubmitAnswer(newMap))
            }

            ClickAction.Submit -> {
                reduceState(ReadingExerciseAction.UpdateAnswer)
            }

            ClickAction.Skip -> {
                reduceState(ReadingExerciseAction.SkipAnswer)
            }

            is OnMatchingButtonTapped -> {
                reduceState(ScreenStateUpdate(action, 1))
            }

            is OnMatchingAnswerTextSelected -> {
                reduceState(ScreenStateUpdate(action, 2))
            }

            is OnMatchingUnselectButtonTapped -> {
                reduceState(ScreenStateUpdate(action, 3))
            }

            is OnMatchingAnswerUnselectButtonTapped -> {
                reduceState(ScreenStateUpdate(action, 4))
            }

            is OnMissingSentenceTapped -> {
                reduceState(ScreenStateUpdate(action, 5))
            }

            is OnMissingSentenceUnselectTapped -> {
                reduceState(ScreenStateUpdate(action, 6))
            }

            is OnMissingSentenceAnswerTapped -> {
                val newMap =
                    (getCurrentScreenState() as ReadingExerciseScreenState).completablesMap.toMutableMap()
                        .apply {
                            // Keyed by the current missing-sentence index, so a new answer
                            // replaces the one already stored for that sentence.
                            this[(getCurrentScreenState() as ReadingExerciseScreenState).missingSentenceIndex.toString()] =
                                action.sentenceAnswerText
                        }
                reduceState(ReadingExerciseAction.OnMissingSentenceAnswerTapped(newMap))
            }

            is SendExerciseRating -> {
                // State is updated before the suspending post, so the screen shows the submission
                // while the request runs.
                reduceState { copy(ratingData = ratingData?.copy(state = RatingState.Loading)) }

                when (val result =
                    ratingsUseCase.postReadingExerciseRating(
                        getExerciseId(),
                        action.rating
                    )) {
                    is AppUiResult.Success -> {
                        // A null userRating gives Success(-1) while the card's userRating stays null.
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
                        AppUiResult.EmptyView(
                            result.message,
                            result.ctaText,
                            result.isMaintenance
                        )
                        reduceState { copy(ratingData = ratingData?.copy(state = RatingState.Failed)) }
                    }

                    is AppUiResult.TriggerUiSideEffect -> {
                        // Every side effect ends in the same failed-rating state.
                        when (result.uiSideEffect) {

                            else -> {
                                reduceState { copy(ratingData = ratingData?.copy(state = RatingState.Failed)) }
                            }
                        }
                    }
                }
            }
        }
    }

    // Combines the three sources and collects them off the main thread in the view model scope
    fun observeState() {
        // combine emits only after each of the three flows has emitted at least once, then again
        // on every later emission.
        combine(
            flow { collectExerciseActivity(this@ReadingExerciseViewModel) },
            flow { collectActivityType(this@ReadingExerciseViewModel) },
            flow { collectRatings(this@ReadingExerciseViewModel) },
        ) { exercise, userAnswers, ratings ->
            @Suppress("UNCHECKED_CAST")
            ReadingExerciseDto(
                exercise as AppUiResult<ReadingExerciseDetailEntity>,
                userAnswers as AppUiResult<ExerciseUserAnswers>,
                ratings as AppUiResult<ExerciseRatingEntity>,
            )
        }
            .onEach { collectMissingParagraphsSolutions(it, this@ReadingExerciseViewModel) }
            .flowOn(dispatcherProvider.io())
            .launchIn(viewModelScope)
    }

    /**
     * Throws NullPointerException if the argument is absent from the saved state.
     */
    fun getExerciseId() = savedStateHandle.get<Long>("exerciseIdArg")!!

    fun getCourseActivity() =
        savedStateHandle.get<ReadingCourseActivityEntity>("courseActivityArg")!!

    private fun getExerciseTitle() = savedStateHandle.get<String>("exerciseTitleArg")!!

    /**
     * The first state is always loading. The font increment defaults to 0f when none has been
     * saved.
     */
    override fun getScreenState(): ReadingExerciseScreenState {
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
