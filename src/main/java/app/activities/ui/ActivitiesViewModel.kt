/*
 * Holds and updates the state of a course's activities screen. The initial state comes from
 * navigation arguments in SavedStateHandle: course level, description, colour and name. Creating
 * the view model starts a load of the user's quantities for that level. Screen actions go through
 * dispatchAction to handleAction, which turns navigation actions into effects.
 * LibraryCloseNavigation runs a reload that fetches the activities and the overall quantities at
 * the same time and writes the outcome to state.
 */
package app.activities.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.connectivity.EmptyViewData
import rating.ui.getArgument
import com.obletro.core.analytics.AnalyticsManager
import com.obletro.core.base.Action
import com.obletro.core.base.Effect
import com.obletro.core.base.ScreenState
import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.user_domain.IsUserLoggedInUseCase
import com.obletro.use_of_english_domain.activity.GetCourseActivitiesUseCase
import com.obletro.use_of_english_domain.quantities.GetAlmeNiaQuantitiesUseCase
import com.obletro.use_of_english_domain.quantities.GetUserActivitiesQuantitiesUseCase
import com.obletro.use_of_english_domain.quantities.UserActivityQuantities
import com.obletro.use_of_english_domain.quantities.getCourseQuantityInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import exercise.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ActivitiesViewModel @Inject constructor(
    val getCourseActivitiesUseCase: GetCourseActivitiesUseCase,
    private val userCourseQuantitiesUseCase: GetUserActivitiesQuantitiesUseCase,
    internal val almeNiaQuantitiesUseCase: GetAlmeNiaQuantitiesUseCase,
    private val isUserLoggedInUseCase: IsUserLoggedInUseCase,
    val savedStateHandle: SavedStateHandle,
    private val analyticsManager: AnalyticsManager,
) : BaseViewModel<ActivitiesScreenState, Effect>() {

    /**
     * Missing level becomes an empty string. The same value picks the title and is the key passed
     * to every use case below.
     */
    fun getCourseLevel() = savedStateHandle.get<String>("course_level").orEmpty()

    init {
        // Launched in viewModelScope, so the load is cancelled when the view model is cleared and
        // never blocks construction.
        viewModelScope.launch {
            updateQuantities()
        }
    }

    /**
     * The first flag starts true and four fields start null. Missing course text falls back to
     * empty strings. The title id depends on the level: "C1" gives the third resource, and "A2" or
     * a missing level gives 0.
     */
    override fun getScreenState(): ActivitiesScreenState =
        ActivitiesScreenState(
            true,
            null,
            null,
            null,
            null,
            courseLevel = getCourseLevel(),
            courseDescription = savedStateHandle.get<String>("course_description").orEmpty(),
            courseColor = savedStateHandle.getArgument<String>("course_color") ?: "",
            courseName = savedStateHandle.get<String>("course_name").orEmpty(),
            false,
            // Title string resource for the course level
            when (getCourseLevel()) {
                "B1" -> 2131755286
                "B2" -> 2131755287
                "C1" -> 2131755288
                "C2" -> 2131755289
                else -> 0
            }
        )

    /** The screen's state. */
    val screenState: StateFlow<ActivitiesScreenState> get() = getStateFlow()

    /** A user action from the screen. */
    fun onAction(action: LibraryBaseAction) = dispatchAction(action)

    override suspend fun handleAction(action: Action) {
        // The cast throws ClassCastException for any Action that is not a LibraryBaseAction.
        when (val action = action as LibraryBaseAction) {
            is ActivityTapped -> {
                // Slug, name and exercise count come from the tapped item. Course name and colour
                // are read again from saved state, and each is empty when absent.
                sendEffect({ OnNavigateToExercisesList(action.activitySlug, action.activityName, savedStateHandle.get<String>("course_name") ?: "", savedStateHandle.get<String>("course_color") ?: "", action.totalExercises) })
            }

            LibraryRetryAction.LIBRARY_RETRY -> {
                // The screen view is logged with the course name already in state, before the
                // reload starts.
                analyticsManager.logScreenView(
                    "Use Of English ${getCurrentScreenState().courseName}",
                    "UoeActivitiesScreen",
                )
                // Launched separately, so handleAction returns without waiting for the quantities.
                viewModelScope.launch {
                    updateQuantities()
                }
            }

            LibraryRetryAction.LIBRARY_REFRESH -> {
                reduceState { copy(isLoading = true) }
            }

            LibraryNavigation.LIBRARY_HOME -> sendEffect(LibraryScreenEffect.LIBRARY_SHOW_LIST)
            LibraryNavigation.LIBRARY_SETTINGS -> sendEffect(LibraryScreenEffect.LIBRARY_SHOW_DETAIL)
            is LibraryBackNavigation -> sendEffect(LibraryScreenEffect.LIBRARY_SHOW_SEARCH)
            is LibraryCloseNavigation -> {
                // Activities and the empty view are cleared first, so a reload never shows the
                // previous result under the spinner.
                reduceState { copy(isLoading = true, activities = null, emptyView = null) }
                viewModelScope.launch {
                    try {
                        // coroutineScope waits for both children. If one fails, the other is
                        // cancelled and the exception reaches the catch below.
                        coroutineScope {
                            // Both requests run at the same time. The total wait is that of the
                            // slower one, whatever the await order.
                            val activities = async { getCourseActivitiesUseCase.invoke(getCourseLevel()) }
                            val quantities = async { almeNiaQuantitiesUseCase.invoke() }
                            val test = activities.await()
                            val quantitiesResult = quantities.await()
                            when (test) {
                                is AppUiResult.Success -> {
                                    val data = test.data
                                    reduceState {
                                        copy(
                                            isLoading = false,
                                            activities = data,
                                            courseQuantities = (quantitiesResult as? AppUiResult.Success)?.data?.getCourseQuantityInfo(getCourseLevel()),
                                            emptyView = null,
                                        )
                                    }
                                }

                                is AppUiResult.EmptyView -> {
                                    // The activities stay null from the reset above, so the screen
                                    // shows only the empty view with its message and call to
                                    // action.
                                    val emptyView = AppUiResult.EmptyView(
                                        test.message,
                                        test.ctaText,
                                        test.isMaintenance
                                    )
                                    reduceState {
                                        copy(isLoading = false, emptyView = EmptyViewData(emptyView))
                                    }
                                }

                                is AppUiResult.TriggerUiSideEffect -> {
                                    test.uiSideEffect
                                    reduceState {
                                        copy(isLoading = false)
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // Cancellation is rethrown, so clearing the view model stops the work
                        // instead of showing the error view.
                        if (e is CancellationException) throw e
                        // Loading failures end the loading state and show the error with its retry
                        reduceState {
                            copy(isLoading = false, emptyView = EmptyViewData.DEFAULT)
                        }
                    }
                }
            }

        }
    }

    /** The course's activities and quantities, loaded as the screen's resume asks for them. */
    internal suspend fun fetchActivitiesAndQuantities() = handleAction(LibraryCloseNavigation.LIBRARY_CLOSE)

    /** The user's own quantities are asked for a signed-in user alone. */
    internal suspend fun shouldLoadUserQuantities() = isUserLoggedInUseCase()

    /**
     * Runs in the caller's coroutine, so the caller resumes only after state has been updated.
     */
    internal suspend fun loadUserActivityQuantities() = updateQuantities()

    /**
     * Fetches the signed-in user's quantities for the current level and maps each result type to a
     * state change. Unlike the reload, this never touches activities or the empty view.
     */
    private suspend fun updateQuantities() {
        val levelCourses = getCourseLevel()
        when (val test = userCourseQuantitiesUseCase.invoke(levelCourses)) {
            is AppUiResult.Success -> {
                val quantities = test.data
                // The write is skipped when the new quantities equal the current ones, so a
                // repeated load leaves state as it is.
                if ((getStateFlow().value as ActivitiesScreenState).userActivityQuantities != quantities) {
                    reduceState {
                        copy(userActivityQuantities = quantities)
                    }
                }
            }

            is AppUiResult.EmptyView -> {
                AppUiResult.EmptyView(
                    test.message,
                    test.ctaText,
                    test.isMaintenance
                )
                // An empty result clears any earlier quantities, so the screen stops showing the
                // previous figures.
                reduceState {
                    copy(userActivityQuantities = null)
                }
            }

            is AppUiResult.TriggerUiSideEffect -> {
                test.uiSideEffect
                // This only ends loading, and the quantities already in state stay as they are.
                reduceState {
                    copy(isLoading = false)
                }
            }
        }
    }

}
