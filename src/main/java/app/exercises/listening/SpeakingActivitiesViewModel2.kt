/*
 * Drives the speaking activities landing screen. Its first state is built from the app's level
 * data, and screen actions become effects or state updates. The user profile is fetched in
 * viewModelScope at creation and again after the terminate and dismiss actions. Each fetch
 * launches its own coroutine, so overlapping fetches write the user in whatever order they finish.
 */
package app.exercises.listening

import androidx.lifecycle.viewModelScope
import com.obletro.core.analytics.AnalyticsManager
import com.obletro.core.base.Action
import com.obletro.core.base.Effect
import com.obletro.core_data.CoreAppData
import com.obletro.core_domain.user_domain.GetUserProfileUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import exercise.BaseViewModel
import kotlinx.coroutines.launch
import speaking.SpeakingDataFetcher
import javax.inject.Inject

@HiltViewModel
class SpeakingActivitiesViewModel2 @Inject constructor(
    val repository: SpeakingDataFetcher,
    private val analytics: AnalyticsManager,
    val appData: CoreAppData,
    private val userProfileUseCase: GetUserProfileUseCase,
    ) : BaseViewModel<SpeakingMiniAppsLandingScreenState, Effect>() {

    init {
        loadUserProfile()
    }

    /**
     * Starts in the loading state with the level and names from appData, an id picked by level (0
     * for unlisted levels) and a flag that is set only for B1. The use case is called directly
     * here, so the first state already holds a user.
     */
    override fun getScreenState(): SpeakingMiniAppsLandingScreenState = SpeakingMiniAppsLandingScreenState(
        true,
        null,
        null,
        appData.appLevel,
        appData.appNameAbbreviation,
        appData.appNameExtended,
        false,
        // resource id that depends on the course level
        when(appData.appLevel) {
            "B1" -> 2131755286
            "B2" -> 2131755287
            "C1" -> 2131755288
            "C2" -> 2131755289
            else -> 0
        },
        appData.appLevel == "B1",
        userProfileUseCase()
    )

    override suspend fun handleAction(action: Action) {
        // Any action that is not a SpeakingMiniAppsLandingAction throws ClassCastException.
        when(val actionUI = action as SpeakingMiniAppsLandingAction) {
            is SpeakingMiniAppsLandingAction.ActivityTappedAction -> {
                // The tapped action itself is placed in the effect for the screen to act on.
                sendEffect { SpeakingActivitiesEffect.ActivityTapped(actionUI) }
            }
            // Initiate only shows the info bubble and does not refetch the user.
            SpeakingLifecycleAction.Initiate -> reduceState { copy(displayBubbleInfo = true) }
            SpeakingLifecycleAction.Terminate -> {
                // The screen name is built from the current state's courseLevel, and the second
                // argument from appData's level.
                analytics.logScreenView("Speaking ${(getCurrentScreenState() as SpeakingMiniAppsLandingScreenState).courseLevel}", "${appData.appLevel} SpeakingActivitiesScreen")
                loadUserProfile()
            }

            SpeakingMiniAppsLandingAction.DismissAction -> {
                // Hiding the bubble comes first, so it closes before the profile refetch finishes.
                reduceState { copy(displayBubbleInfo = false) }
                loadUserProfile()
            }

        }
    }

    fun loadUserProfile() {
        viewModelScope.launch {
            val user = userProfileUseCase()
            reduceState { copy(user = user) }
        }
    }

    /** Loads the activities of the app's level; each call launches its own load. */
    fun loadActivities() {
        viewModelScope.launch {
            // LoadActivitiesSuspend receives this view model and the scope of the launched
            // coroutine.
            LoadActivitiesSuspend(this@SpeakingActivitiesViewModel2).invoke(this)
        }
    }
}
