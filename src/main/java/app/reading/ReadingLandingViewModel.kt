/*
 * Holds the reading landing state and turns screen actions into state updates and one-shot
 * navigation effects. getScreenState builds the starting state with loading set and no activities.
 * Actions are cast to ScreenAction and dispatched by type; loading goes through
 * loadReadingActivities, which maps each AppUiResult variant to a reduceState update. A tapped
 * activity is stored in the shared ReadingOrchestrator before navigation.
 */
package app.reading

import app.connectivity.EmptyViewData
import app.reading.data.MatchingItemsFetcher
import com.obletro.core.analytics.AnalyticsManager
import com.obletro.core.base.Action
import com.obletro.core.base.Effect
import com.obletro.core.base.ScreenState
import com.obletro.core_data.CoreAppData
import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.app_ui_result.AppUiSideEffect
import com.obletro.core_domain.user_domain.GetUserProfileUseCase
import com.obletro.core_domain.user_domain.IsUserLoggedInUseCase
import com.obletro.reading_domain.entities.ReadingCourseActivityEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import exercise.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import reading.orchestrator.ReadingOrchestrator

@HiltViewModel
class ReadingLandingViewModel @Inject constructor(
    val coreAppData: CoreAppData,
    private val isUserLoggedInUseCase: IsUserLoggedInUseCase,
    private val getUserProfileUseCase: GetUserProfileUseCase,
    private val getReadingCourseActivitiesUseCase: MatchingItemsFetcher,
    private val analyticsManager: AnalyticsManager,
    private val orchestrator: ReadingOrchestrator,
) : BaseViewModel<ScreenState, Effect>() {
    override fun getScreenState(): ScreenState {
        // When no one is logged in the user is null and the profile use case is not called.
        val user = if (isUserLoggedInUseCase.invoke()) {
            getUserProfileUseCase.invoke()
        } else {
            null
        }
        // Exact, case-sensitive match: "b1" gives false, so the screen shows the level test
        // callout instead of the summary.
        val isB1App = coreAppData.appLevel == "B1"
        return MiniReadingLandingScreenState(
            user = user,
            activities = emptyList(),
            loading = true,
            displayBubbleInfo = false,
            emptyView = null,
            isB1App = isB1App
        )
    }

    override suspend fun handleAction(action: Action) {
        // Every action routed here must be a ScreenAction; any other Action fails the cast with
        // ClassCastException.
        handleAction(action = action as ScreenAction)
    }

    suspend fun loadReadingActivities(isInitialLoad: Boolean) {
        when (val result = getReadingCourseActivitiesUseCase.fetchMatchingItems(coreAppData.appLevel)) {
            is AppUiResult.Success -> {
                // Success replaces the whole list, clears any earlier empty view and shows the
                // bubble only when isInitialLoad is true, so a refresh hides it.
                val activity = result.data as List<ReadingCourseActivityEntity>
                reduceState {
                    (this as MiniReadingLandingScreenState).copy(
                        activities = activity,
                        loading = false,
                        emptyView = null,
                        displayBubbleInfo = isInitialLoad
                    )
                }
            }
            is AppUiResult.EmptyView -> {
                val emptyView = AppUiResult.EmptyView(
                    message = result.message,
                    ctaText = result.ctaText,
                    isMaintenance = result.isMaintenance
                )
                // Only loading and emptyView change here; the previous activities and
                // displayBubbleInfo stay as they were.
                reduceState {
                    (this as MiniReadingLandingScreenState).copy(
                        loading = false,
                        emptyView = EmptyViewData(emptyView)
                    )
                }
            }
            is AppUiResult.TriggerUiSideEffect -> {
                reduceState {
                    (this as MiniReadingLandingScreenState).copy(loading = false)
                }
                // Only ReLogin leads to OpenSignIn; any other side effect just ends loading.
                if (result.uiSideEffect == AppUiSideEffect.ReLogin) sendEffect { ReadingLandingEffect.OpenSignIn }
            }
        }
    }

    suspend fun handleAction(
        action: ScreenAction
    ) {
        when (action) {
            ListAction.retryAction -> {
                reduceState {
                    (this as MiniReadingLandingScreenState).copy(displayBubbleInfo = false)
                }
            }
            StartNavigation.forward -> {
                sendEffect { ReadingLandingEffect.NavigateToLevelTest }
            }
            ListAction.shareAction -> {
                analyticsManager.logScreenView("Reading", "ReadingLandingScreen")
                loadReadingActivities(isInitialLoad = true)
            }
            ListAction.refreshAction -> {
                // loading must be raised here because shareAction does not set it; only the
                // initial state otherwise starts with it true.
                reduceState {
                    (this as MiniReadingLandingScreenState).copy(loading = true)
                }
                loadReadingActivities(isInitialLoad = false)
            }
            ListAction.closeAction -> {
                // This coroutine stays suspended for 1000 ms before NavigateBack is sent.
                delay(1000)
                sendEffect { ReadingLandingEffect.NavigateBack }
            }
            is ActivityTapped -> {
                // The selection is written first, so it is already in place when
                // NavigateToActivity is sent.
                orchestrator.selectedActivity.value = action.activity
                sendEffect { ReadingLandingEffect.NavigateToActivity }
            }
            StartNavigation.back -> {
                sendEffect { ReadingLandingEffect.NavigateToActivityList }
            }
            is UoeActivityTapped -> {
                sendEffect {
                    // The whole action and coreAppData travel inside the effect, so its handler
                    // gets both without reading the view model.
                    ReadingLandingEffect.NavigateToAlmeNiaActivity(
                        action = action,
                        coreAppData = coreAppData
                    )
                }
            }
        }
    }
}
