/*
 * Runs the landing screen that lists course activities. onResume and onAction pass actions to
 * dispatchAction, and handleAction casts each one to ProgressActionsHolder. Each action then
 * either rewrites the AlmeNiaScreenState through reduceState or emits a one-off effect through
 * sendEffect. Fetches run in coroutines launched on viewModelScope, so handleAction returns before
 * any result arrives. The level in coreAppData decides which activities and user quantities are
 * fetched, and the screen reads results through screenState and events.
 */
package almenia.landing

import androidx.lifecycle.viewModelScope
import app.connectivity.EmptyViewData
import com.obletro.core.analytics.AnalyticsManager
import com.obletro.core.base.Action
import com.obletro.core.base.Effect
import com.obletro.core.base.ScreenState
import com.obletro.core_data.CoreAppData
import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.app_ui_result.AppUiSideEffect
import com.obletro.core_domain.user_domain.GetUserProfileUseCase
import com.obletro.core_domain.user_domain.IsUserLoggedInUseCase
import com.obletro.use_of_english_domain.activity.GetCourseActivitiesUseCase
import com.obletro.use_of_english_domain.quantities.GetAlmeNiaQuantitiesUseCase
import com.obletro.use_of_english_domain.quantities.GetUserActivitiesQuantitiesUseCase
import com.obletro.use_of_english_domain.quantities.AlmeNiaQuantities
import dagger.hilt.android.lifecycle.HiltViewModel
import exercise.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class AlmeNiaViewModel @Inject constructor(
    val coreAppData: CoreAppData,
    val getCourseActivitiesUseCase: GetCourseActivitiesUseCase,
    private val userActivityQuantitiesUseCase: GetUserActivitiesQuantitiesUseCase,
    internal val almeNiaQuantitiesUseCase: GetAlmeNiaQuantitiesUseCase,
    internal val getUserProfileUseCase: GetUserProfileUseCase,
    internal val isUserLoggedInUseCase: IsUserLoggedInUseCase,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel<ScreenState, Effect>(), LandingViewModel {

    /** The app data whose level the landing's effect handler puts into an exercise's route. */
    override val preferences: CoreAppData get() = coreAppData

    /**
     * The starting state is loading with nothing fetched, so the screen shows progress until a
     * Load result arrives; the profile is read only when isUserLoggedInUseCase returns true, and
     * user is null otherwise.
     */
    override fun getScreenState(): ScreenState =
        AlmeNiaScreenState(
            isLoading = true,
            displayBubbleInfo = false,
            user = if (isUserLoggedInUseCase()) getUserProfileUseCase() else null,
            activities = null,
            userActivityQuantities = null,
            quantities = null,
            emptyView = null
        )

    /** Called on each resume of a screen that shows these activities: they and their counts load. */
    fun onResume() = dispatchAction(ProgressActionsHolder.Load)

    /** The landing's one-off effects, as the screen collects them. */
    val events: Flow<Effect> get() = effectFlow

    /** The landing's state, typed as the screen draws it. */
    @Suppress("UNCHECKED_CAST")
    val screenState: StateFlow<AlmeNiaScreenState> get() = getStateFlow() as StateFlow<AlmeNiaScreenState>

    /** A user action from the screen. */
    fun onAction(action: Action) = dispatchAction(action)

    override suspend fun handleAction(action: Action) {
        // Any action that is not a ProgressActionsHolder fails this cast with a
        // ClassCastException; ActivityTapped passes because it extends ProgressActionsHolder.
        when (val progressAction = action as ProgressActionsHolder) {
            is ProgressActionsHolder.Load -> {
                // This is set before the fetch starts, so an empty view left from an earlier
                // failure is hidden while loading.
                reduceState {
                    (this as AlmeNiaScreenState).copy(
                        isLoading = true,
                        emptyView = null
                    )
                }
                // The fetch is launched rather than awaited, so two quick Loads run two fetches,
                // and whichever finishes later writes the state last.
                viewModelScope.launch {
                    // If either use case throws, coroutineScope cancels the other call and
                    // runCatching discards the exception; no reduceState below runs, so isLoading
                    // stays true.
                    runCatching {
                        // Activities and quantities are fetched in parallel; any failure is swallowed.
                        coroutineScope {
                            val activitiesDeferred = async { getCourseActivitiesUseCase(coreAppData.appLevel) }
                            val quantitiesDeferred = async { almeNiaQuantitiesUseCase() }
                            val activitiesResult = activitiesDeferred.await()
                            val quantitiesResult = quantitiesDeferred.await()
                            when (activitiesResult) {
                                is AppUiResult.Success -> {
                                    val activities = activitiesResult.data
                                    // Quantities become null when their call is not a Success or
                                    // its data is not AlmeNiaQuantities, and this replaces any
                                    // earlier value; a failed quantities call never holds back the
                                    // activity list.
                                    reduceState {
                                        (this as AlmeNiaScreenState).copy(
                                            isLoading = false,
                                            activities = activities,
                                            quantities = (quantitiesResult as? AppUiResult.Success<*>)
                                                ?.data as? AlmeNiaQuantities
                                        )
                                    }
                                }
                                is AppUiResult.EmptyView -> {
                                    // The result's message, call-to-action text and maintenance
                                    // flag are copied into a new EmptyView, which EmptyViewData
                                    // wraps for the screen; activities from an earlier load stay
                                    // in place.
                                    val emptyView = AppUiResult.EmptyView(
                                        message = activitiesResult.message,
                                        ctaText = activitiesResult.ctaText,
                                        isMaintenance = activitiesResult.isMaintenance
                                    )
                                    reduceState {
                                        (this as AlmeNiaScreenState).copy(
                                            isLoading = false,
                                            emptyView = EmptyViewData(emptyView)
                                        )
                                    }
                                }
                                is AppUiResult.TriggerUiSideEffect -> {
                                    // Only loading ends here; activities and the empty view keep
                                    // their previous values.
                                    reduceState {
                                        (this as AlmeNiaScreenState).copy(
                                            isLoading = false
                                        )
                                    }
                                    // ReLogin maps to SIGN_IN and every other side effect maps to
                                    // PREMIUM, so any other AppUiSideEffect value also routes to
                                    // PREMIUM.
                                    sendEffect(if (activitiesResult.uiSideEffect == AppUiSideEffect.ReLogin) LandingEffects.SIGN_IN else LandingEffects.PREMIUM)
                                }
                            }
                        }
                    }
                }
            }

            // Refresh fetches nothing itself: it shows loading and hides the bubble, and this
            // branch never clears isLoading.
            ProgressActionsHolder.Refresh -> {
                reduceState {
                    (this as AlmeNiaScreenState).copy(
                        isLoading = true,
                        emptyView = null,
                        displayBubbleInfo = false
                    )
                }
                viewModelScope.launch {
                    // After a one-second pause the Refresh effect goes to the screen; the state
                    // stays loading until another action writes it.
                    delay(1000L)
                    sendEffect { AlmeNiaInteractionActions.Refresh }
                }
            }

            is ActivityTapped -> sendEffect {
                // Only the slug and the name travel with the navigation; the tapped action's
                // totalExercises is not passed on.
                AlmeNiaScreenActions.NavigateToActivityScreen(
                    activitySlug = progressAction.activitySlug,
                    activityName = progressAction.activityName
                )
            }

            // A retry from the error view logs a screen view and then refetches only the user's
            // activity quantities, not the activity list or the course quantities.
            ProgressActionsHolder.SthWentWrongActionClicked -> {
                analyticsManager.logScreenView("Use Of English", "UoeLandingScreen")
                reduceState {
                    (this as AlmeNiaScreenState).copy(
                        isLoading = true
                    )
                }
                viewModelScope.launch {
                    fetchActivityQuantities()
                }
            }

            // Practice, Assessments and Leaderboard only emit navigation effects and leave the
            // state unchanged.
            ProgressActionsHolder.Practice -> {
                sendEffect {
                    AlmeNiaInteractionActions.NavigateToPractice
                }
            }

            ProgressActionsHolder.Assessments -> {
                sendEffect {
                    AlmeNiaInteractionActions.NavigateToAssessments
                }
            }

            // This hides the info bubble; nothing else in the state changes.
            ProgressActionsHolder.ClosePopup -> {
                reduceState {
                    (this as AlmeNiaScreenState).copy(
                        displayBubbleInfo = false
                    )
                }
            }

            ProgressActionsHolder.Leaderboard -> {
                sendEffect { AlmeNiaInteractionActions.NavigateToLeaderboard }
            }
        }
    }

    /**
     * Fetches the user's activity quantities for the current app level and turns each result kind
     * into a state update; within handleAction only the SthWentWrongActionClicked branch calls it.
     */
    private suspend fun fetchActivityQuantities() {
        when (val result = userActivityQuantitiesUseCase(coreAppData.appLevel)) {
            is AppUiResult.Success -> {
                // When the fetched data equals the current value and nothing is loading, no state
                // update happens.
                if ((getStateFlow().value as AlmeNiaScreenState).let { it.isLoading || it.userActivityQuantities != result.data }) {
                    // When isLoading is true the update runs even for unchanged data, so the
                    // loading started by a retry is always cleared; for example, loading false
                    // with equal data skips the update.
                    reduceState {
                        (this as AlmeNiaScreenState).copy(
                            isLoading = false,
                            userActivityQuantities = result.data
                        )
                    }
                }
            }

            is AppUiResult.EmptyView -> {
                // The empty view is built the same way as in Load, but the stored user quantities
                // are also cleared.
                val emptyView = AppUiResult.EmptyView(
                    message = result.message,
                    ctaText = result.ctaText,
                    isMaintenance = result.isMaintenance
                )
                reduceState {
                    (this as AlmeNiaScreenState).copy(
                        isLoading = false,
                        userActivityQuantities = null,
                        emptyView = EmptyViewData(emptyView)
                    )
                }
            }

            is AppUiResult.TriggerUiSideEffect -> {
                result.uiSideEffect
                // No effect is sent here, unlike in Load's side-effect branch; the state only
                // stops loading and drops the quantities.
                reduceState {
                    (this as AlmeNiaScreenState).copy(
                        isLoading = false,
                        userActivityQuantities = null
                    )
                }
            }
        }
    }
}
