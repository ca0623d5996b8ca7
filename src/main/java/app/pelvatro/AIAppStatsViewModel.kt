/*
 * Loads the AI app's user stats into AIAppStatsState. A load runs once when the view model is
 * built and again on each retry. Each load runs in its own coroutine and ends by reducing the
 * state according to the kind of result.
 */
package app.pelvatro

import androidx.lifecycle.viewModelScope
import app.connectivity.toEmptyViewData
import com.obletro.core.base.Action
import com.obletro.core.base.Effect
import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.stats_domain.StatsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import exercise.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class AIAppStatsViewModel @Inject constructor(
    private val statsUseCase: StatsUseCase,
) : BaseViewModel<AIAppStatsState, Effect>() {

    /**
     * The first state is loading with no stats and no error, so the spinner shows before the first
     * answer arrives.
     */
    override fun getScreenState() = AIAppStatsState(loading = true, statsData = null, error = null)

    init {
        loadStats()
    }

    /**
     * The stats screen sends no actions; it only retries.
     */
    override suspend fun handleAction(action: Action) = Unit

    /**
     * Asks for the stats again, clearing the error shown.
     */
    fun retry() {
        reduceState { copy(loading = true, error = null) }
        loadStats()
    }

    private fun loadStats() {
        viewModelScope.launch {
            // A side-effect result only stops loading, keeping whatever stats or error the state
            // already held.
            when (val result = statsUseCase.getAIAppUserStats()) {
                is AppUiResult.Success -> reduceState { copy(loading = false, statsData = result.data) }
                is AppUiResult.EmptyView -> reduceState { copy(loading = false, error = result.toEmptyViewData()) }
                is AppUiResult.TriggerUiSideEffect -> reduceState { copy(loading = false) }
            }
        }
    }
}
