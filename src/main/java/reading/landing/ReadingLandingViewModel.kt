/*
 * Drives the reading landing screen. UI actions arrive at handleAction, which either emits a
 * one-shot effect or reduces the ReadingLandingScreenState. A course load through fetchActivities
 * fills in either the courses or an empty view. The first state comes from getScreenState, and the
 * Bootstrap action triggers the first load.
 */
package reading.landing

import app.connectivity.EmptyViewData
import app.reading.data.UserProgressFetcher
import com.obletro.core.base.Action
import com.obletro.core.base.Effect
import com.obletro.core.base.ScreenState
import com.obletro.core.analytics.AnalyticsManager
import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.user_domain.GetUserProfileUseCase
import com.obletro.core_domain.user_domain.IsUserLoggedInUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import exercise.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay

@HiltViewModel
class ReadingLandingViewModel @Inject constructor(
    val isUserLoggedInUseCase: IsUserLoggedInUseCase,
    val getUserProfileUseCase: GetUserProfileUseCase,
    val getReadingCoursesUseCase: UserProgressFetcher,
    val analyticsManager: AnalyticsManager,
) : BaseViewModel<ScreenState, Effect>() {

    /**
     * The profile is read only when the user is logged in and is null otherwise; the list starts
     * empty and the other fields take the positional values below.
     */
    override fun getScreenState(): ScreenState {
        return ReadingLandingScreenState(
            if (isUserLoggedInUseCase()) getUserProfileUseCase() else null,
            emptyList(),
            true,
            false,
            null,
        )
    }

    override suspend fun handleAction(action: Action) {
        when (action) {
            QuizActions.ResetCoinDisplay -> sendEffect { AppEffect.NavigateToUserProfile }
            QuizActions.RetryLoadVideos -> {
                // Loading is set and any earlier empty view is cleared before the fetch, so the
                // retry doesn't show a stale error; false keeps the current user instead of
                // re-reading the profile.
                reduceState { (this as ReadingLandingScreenState).copy(loading = true, emptyView = null) }
                fetchActivities(false)
            }

            is CourseTapped -> {
                sendEffect { AppEffect.OpenReadingVideos(action.courseLevel) }
            }

            QuizActions.LevelTestCalloutTapped -> sendEffect { AppEffect.OpenLevelTest }

            QuizActions.AiCalloutTapped -> sendEffect { AppEffect.OpenAi }

            QuizActions.BubbleInfoClosed -> {
                reduceState { (this as ReadingLandingScreenState).copy(displayBubbleInfo = false) }
                // Suspends this handler for one second after hiding the bubble, so the highlight
                // effect comes only after the bubble change has been applied.
                delay(1000L)
                sendEffect { AppEffect.PlayHighlightAnimation }
            }

            QuizActions.LevelUpDismissed -> sendEffect { AppEffect.ScrollToTimeSpentCard }

            QuizActions.ShowLevelUpBubble -> {
                reduceState { (this as ReadingLandingScreenState).copy(displayBubbleInfo = true) }
            }

            QuizActions.Bootstrap -> {
                // Bootstrap passes true, so a successful load re-reads the profile when logged in
                // and sets the user to null otherwise.
                analyticsManager.logScreenView("Reading", "ReadingLandingScreen")
                fetchActivities(true)
            }
        }
    }

    /**
     * force_refresh only matters in the Success branch: true re-reads the user, false keeps the
     * user from the current state; a TriggerUiSideEffect result only clears loading.
     */
    private suspend fun fetchActivities(force_refresh: Boolean) {
        // Load the reading courses
        when (val result = getReadingCoursesUseCase.fetchForCurrentUser()) {
            is AppUiResult.Success -> reduceState {
                (this as ReadingLandingScreenState).copy(
                    loading = false,
                    courses = result.data,
                    user = if (!force_refresh) (this as ReadingLandingScreenState).user else if (isUserLoggedInUseCase()) getUserProfileUseCase() else null,
                )
            }
            is AppUiResult.EmptyView -> {
                // Copies the message, call-to-action text and maintenance flag into a new
                // EmptyView, which is wrapped for the state; courses are left as they were.
                val emptyView = AppUiResult.EmptyView(result.message, result.ctaText, result.isMaintenance)
                reduceState { (this as ReadingLandingScreenState).copy(loading = false, emptyView = EmptyViewData(emptyView)) }
            }
            is AppUiResult.TriggerUiSideEffect -> reduceState { (this as ReadingLandingScreenState).copy(loading = false) }
        }
    }
}
