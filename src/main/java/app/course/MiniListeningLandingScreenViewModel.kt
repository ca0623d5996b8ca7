/*
 * Holds the mini listening landing's state and turns its UI actions into state changes or
 * navigation effects. Construction starts a load at once, and each resume starts another one. A
 * load first fetches the course quantities and then hands off to ReloadScreenCoroutine for the
 * activities. A tap on an activity logs a screen view and emits OnNavigateToExercisesList, which
 * the effect handler turns into a route.
 */
package app.course

import androidx.lifecycle.viewModelScope
import com.obletro.core.analytics.AnalyticsManager
import com.obletro.core.base.Action
import com.obletro.core_data.CoreAppData
import com.obletro.core_domain.app_data_result.AppDataResult
import com.obletro.core_domain.user_domain.GetUserProfileUseCase
import com.obletro.core_domain.user_domain.LogoutUserUseCase
import com.obletro.listening_domain.usecase.ListeningUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import exercise.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The mini app's listening landing: the listening activities of the app's level with their
 * exercise counts.
 */
@HiltViewModel
class MiniListeningLandingScreenViewModel @Inject constructor(
    val coreAppData: CoreAppData,
    private val getUserProfileUseCase: GetUserProfileUseCase,
    val listeningUseCase: ListeningUseCase,
    private val analyticsManager: AnalyticsManager,
    val logoutUserUseCase: LogoutUserUseCase,
) : BaseViewModel<MiniListeningLandingScreenState, BaseEffect>() {

    val uiState: StateFlow<MiniListeningLandingScreenState>
        get() = getStateFlow()

    val effects: Flow<BaseEffect>
        get() = effectFlow

    /** The signed-in user, read anew at each call. */
    val getUser: () -> com.obletro.core_domain.user_domain.User? = { getUserProfileUseCase() }

    /**
     * The first load starts as soon as the view model is built, before any screen collects
     * uiState; the initial state already has isLoading true, so the loader shows meanwhile.
     */
    init {
        viewModelScope.launch { loadScreenData() }
    }

    /**
     * isB1App is fixed here from the app level, and user is read once and refreshed later only by
     * onResume.
     */
    override fun getScreenState(): MiniListeningLandingScreenState = MiniListeningLandingScreenState(
        isLoading = true,
        displayBubbleInfo = false,
        user = getUserProfileUseCase(),
        activities = null,
        isB1App = coreAppData.appLevel == "B1",
        activitiesQuantities = null,
        courseQuantities = null,
        emptyView = null,
    )

    /**
     * Applies an outside reducer through reduceState, whose block runs with the current state as
     * receiver, hence reduce(this).
     */
    fun updateState(reduce: (MiniListeningLandingScreenState) -> MiniListeningLandingScreenState) {
        reduceState { reduce(this) }
    }

    /** Called on every resume: the user is read again and the lists reloaded. */
    fun onResume() {
        reduceState { copy(user = getUserProfileUseCase()) }
        viewModelScope.launch { loadScreenData() }
    }

    override suspend fun handleAction(action: Action) {
        when (action) {
            is ActivityTapped -> {
                // For an activity named Podcasts, this logs "Listening Podcasts" before the
                // navigation effect is sent.
                analyticsManager.logScreenViewWithLevel("Listening ${action.activityName}", "MiniListeningLandingScreen")
                // The course fields come from the app, not from the tapped activity: the app's
                // name abbreviation and the app's colour.
                sendEffect(
                    OnNavigateToExercisesList(
                        activitySlug = action.activitySlug,
                        activityName = action.activityName,
                        courseName = coreAppData.appNameAbbreviation,
                        courseColor = coreAppData.appColor,
                        totalExercises = action.totalExercises,
                    )
                )
            }

            // The action flips the flag, so the same action both shows and hides the info bubble.
            DismissAction.close -> reduceState { copy(displayBubbleInfo = !displayBubbleInfo) }
            ClickAction.retry -> {
                // The loader is turned back on and the empty view cleared first, so an earlier
                // failure does not stay on screen; the reload then runs inline in this suspending
                // handler.
                reduceState { copy(isLoading = true, emptyView = null) }
                loadScreenData()
            }

            else -> Unit
        }
    }

    /**
     * The course counts load first; then the activities and their counts load together
     * (LoadScreenDataCoroutine: the activities decide the outcome and end the loading).
     */
    private suspend fun loadScreenData() {
        val c = listeningUseCase.getCourseQuantities()
        // On a result other than Success, courseQuantities keeps its previous value (null on the
        // first load), and the activities still load.
        if (c is AppDataResult.Success) reduceState { copy(courseQuantities = c.data) }
        ReloadScreenCoroutine(this)()
    }
}
