package app.ui.rating

import android.content.SharedPreferences
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.obletro.core.base.Action
import com.obletro.core.base.ScreenState
import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.ratings.RatingResponseEntity
import com.obletro.core_domain.ratings.RatingsUseCase
import com.obletro.core_domain.user_domain.LogoutUserUseCase
import com.obletro.fluency_texts_domain.BridaTiaUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import exercise.ExerciseViewModel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class FluencyExerciseViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    sharedPreferences: SharedPreferences,
    private val bridaTiaUseCase: BridaTiaUseCase,
    private val logoutUseCase: LogoutUserUseCase,
    private val ratingsUseCase: RatingsUseCase
) : ExerciseViewModel(sharedPreferences) {

    init {
        // Loading starts as soon as the view model is created, before any action arrives.
        viewModelScope.launch { LoadExerciseDataJob(this@FluencyExerciseViewModel).run() }
    }

    override fun getScreenState(): ScreenState {
        // The font increment is read back from preferences with 0 as the default, so a first run
        // starts at the base size.
        return FluencyTextExerciseScreenState(
            true,
            false,
            null,
            null,
            null,
            mutableStateOf(sharedPreferences.getFloat("exerciseFontIncrementKey", 0f)),
            emptyMap(),
            null,
        )
    }

    /**
     * Falls back to 0 when the navigation argument is absent, and ratings are then posted against
     * topic 0.
     */
    private fun getTopicId(): Long = savedStateHandle["fluencyTextTopicIdArg"] ?: 0

    override suspend fun handleAction(action: Action) {
        when (val action = action as FluencyExerciseAction) {
            is SubmitAction -> {
                val currentState = state.value as FluencyTextExerciseScreenState
                // Navigation happens only once assessments are present; a submit while they are
                // null does nothing.
                currentState.assessments?.let { assessmentsEntity ->
                    sendSideEffect {
                        NavigateToRatingScreenSideEffect(
                            assessmentsEntity
                        )
                    }
                }
            }

            is OnFontSizeChangeFinished -> action.fontIncrement?.let { setExerciseFontIncrement(it) }

            // Persists whatever increment the shared state holds at this moment.
            SaveFontSizeAction -> setExerciseFontIncrement(
                (state.value as FluencyTextExerciseScreenState).fontIncrement.value
            )

            RetryAction -> {
                updateState<FluencyTextExerciseScreenState> { it.copy(loading = true) }
                // coroutineScope suspends until the reload finishes, so this branch returns only
                // after loading completes, unlike the launched Continue and Logout jobs.
                coroutineScope { LoadExerciseDataJob(this@FluencyExerciseViewModel).run() }
            }

            is ContinueAction -> viewModelScope.launch { ResetExerciseJob(this@FluencyExerciseViewModel).run() }

            LogoutAction -> viewModelScope.launch { logoutUseCase.execute() }

            is RatingSelectedAction -> {
                // The loading flag is set before the post and cleared again on every result branch
                // below.
                updateState<FluencyTextExerciseScreenState> { it.copy(loading = true) }
                val postResult =
                    ratingsUseCase.postFluencyTextExerciseRating(getTopicId(), action.index)
                when (postResult) {
                    is AppUiResult.Success -> {
                        val data = postResult.data
                        updateState<FluencyTextExerciseScreenState> {
                            it.copy(
                                loading = false,
                                ratingData = data
                            )
                        }
                    }

                    is AppUiResult.EmptyView -> {
                        AppUiResult.EmptyView<RatingResponseEntity>(
                            postResult.message,
                            postResult.ctaText,
                            postResult.isMaintenance
                        )
                        updateState<FluencyTextExerciseScreenState> {
                            it.copy(loading = false)
                        }
                    }

                    is AppUiResult.TriggerUiSideEffect -> {
                        postResult.uiSideEffect
                        updateState<FluencyTextExerciseScreenState> {
                            it.copy(loading = false)
                        }
                    }
                }
            }

            ShowRatingDialogAction ->
                updateState<FluencyTextExerciseScreenState> { it.copy(showRatingDialog = true) }

            DismissRatingDialogAction ->
                updateState<FluencyTextExerciseScreenState> { it.copy(showRatingDialog = false) }

            is OnAnswerSelected ->
                updateState<FluencyTextExerciseScreenState> {
                    // Map addition replaces an existing entry with the same key, so reselecting a
                    // number keeps only the latest answer.
                    val newMap = it.completablesMap + mapOf(
                        action.number to action.answer
                    )
                    it.copy(completablesMap = newMap)
                }
        }
    }
}
