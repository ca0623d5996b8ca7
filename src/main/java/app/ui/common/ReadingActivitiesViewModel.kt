/*
 * Holds the reading-activities state and turns user actions into state changes and one-off
 * effects. The course level comes from the saved navigation argument "course_level". It chooses
 * the bubble hint text in the initial state and is the key passed to the fetcher. Loading starts
 * once from init and again on Confirm or Retry, and every fetch result is folded into state by
 * reduceState. A tap on an activity writes the chosen entity into the shared orchestrator before
 * Select is sent, so whatever handles that effect can read it.
 */
package app.ui.common

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.R
import rating.ui.ArgumentsHelper
import app.connectivity.EmptyViewData
import exercise.BaseViewModel
import app.reading.data.MatchingItemsFetcher
import app.ui.orchestrator.RatingOrchestrator
import com.obletro.core.analytics.AnalyticsManager
import com.obletro.core.base.Action
import com.obletro.core.base.Effect
import com.obletro.core.base.ScreenState
import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.extensions.empty
import com.obletro.core_domain.extensions.unspecified
import com.obletro.core_domain.user_domain.GetUserProfileUseCase
import com.obletro.core_domain.user_domain.IsUserLoggedInUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ReadingActivitiesViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val isUserLoggedInUseCase: IsUserLoggedInUseCase,
    private val getUserProfileUseCase: GetUserProfileUseCase,
    private val getReadingCourseActivitiesUseCase: MatchingItemsFetcher,
    val analyticsManager: AnalyticsManager,
    val orchestrator: RatingOrchestrator
) : BaseViewModel<ScreenState, Effect>() {

    init {
        // viewModelScope cancels this fetch when the view model is cleared.
        viewModelScope.launch { loadActivities() }
    }

    /**
     * Builds the first state: the user is null when not logged in, the list is empty and loading
     * stays true until loadActivities reports. Example: a course_level of "B2" picks
     * R.string.reading_output_b2. Any other value, including the empty default, gives
     * Int.unspecified.
     */
    override fun getScreenState(): ScreenState {
        val user = if (isUserLoggedInUseCase()) getUserProfileUseCase() else null
        val courseLevel = getCourseLevel()
        val bubbleRes = when (courseLevel) {
            "B1" -> R.string.reading_output_b1
            "B2" -> R.string.reading_output_b2
            "C1" -> R.string.reading_output_c1
            "C2" -> R.string.reading_output_c2
            else -> Int.unspecified
        }
        return ReadingActivitiesScreenState(
            user = user,
            activities = emptyList(),
            loading = true,
            displayBubbleInfo = false,
            bubbleInfoTextResource = bubbleRes,
            emptyView = null
        )
    }

    override suspend fun handleAction(action: Action) {
        // An action that is not a BaseAction fails this cast. Each branch either reduces state or
        // sends an effect, and only Confirm and Retry fetch again.
        when (val readingAction = action as BaseAction) {
            ScreenAction.Dismiss -> {
                reduceState { (this as ReadingActivitiesScreenState).copy(displayBubbleInfo = false) }
            }
            NavigationTarget.Home -> {
                sendEffect(ScreenEffect.Open)
            }
            ScreenAction.Refresh -> {
                sendEffect(ScreenEffect.Clear)
            }
            ScreenAction.Confirm -> {
                // Logs a screen view named after the level, for example "Reading B1", then fetches
                // again without first resetting loading or emptyView.
                val courseName = "Reading ${getCourseLevel()}"
                analyticsManager.logScreenView(courseName, "ReadingActivitiesScreen")
                loadActivities()
            }
            ScreenAction.Retry -> {
                // Loading is set and the old empty view cleared before the fetch, so the banner
                // disappears while the request runs.
                reduceState { (this as ReadingActivitiesScreenState).copy(loading = true, emptyView = null) }
                loadActivities()
            }
            is ActivityTapped -> {
                val activity = readingAction.activity
                // The entity is stored before Select is sent, so the selection is already in place
                // when the effect is handled.
                orchestrator.selectedActivity.value = activity
                sendEffect(ScreenEffect.Select)
            }
            NavigationTarget.Back -> {
                sendEffect(ScreenEffect.Close)
            }
        }
    }

    /**
     * Every result branch ends with loading = false. Success replaces the list and clears any
     * empty view. EmptyView keeps the old list and builds banner data from the result's message,
     * CTA text and maintenance flag. TriggerUiSideEffect only clears loading.
     */
    suspend fun loadActivities() {
        val courseLevel = getCourseLevel()
        when (val result = getReadingCourseActivitiesUseCase.fetchMatchingItems(courseLevel)) {
            is AppUiResult.Success -> {
                reduceState {
                    (this as ReadingActivitiesScreenState).copy(
                        activities = result.data,
                        emptyView = null,
                        loading = false
                    )
                }
            }
            is AppUiResult.EmptyView -> {
                reduceState {
                    (this as ReadingActivitiesScreenState).copy(
                        emptyView = EmptyViewData(AppUiResult.EmptyView(
                            message = result.message,
                            ctaText = result.ctaText,
                            isMaintenance = result.isMaintenance
                        )),
                        loading = false
                    )
                }
            }
            is AppUiResult.TriggerUiSideEffect -> {
                reduceState { (this as ReadingActivitiesScreenState).copy(loading = false) }
            }
        }
    }

    /**
     * A missing argument falls back to String.empty, which matches none of the level cases in
     * getScreenState.
     */
    fun getCourseLevel(): String =
        ArgumentsHelper.getArgument(savedStateHandle, "course_level") as String? ?: String.empty
}
