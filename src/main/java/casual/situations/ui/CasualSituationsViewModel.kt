/*
 * Loads the casual-situation topics into CasualSituationsLandingState and turns user actions into
 * state changes or one-off effects. The list is fetched once from init, and again on
 * ShowTopicList.INSTANCE or when an activity result comes back. A Success result stores the data
 * and clears loading, while an EmptyView result clears loading and sets emptyView. Any other
 * result leaves loading true and keeps the old data. getScreenState supplies the starting values:
 * loading true, an empty list and the bubble hidden.
 */
package casual.situations.ui

import androidx.lifecycle.viewModelScope
import com.obletro.casual_situations_domain.CasualSituationsUseCase
import app.connectivity.toEmptyViewData
import com.obletro.core.base.Action
import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.user_domain.IsUserLoggedInUseCase
import com.obletro.core_domain.user_domain.IsUserProUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import exercise.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class CasualSituationsViewModel @Inject constructor(
    private val casualSituationsUseCase: CasualSituationsUseCase,
    private val isUserLoggedInUseCase: IsUserLoggedInUseCase,
    private val isUserProUseCase: IsUserProUseCase
) : BaseViewModel<CasualSituationsLandingState, UiEffect>() {

    init {
        // The first fetch starts when the view model is built, so the screen begins in the loading
        // state from getScreenState until this returns.
        viewModelScope.launch {
            val result = casualSituationsUseCase.getCasualSituationsList()

            if (result is AppUiResult.Success) {
                reduceState { copy(data = result.data, loading = false) }
            }

            if (result is AppUiResult.EmptyView) {
                AppUiResult.EmptyView(
                    message = result.message,
                    ctaText = result.ctaText,
                    isMaintenance = result.isMaintenance,
                    errorCode = result.errorCode
                )
                // Loading and emptyView are set in two reductions, one after the other, so loading
                // is false before the empty view data is applied.
                reduceState { copy(loading = false) }
                reduceState { copy(emptyView = result.toEmptyViewData()) }
            }
        }
    }

    /**
     * Asks the use case on every call, so the answer always reflects the current login state.
     */
    fun isUserLoggedIn(): Boolean = isUserLoggedInUseCase()

    override fun getScreenState(): CasualSituationsLandingState = CasualSituationsLandingState(
        loading = true,
        data = emptyList(),
        displayBubbleInfo = false
    )

    override suspend fun handleAction(action: Action) {
        // Any action that is not a UiAction makes this cast throw a ClassCastException.
        when (val uiAction = action as UiAction) {
            is OnTopicClicked -> {
                // Only sends a navigation effect with the clicked topic's id; the state does not
                // change.
                sendEffect {
                    GoToTopicDetail(uiAction.topicId)
                }
            }

            // Toggles the info bubble only; items and loading stay as they are.
            ShowTopicList.ALTERNATE_INSTANCE -> {
                reduceState { copy(displayBubbleInfo = !displayBubbleInfo) }
            }

            ShowTopicList.INSTANCE -> {
                reduceState { copy(loading = true) }
                // Clearing emptyView before the reload means an earlier empty screen does not stay
                // up behind the loader.
                reduceState { copy(emptyView = null) }

                // The fetch runs in its own coroutine, so handleAction returns before the list
                // arrives, and callers such as onLauncherResult do not wait for the reload.
                viewModelScope.launch {
                    val result = casualSituationsUseCase.getCasualSituationsList()

                    if (result is AppUiResult.Success) {
                        reduceState { copy(data = result.data, loading = false) }
                    }

                    if (result is AppUiResult.EmptyView) {
                        AppUiResult.EmptyView(
                            message = result.message,
                            ctaText = result.ctaText,
                            isMaintenance = result.isMaintenance,
                            errorCode = result.errorCode
                        )
                        reduceState { copy(loading = false) }
                        reduceState { copy(emptyView = result.toEmptyViewData()) }
                    }
                }
            }

            // Only shows a snackbar; it does not start a new fetch.
            RetryLoad.INSTANCE -> {
                sendEffect { ShowSnackbar.INSTANCE }
            }
        }
    }

    /**
     * Back from an activity the landing started for a result (sign-in or plans): the list is
     * loaded again, so it shows what the user may open now.
     */
    suspend fun onLauncherResult(result: androidx.activity.result.ActivityResult) {
        // The result code and data are not read, so the list reloads whether the launched activity
        // succeeded or was cancelled.
        handleAction(ShowTopicList.INSTANCE)
    }
}
