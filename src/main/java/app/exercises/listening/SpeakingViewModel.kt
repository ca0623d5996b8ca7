/*
 * Handles speaking screen actions. Taps become an ActivityTapped effect, open and refresh actions
 * start a SpeakingResultLoader in viewModelScope, and play toggles flip isPlaying.
 */
package app.exercises.listening

import androidx.lifecycle.viewModelScope
import com.obletro.core.base.Action
import com.obletro.core.base.Effect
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
) : BaseViewModel<ListeningState, Effect>() {
    override fun getScreenState(): ListeningState = ListeningState(true, false, null, null)

    @Suppress("RedundantSuspendModifier")
    override suspend fun handleAction(action: Action) {
        when (action) {
            is SpeakingAction.CourseTapped -> sendEffect { ActivityTapped(action.part, action.activityName) }
            is SpeakingAction.RefreshAction -> {
                // Clearing the courses and raising isLoading before the launch lets the screen
                // show loading until the loader writes a result.
                reduceState { copy(isLoading = true, speakingCourses = null) }
                viewModelScope.launch { SpeakingResultLoader(this@SpeakingViewModel)() }
            }
            SpeakingAction.ScreenOpened -> {
                // A screen view is logged on every ScreenOpened, before the load starts.
                analyticsManager.logScreenView("Speaking", "UOE SpeakingLandingScreen")
                viewModelScope.launch { SpeakingResultLoader(this@SpeakingViewModel)() }
            }
            // Flips isPlaying.
            SpeakingAction.TogglePlaying -> reduceState { copy(isPlaying = !isPlaying) }
        }
    }
}
