/*
 * Drives the fluency text exercise screen. It starts loading exercise data when created, then
 * turns each dispatched action into state changes, a stored font size, side effects or jobs. State
 * changes go through reduceState as copies, and navigation leaves through sendEffect. Loading,
 * retry, reset and correction submission live in job classes that receive this view model and use
 * its use cases and state accessors. Posting a rating runs inline here and maps each of the three
 * result kinds to state and effects.
 */
package app.ui.rating

import android.content.SharedPreferences
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.obletro.core.base.Action
import com.obletro.core.base.Effect
import com.obletro.core.base.ScreenState
import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.app_ui_result.AppUiSideEffect
import com.obletro.core_domain.ratings.RatingState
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
    private val sharedPreferences: SharedPreferences,
    internal val bridaTiaUseCase: BridaTiaUseCase,
    internal val logoutUseCase: LogoutUserUseCase,
    internal val ratingsUseCase: RatingsUseCase
) : ExerciseViewModel<FluencyTextExerciseScreenState, Effect>(sharedPreferences) {

    init {
        // The load runs on viewModelScope, so it is cancelled along with the view model.
        viewModelScope.launch { LoadExerciseDataJob(this@FluencyExerciseViewModel).invoke() }
    }

    /**
     * Builds the starting state and restores the font increment stored under
     * exerciseFontIncrementKey, or 0 when nothing was stored.
     */
    override fun getScreenState(): FluencyTextExerciseScreenState {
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
     * A missing topic id argument becomes 0 rather than null.
     */
    private fun getTopicId(): Long = savedStateHandle["fluencyTextTopicIdArg"] ?: 0

    internal val topicId: Long get() = getTopicId()

    internal val currentScreenState: FluencyTextExerciseScreenState get() = getCurrentScreenState()

    /**
     * The cast throws for any Action that is not a FluencyExerciseAction.
     */
    override suspend fun handleAction(action: Action) {
        when (val action = action as FluencyExerciseAction) {
            is SubmitAction -> {
                val currentState = currentScreenState
                // With no assessments loaded, submitting does nothing.
                currentState.assessments?.let { assessmentsEntity ->
                    sendEffect {
                        NavigateToRatingScreenSideEffect(
                            assessmentsEntity
                        )
                    }
                }
            }

            is OnFontSizeChangeFinished -> action.fontIncrement?.let { setExerciseFontIncrement(it) }

            // Both save and close store the slider's current value, even if no drag has finished.
            SaveFontSizeAction, EndMarker.Close -> setExerciseFontIncrement(
                currentScreenState.fontIncrement.value
            )

            RetryAction -> {
                reduceState { copy(loading = true) }
                // coroutineScope keeps handleAction suspended until the reload finishes, unlike
                // the launch in init.
                coroutineScope { LoadExerciseDataJob(this@FluencyExerciseViewModel).invoke() }
            }

            is ContinueAction -> viewModelScope.launch { ResetExerciseJob(this@FluencyExerciseViewModel).invoke() }

            // Logout is launched and not awaited, so handling returns at once.
            LogoutAction -> viewModelScope.launch { logoutUseCase.invoke() }

            is RatingSelectedAction -> {
                // Loading is set before the post so progress shows during the call.
                reduceState { copy(loading = true) }
                val postResult =
                    ratingsUseCase.postFluencyTextExerciseRating(getTopicId(), action.index)
                when (postResult) {
                    is AppUiResult.Success -> {
                        val data = postResult.data
                        reduceState {
                            copy(
                                loading = false,
                                ratingData = ratingData?.let {
                                    // A null userRating becomes -1 in the success state but stays
                                    // null in data, and a missing average keeps the old one.
                                    // Example: userRating 4 with averageRating null gives
                                    // Success(4), userRating 4.0 and the previous average. When
                                    // ratingData is null, it stays null and only loading changes.
                                    it.copy(
                                        state = RatingState.Success(data.userRating ?: -1),
                                        data = it.data.copy(
                                            userRating = data.userRating?.toFloat(),
                                            averageRating = data.averageRating ?: it.data.averageRating,
                                        ),
                                    )
                                }
                            )
                        }
                    }

                    is AppUiResult.EmptyView -> {
                        AppUiResult.EmptyView(
                            postResult.message,
                            postResult.ctaText,
                            postResult.isMaintenance
                        )
                        reduceState { copy(loading = false) }
                        // The rating is marked failed only when rating data already exists.
                        reduceState { copy(ratingData = ratingData?.copy(state = RatingState.Failed)) }
                    }

                    is AppUiResult.TriggerUiSideEffect -> {
                        // As when loading: an expired session logs out and navigates to login.
                        if (postResult.uiSideEffect is AppUiSideEffect.ReLogin) {
                            // Logout finishes before NavigateToLogin is sent.
                            logoutUseCase.invoke()
                            sendEffect { NavigateToLogin }
                        }
                        // Loading is cleared for every side effect, not only for re-login.
                        reduceState { copy(loading = false) }
                    }
                }
            }

            ShowRatingDialogAction ->
                reduceState { copy(showRatingDialog = true) }

            DismissRatingDialogAction ->
                reduceState { copy(showRatingDialog = false) }

            is OnAnswerSelected ->
                reduceState {
                    // Adding a pair whose number is already present replaces that answer, and the
                    // map is rebuilt rather than mutated.
                    val newMap = completablesMap + mapOf(
                        action.number to action.answer
                    )
                    copy(completablesMap = newMap)
                }

            // Unlike the continue job, this one runs within action handling instead of being
            // launched.
            SubmitForCorrection -> SubmitCorrectionsJob(this).invoke()
        }
    }
}
