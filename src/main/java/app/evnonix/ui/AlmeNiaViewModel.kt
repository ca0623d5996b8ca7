/*
 * Drives the course landing screen. Screen actions come in through onScreenAction, and
 * handleAction turns each one into a state change, a one-off effect or a background load launched
 * in viewModelScope. The first state is already loading and reads the user synchronously.
 * loadScreenData fetches courses and course quantities together and writes both in a single
 * reduction, falling back to an empty view on empty results or exceptions.
 * loadUserCourseQuantities fills only the per-user quantities, and each action that starts a load
 * first resets the state to loading with no data and no empty view.
 */
package app.evnonix.ui

import androidx.lifecycle.viewModelScope
import app.connectivity.EmptyViewData
import com.obletro.core.analytics.AnalyticsManager
import com.obletro.core.base.Action
import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.user_domain.GetUserProfileUseCase
import com.obletro.core_domain.user_domain.IsUserLoggedInUseCase
import com.obletro.use_of_english_domain.course.GetCoursesUseCase
import com.obletro.use_of_english_domain.quantities.GetAlmeNiaQuantitiesUseCase
import com.obletro.use_of_english_domain.quantities.GetUserCourseQuantitiesUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import exercise.BaseViewModel
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@HiltViewModel
class AlmeNiaViewModel @Inject constructor(
    private val getCoursesUseCase: GetCoursesUseCase,
    private val almeNiaQuantitiesUseCase: GetAlmeNiaQuantitiesUseCase,
    private val userCourseQuantitiesUseCase: GetUserCourseQuantitiesUseCase,
    internal val getUserProfileUseCase: GetUserProfileUseCase,
    internal val isUserLoggedInUseCase: IsUserLoggedInUseCase,
    private val analyticsManager: AnalyticsManager,
) : BaseViewModel<AlmeNiaScreenState, ScreenEffect>() {
    /**
     * The first state is already loading, so the screen shows progress before any action arrives.
     * The profile use case is called only when the login check returns true; otherwise user is
     * null.
     */
    override fun getScreenState(): AlmeNiaScreenState {
        return AlmeNiaScreenState(
            isLoading = true,
            displayBubbleInfo = false,
            user = if (isUserLoggedInUseCase.invoke()) {
                getUserProfileUseCase.invoke()
            } else {
                null
            },
            data = null,
            userCourseQuantities = null,
            quantities = null,
            emptyView = null,
        )
    }
    /** The screen's one-off effects. */
    val effects get() = effectFlow

    /** A user action from the screen. */
    fun onScreenAction(action: ScreenAction) = dispatchAction(action)

    /**
     * Load branches return before the requests finish because the work is launched in
     * viewModelScope, and later results reach the screen only through reduceState.
     */
    override suspend fun handleAction(action: Action) {
        when (action) {
            // Only resets the state to loading; no request is started here.
            ScreenActionRetry.first -> reduceState { copy(isLoading = true, data = null, emptyView = null) }
            ScreenActionRetry.second -> {
                reduceState { copy(isLoading = true, data = null, emptyView = null) }
                viewModelScope.launch {
                    // The effect goes out one second after the reset, and the state stays loading
                    // meanwhile.
                    delay(1000)
                    sendEffect { ScreenEffectObject.first }
                }
            }
            is ScreenActionBack -> {
                reduceState { copy(isLoading = true, data = null, emptyView = null) }
                // Because this coroutine belongs to viewModelScope, clearing the view model
                // cancels the load. loadScreenData then rethrows the cancellation instead of
                // showing an error.
                viewModelScope.launch { loadScreenData() }
            }
            is CourseTapped -> {
                // Copies the four tapped course fields, in the same order, into the navigation
                // effect without touching the state.
                sendEffect {
                    OnNavigateToCourseActivities(
                        action.courseLevel,
                        action.courseName,
                        action.courseDescription,
                        action.courseColor,
                    )
                }
            }

            // Each of the three navigation selections maps one-to-one to its own effect object,
            // with no state change.
            NavigationActionSelect.first -> {
                sendEffect { ScreenEffectObject.second }
            }
            NavigationActionSelect.second -> {
                sendEffect { ScreenEffectObject.third }
            }
            NavigationActionSelect.third -> {
                sendEffect { ScreenEffectObject.fourth }
            }

            ScreenActionRetry.third -> {
                // Logged on every AlmeNia action, so each repeat counts as another screen
                // view.
                analyticsManager.logScreenView("Use Of English", "UoeLandingScreen")
                // Clears the course list and empty view, but the launched call writes only
                // userCourseQuantities.
                reduceState { copy(isLoading = true, data = null, emptyView = null) }
                viewModelScope.launch {
                    loadUserCourseQuantities()
                }
            }
        }
    }

    /** Loads the courses and their quantities into the state; returns when both requests are done. */
    internal suspend fun loadScreenData() {
                    runCatching {
                        // Any exception thrown by either use case is caught and loading ends
                        // with the default error; cancellation is rethrown.
                        coroutineScope {
                            // Courses and quantities are requested in parallel
                            val deferredCourses = async { getCoursesUseCase.invoke() }
                            val deferredQuantities = async { almeNiaQuantitiesUseCase.invoke() }

                            // Both results are awaited before any state change, so courses and
                            // quantities reach the screen in one reduction. If either call throws,
                            // coroutineScope fails as a whole and the error path runs even when
                            // courses succeeded.
                            val coursesResult = deferredCourses.await()
                            val quantitiesResult = deferredQuantities.await()

                            when (coursesResult) {
                                is AppUiResult.Success -> {
                                    reduceState {
                                        copy(
                                            isLoading = false,
                                            data = coursesResult.data,
                                            quantities = if (quantitiesResult is AppUiResult.Success) {
                                                quantitiesResult.data
                                            } else {
                                                null
                                            },
                                            emptyView = null,
                                        )
                                    }
                                }
                                is AppUiResult.EmptyView -> {
                                    // The course empty result is rebuilt from its message, ctaText
                                    // and isMaintenance and wrapped for the screen. Quantities are
                                    // dropped even if that request succeeded.
                                    val view = AppUiResult.EmptyView(
                                        message = coursesResult.message,
                                        ctaText = coursesResult.ctaText,
                                        isMaintenance = coursesResult.isMaintenance,
                                    )
                                    reduceState {
                                        copy(
                                            isLoading = false,
                                            data = null,
                                            emptyView = EmptyViewData(view),
                                            quantities = null,
                                        )
                                    }
                                }
                                is AppUiResult.TriggerUiSideEffect -> {
                                    // Only loading ends here. Data and emptyView keep their
                                    // values, which the launching branches set to null.
                                    reduceState { copy(isLoading = false) }
                                }
                            }
                        }
                    }.onFailure { error ->
                        if (error is CancellationException) throw error
                        // Data is left unchanged, so after a reset the screen shows only the
                        // default empty view.
                        reduceState { copy(isLoading = false, emptyView = EmptyViewData.DEFAULT) }
                    }
    }

    /**
     * Fetches the per-user quantities with one request. Exceptions are not caught here and
     * propagate to the launching coroutine. isLoading is never changed.
     */
    internal suspend fun loadUserCourseQuantities() {
        when (val resultQuantities = userCourseQuantitiesUseCase.invoke()) {
            is AppUiResult.Success -> {
                reduceState { copy(userCourseQuantities = resultQuantities.data) }
            }

            is AppUiResult.EmptyView -> {
                val emptyView = AppUiResult.EmptyView(
                    message = resultQuantities.message,
                    ctaText = resultQuantities.ctaText,
                    isMaintenance = resultQuantities.isMaintenance,
                )
                // Any result that is not Success clears the per-user quantities.
                reduceState { copy(userCourseQuantities = null) }
            }

            is AppUiResult.TriggerUiSideEffect -> {
                val sideEffect = resultQuantities.uiSideEffect
                reduceState { copy(userCourseQuantities = null) }
            }
        }
    }
}
