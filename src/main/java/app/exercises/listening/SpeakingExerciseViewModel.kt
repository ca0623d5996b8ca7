/*
 * Loads one speaking exercise using the id, course level and names held in the saved state handle,
 * and handles retry, back, review and font-size actions for it. Loading starts in init. Each path
 * through loadExercise clears isLoading and sets either the exercise or the empty-view data. The
 * review action makes one repository call chosen by the solved flag, then reloads the exercise so
 * the state matches the server.
 */
package app.exercises.listening

import android.content.SharedPreferences
import androidx.compose.runtime.mutableFloatStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.connectivity.EmptyViewData
import app.connectivity.toEmptyViewData
import com.obletro.core.base.Action
import com.obletro.core.base.Effect
import com.obletro.core_domain.app_ui_result.AppUiResult
import dagger.hilt.android.lifecycle.HiltViewModel
import exercise.ExerciseViewModel
import kotlinx.coroutines.launch
import speaking.SpeakingDataFetcher
import app.renvator.ServiceLocatorCallback
import javax.inject.Inject

@HiltViewModel
class SpeakingExerciseViewModel @Inject constructor(
    private val repository: SpeakingDataFetcher,
    private val savedStateHandle: SavedStateHandle,
    private val sharedPreferences: SharedPreferences
): ExerciseViewModel<SpeakingExerciseScreenState, Effect>(sharedPreferences) {

    init {
        viewModelScope.launch {
            loadExercise()
        }
    }

    /**
     * The font increment is read from shared preferences and defaults to 0. A name missing from
     * the saved state becomes an empty string.
     */
    override fun getScreenState(): SpeakingExerciseScreenState = SpeakingExerciseScreenState(
        isLoading = true,
        exercise = null,
        emptyViewData = null,
        activityName = savedStateHandle.get<String>("activity_name") ?: "",
        fontIncrement = mutableFloatStateOf(sharedPreferences.getFloat("exerciseFontIncrementKey", 0F)),
        courseName = savedStateHandle.get<String>("course_name") ?: "",
    )

    override suspend fun handleAction(action: Action) {
        // Any action that is not a BaseAction throws ClassCastException.
        when(val baseAction = action as BaseAction) {
            RetryAction -> {
                // Clearing the exercise and the empty-view data leaves only the spinner on screen
                // until the new load ends.
                reduceState { copy(isLoading = true, exercise = null, emptyViewData = null) }
                loadExercise()
            }
            BackAction -> sendEffect { ServiceLocatorCallback.NavigateBack }
            ReviewMarker -> {
                // Only loadExercise clears this flag, so the reload below must always run after
                // the repository call.
                reduceState { copy(isLoading = true) }
                val exercise = (getCurrentScreenState() as SpeakingExerciseScreenState).exercise
                // A solved exercise takes the else branch (its reset), any other is posted solved; else calls
                // fetchSpeakingExerciseById.
                when (exercise?.solved != true) {
                    // An exercise that is still null counts as not solved and takes this branch.
                    true -> repository.fetchSpeakingActivityById(getExerciseId())
                    else -> repository.fetchSpeakingExerciseById(getExerciseId())
                }
                // The exercise as the server now keeps it, which also ends the loading.
                loadExercise()
            }

            is OnFontSizeChangeFinished -> baseAction.fontIncrement?.let { setExerciseFontIncrement(it) }
        }
    }

    /**
     * The exercise id and course_level come from the saved state, and a missing level is sent as
     * an empty string. The call suspends its caller until the fetch is done, so callers that set
     * isLoading rely on it to clear the flag.
     */
    suspend fun loadExercise() {
        // Any result other than Success or EmptyView (a side effect) ends the loading with the
        // default banner and its retry.
        when(val result = repository.fetchSpeakingTasks(getExerciseId(), savedStateHandle["course_level"] ?: "")) {
            is AppUiResult.Success -> reduceState { copy(isLoading = false, exercise = result.data) }
            is AppUiResult.EmptyView -> {
                // The result is rebuilt as an EmptyView with the same four
                // fields before conversion.
                val emptyView = AppUiResult.EmptyView(result.message, result.ctaText, result.isMaintenance, result.errorCode)
                // The message, CTA text, maintenance flag and error code are carried into the
                // screen's empty view.
                reduceState { copy(isLoading = false, emptyViewData = emptyView.toEmptyViewData()) }
            }
            else -> reduceState { copy(isLoading = false, emptyViewData = EmptyViewData.DEFAULT) }
        }
    }

    /**
     * A missing exercise_id gives 0, and that value is passed to the repository unchanged.
     */
    fun getExerciseId(): Long = savedStateHandle.get<Long>("exercise_id") ?: 0L
}
