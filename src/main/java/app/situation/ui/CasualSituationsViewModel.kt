/*
 * Loads the casual situation for a topic and maps each use-case result onto screen state and a
 * sign-in effect. getScreenState builds the first state from the saved topic_id argument, init
 * starts the first load, and Retry sets loading again before reloading. Each load reads topicId
 * from the current state when its coroutine runs. Every handled result clears loading through
 * reduceState.
 */
package app.situation.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.connectivity.EmptyViewData
import app.connectivity.toEmptyViewData
import rating.ui.getArgument
import com.obletro.casual_situations_domain.CasualSituationsUseCase
import com.obletro.core.base.Action
import com.obletro.core.base.Effect
import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.app_ui_result.AppUiSideEffect
import dagger.hilt.android.lifecycle.HiltViewModel
import exercise.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class CasualSituationsViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val useCase: CasualSituationsUseCase
) : BaseViewModel<CasualSituationsLandingState, Effect>() {

    init {
        loadCasualSituationItem()
    }

    override fun getScreenState(): CasualSituationsLandingState {
        val screenArgument = savedStateHandle.getArgument<Long>("topic_id")
        // A missing topic_id argument falls back to 0.
        return CasualSituationsLandingState(
            loading = true,
            data = null,
            emptyViewData = null,
            topicId = screenArgument ?: 0
        )
    }

    override suspend fun handleAction(action: Action) {
        // The cast throws for any action that is not a CasualSituationsAction; Retry is the only
        // case handled here.
        when (action as CasualSituationsAction) {
            CasualSituationsAction.Retry -> {
                // Loading is set before the new request, while the old data and emptyViewData stay
                // until its result arrives.
                reduceState { copy(loading = true) }
                loadCasualSituationItem()
            }
        }
    }

    private fun loadCasualSituationItem() {
        viewModelScope.launch {
            // Every result ends the loading.
            when (
                val result = useCase.getCasualSituationItem(
                    topicId = getCurrentScreenState().topicId
                )
            ) {
                is AppUiResult.Success -> reduceState {
                    // Success clears an emptyViewData left by an earlier load.
                    copy(
                        loading = false,
                        emptyViewData = null,
                        data = result.data
                    )
                }

                is AppUiResult.EmptyView -> {
                    // Rebuilds the empty view from the result's message, CTA text, maintenance
                    // flag and error code.
                    val emptyView = AppUiResult.EmptyView(
                        result.message,
                        result.ctaText,
                        result.isMaintenance,
                        result.errorCode
                    )
                    // Data from an earlier success is kept here; only loading and emptyViewData
                    // change.
                    reduceState {
                        copy(
                            loading = false,
                            emptyViewData = emptyView.toEmptyViewData()
                        )
                    }
                }

                // A side effect shows the default banner with its retry; a signed-out user is sent
                // to sign in (the screen's effect handler opens it).
                is AppUiResult.TriggerUiSideEffect -> {
                    reduceState { copy(loading = false, emptyViewData = EmptyViewData.DEFAULT) }
                    // Only ReLogin sends an effect; any other side effect just leaves the default
                    // empty view.
                    if (result.uiSideEffect == AppUiSideEffect.ReLogin) {
                        sendEffect(CasualSituationsEffect.NavigateToSignIn)
                    }
                }

                else -> Unit
            }
        }
    }
}
