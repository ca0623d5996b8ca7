/*
 * Holds the listening activities screen for one course level, read from saved-state arguments.
 * Creating the view model flags loading and launches loadActivities. Actions pass through onAction
 * into handleAction, which sends navigation effects or starts another load. State changes go
 * through reduceState on copies, and one-time events go through sendEffect. onScreenDataLoaded
 * applies a result pair that arrives by way of LoadActivitiesCoroutine.
 */
package app.nav.home

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.obletro.core.analytics.AnalyticsManager
import com.obletro.core.base.Action
import com.obletro.core.base.Effect
import com.obletro.core_domain.app_data_result.AppDataError
import com.obletro.core_domain.app_data_result.AppDataResult
import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.entity.Activity
import com.obletro.listening_domain.entity.ListeningActivityQuantitiesEntity
import com.obletro.core_domain.user_domain.GetUserProfileUseCase
import com.obletro.core_domain.user_domain.LogoutUserUseCase
import com.obletro.listening_domain.usecase.ListeningUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import exercise.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import app.connectivity.EmptyViewData
import rating.ui.getArgument

@HiltViewModel
class ListeningActivitiesViewModel @Inject constructor(
    internal val listeningUseCase: ListeningUseCase,
    val savedStateHandle: SavedStateHandle,
    private val analyticsManager: AnalyticsManager,
    private val logoutUserUseCase: LogoutUserUseCase,
    internal val userProfileUseCase: GetUserProfileUseCase,
) : BaseViewModel<ListeningActivitiesScreenState, Effect>() {

    init {
        // The load runs in viewModelScope, so init returns before it finishes, and the load is
        // cancelled together with the view model.
        reduceState { copy(isLoading = true) }
        viewModelScope.launch { loadActivities() }
    }

    /**
     * Missing description, color or name arguments become empty strings. getCourseLevel is called
     * twice, once for the level field and once to choose the bubble resource. Levels B1 to C2 each
     * map to their own resource id, and any other level, including an empty one, gives 0.
     */
    override fun getScreenState(): ListeningActivitiesScreenState =
        ListeningActivitiesScreenState(
            true,
            null,
            null,
            null,
            null,
            getCourseLevel(),
            savedStateHandle.getArgument<String>("course_description") ?: "",
            savedStateHandle.getArgument<String>("course_color") ?: "",
            savedStateHandle.getArgument<String>("course_name") ?: "",
            false,
            // Bubble info resource for the course level
            when (getCourseLevel()) {
                "B1" -> 2131755286
                "B2" -> 2131755287
                "C1" -> 2131755288
                "C2" -> 2131755289
                else -> 0
            },
        )

    /** A user action from the screen. */
    fun onAction(action: BaseAction) = dispatchAction(action)

    override suspend fun handleAction(action: Action) {
        // The cast throws ClassCastException for any Action that is not a BaseAction.
        when (val baseAction = action as BaseAction) {
            is ActivityTapped -> sendEffect {
                // Course name and color are read with savedStateHandle.get here, not getArgument
                // as in getScreenState, and absent keys become empty strings.
                OnNavigateToExercisesList(
                    activitySlug = baseAction.activitySlug,
                    activityName = baseAction.activityName,
                    courseName = savedStateHandle.get<String>("course_name") ?: "",
                    courseColor = savedStateHandle.get<String>("course_color") ?: "",
                    totalExercises = baseAction.totalExercises,
                )
            }

            is CloseNavigation -> {
                // Loading is flagged before the launch. Any Exception from LoadActivitiesCoroutine
                // is swallowed, so nothing here resets isLoading.
                reduceState { copy(isLoading = true) }
                viewModelScope.launch {
                    try {
                        LoadActivitiesCoroutine(this@ListeningActivitiesViewModel)
                    } catch (e: Exception) {
                        // Loading errors are ignored; the screen keeps its current state.
                    }
                }
            }

            is BackNavigation -> sendEffect { ScreenActionHandler.NavigateToHome }

            // Example: with courseName "Advanced" the logged screen name is "Listening Advanced",
            // and with an empty course name it is "Listening ". Unlike REFRESH, this branch does
            // not flag loading before reloading.
            RefreshAction.RETRY -> {
                val screenName = "Listening ${getCurrentScreenState().courseName}"
                analyticsManager.logScreenView(
                    screenName,
                    "ListeningActivitiesScreen",
                )
                viewModelScope.launch { loadActivities() }
            }

            // Differs from RETRY only in flagging loading first and skipping the analytics call.
            RefreshAction.REFRESH -> {
                reduceState { copy(isLoading = true) }
                viewModelScope.launch { loadActivities() }
            }

            // Both home navigation constants only emit navigation effects and leave state
            // unchanged.
            HomeNavigation.SETTINGS -> sendEffect { ScreenActionHandler.NavigateToSettings }
            HomeNavigation.HOME -> sendEffect { ScreenActionHandler.NavigateToHome }
        }
    }

    /**
     * Both loads' results ([LoadActivitiesCoroutine], started by [CloseNavigation]): only the activities'
     * result decides between the list and the empty view; quantities that failed become null.
     */
    internal suspend fun onScreenDataLoaded(
        res: AppDataResult<List<Activity>>,
        quantitiesResult: AppDataResult<ListeningActivityQuantitiesEntity>,
    ) {
        // Only an Unauthorized error skips the empty view. Every other error, maintenance
        // included, shows the same message and differs only in the isMaintenance flag.
        when (res) {
            is AppDataResult.Failure -> {
                val isMaintenanceMode =
                    res.dataError is AppDataError.Maintenance
                when (res.dataError) {
                    is AppDataError.Unauthorized -> {
                        // Unlike the Unauthorized path in loadActivities, isLoading is not reset
                        // here before navigating home.
                        logoutUserUseCase()
                        sendEffect {
                            ScreenActionHandler.NavigateToHome
                        }
                    }

                    else -> {
                        reduceState {
                            copy(
                                emptyView = EmptyViewData(AppUiResult.EmptyView(
                                    message = "Hold tight! We're turbocharging our servers with awesome updates. Hang in there - a speedier, better version is zooming your way soon!",
                                    ctaText = "Try again",
                                    isMaintenance = isMaintenanceMode
                                )),
                                isLoading = false,
                            )
                        }
                    }
                }
            }

            is AppDataResult.Success -> {
                // emptyView is not cleared here, so an earlier error view stays in state alongside
                // the new activities.
                reduceState {
                    copy(
                        activities = res.data,
                        activitiesQuantities = (quantitiesResult as? AppDataResult.Success)?.data,
                        isLoading = false,
                    )
                }
            }
        }
    }

    /**
     * Runs two use-case calls in sequence, activities first and quantities second. On success, the
     * list is stored and the quantities call follows. On Unauthorized, the user is logged out and
     * sent home, and because there is no return the quantities call still runs. Any other failure
     * returns early.
     */
    private suspend fun loadActivities() {
        when (val result = listeningUseCase.getActivities(getCourseLevel())) {
            is AppDataResult.Failure -> {
                // Computed before the when but read only by the non-Unauthorized branch.
                val isMaintenanceMode = result.dataError is AppDataError.Maintenance
                when (result.dataError) {
                    is AppDataError.Unauthorized -> {
                        logoutUserUseCase()
                        reduceState { copy(isLoading = false) }
                        sendEffect { ScreenActionHandler.NavigateToHome }
                    }

                    else -> {
                        reduceState {
                            copy(
                                emptyView = EmptyViewData(AppUiResult.EmptyView(
                                    message = "Hold tight! We're turbocharging our servers with awesome updates. Hang in there - a speedier, better version is zooming your way soon!",
                                    ctaText = "Try again",
                                    isMaintenance = isMaintenanceMode,
                                )),
                                isLoading = false,
                            )
                        }
                        // This return is what skips the quantities request after a
                        // non-Unauthorized failure.
                        return
                    }
                }
            }

            is AppDataResult.Success ->
                reduceState {
                    // Quantities are reset to null so values from an earlier load do not remain
                    // while the second call runs.
                    copy(
                        isLoading = false,
                        activities = result.data,
                        activitiesQuantities = null,
                        emptyView = null,
                    )
                }
        }

        // A failed quantities call leaves state as set above, so quantities stay null while the
        // activities remain shown.
        when (val result = listeningUseCase.getActivityQuantities(getCourseLevel())) {
            is AppDataResult.Failure -> Unit

            is AppDataResult.Success ->
                reduceState { copy(activitiesQuantities = result.data) }
        }
    }

    /**
     * Read from saved state on every call. A missing course_level gives an empty string, which is
     * passed unchanged to both use-case calls and selects bubble resource 0.
     */
    fun getCourseLevel(): String {
        return savedStateHandle.getArgument<String>("course_level") ?: ""
    }
}
