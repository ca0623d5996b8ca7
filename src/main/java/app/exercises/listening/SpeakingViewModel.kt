package app.exercises.listening

import androidx.lifecycle.viewModelScope
import app.grammar.ui.StateTransform
import com.obletro.core.analytics.AnalyticsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import exercise.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import speaking.SpeakingDataFetcher

@HiltViewModel
class SpeakingViewModel @Inject constructor(
    val loadUseCase: SpeakingDataFetcher,
    val analyticsManager: AnalyticsManager,
) : BaseViewModel<SpeakingAction>() {
    override val screenState: ListeningState
        get() = ListeningState(true, false, null, null)

    @Suppress("RedundantSuspendModifier", "UNCHECKED_CAST")
    override suspend fun handleAction(action: SpeakingAction) {
        when (action) {
            is SpeakingAction.CourseTapped -> sendEffect { ActivityTapped(action.part, action.activityName) }
            is SpeakingAction.RefreshAction -> {
                // Drops the previous courses so the screen shows loading rather than stale data
                // during the refetch.
                setScreenState { copy(isLoading = true, speakingCourses = null) }
                // The load runs in viewModelScope, so handleAction returns before it finishes and
                // the job is cancelled with the ViewModel.
                viewModelScope.launch { SpeakingResultLoader(this@SpeakingViewModel)() }
            }
            SpeakingAction.ScreenOpened -> {
                analyticsManager.logScreenView("Speaking", "UOE SpeakingLandingScreen")
                viewModelScope.launch { SpeakingResultLoader(this@SpeakingViewModel)() }
            }
            // The unchecked cast relies on kind 12 taking a ListeningState and returning one with
            // isPlaying flipped.
            SpeakingAction.TogglePlaying -> setScreenState(StateTransform(12) as ListeningState.() -> ListeningState)
        }
    }
}
