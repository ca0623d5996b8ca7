/*
 * Drives the listening landing screen by mapping each incoming CourseNavigationEvent either to a
 * one-off navigation effect or to a change of ListeningLandingScreenState. Opening the screen or
 * retrying marks it loading, rereads the user and launches fetchCourseQuantities in
 * viewModelScope. That fetch fills in a fixed list of four courses plus whatever quantities the
 * use case returns. An unauthorized failure instead logs the user out and sends NavigateToLogin.
 * State changes cast the current state to ListeningLandingScreenState, so it must stay that type.
 */
package app.compose.util

import androidx.lifecycle.viewModelScope
import com.obletro.core.analytics.AnalyticsManager
import com.obletro.core.base.Action
import com.obletro.core.base.Effect
import com.obletro.core.base.ScreenState
import com.obletro.core.utils.ResourceProvider
import com.obletro.core_domain.app_data_result.AppDataError
import com.obletro.core_domain.app_data_result.AppDataResult
import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.entity.Course
import com.obletro.core_domain.user_domain.GetUserProfileUseCase
import com.obletro.core_domain.user_domain.LogoutUserUseCase
import com.obletro.listening_domain.usecase.ListeningUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import exercise.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ListeningLandingViewModel  @Inject constructor(
    internal val getUserProfileUseCase: GetUserProfileUseCase,
    private val listeningUseCase: ListeningUseCase,
    private val resourceProvider: ResourceProvider,
    private val analyticsManager: AnalyticsManager,
    private val logoutUserUseCase: LogoutUserUseCase,
) : BaseViewModel<ScreenState, Effect>() {

    /**
     * Initial state: loading, with no courses, quantities or empty view and the bubble hidden. The
     * user is read synchronously from getUserProfileUseCase.
     */
    override fun getScreenState(): ScreenState =
        ListeningLandingScreenState(
            isLoading = true,
            data = null,
            user = getUserProfileUseCase(),
            courseQuantities = null,
            displayBubbleInfo = false,
            emptyView = null
        )

    /** The landing's state, typed as the screen draws it. */
    @Suppress("UNCHECKED_CAST")
    val screenState: StateFlow<ListeningLandingScreenState> get() = getStateFlow() as StateFlow<ListeningLandingScreenState>

    /** Replaces the state with [reduce] applied to it. */
    fun setScreenState(reduce: ListeningLandingScreenState.() -> ListeningLandingScreenState) =
        reduceState { (this as ListeningLandingScreenState).reduce() }

    override suspend fun handleAction(action: Action) {
        // Any Action that is not a CourseNavigationEvent makes this cast throw ClassCastException.
        when (val event = action as CourseNavigationEvent) {
            is CourseTapped -> sendEffect { NavigateForward(event) }
            CourseNavigationEvent.InfoTapped -> sendEffect { CourseNavigationEffect.OpenLevelTest }
            CourseNavigationEvent.HelpTapped -> sendEffect { CourseNavigationEffect.OpenAi }
            CourseNavigationEvent.ProfileTapped -> sendEffect { CourseNavigationEffect.OpenProfile }
            is RetryTapped -> {
                // Retry clears the empty view and rereads the user before fetching, so the screen
                // shows loading rather than the earlier empty view.
                reduceState {
                    (this as ListeningLandingScreenState).copy(
                        isLoading = true,
                        user = getUserProfileUseCase(),
                        emptyView = null
                    )
                }
                // The fetch runs in viewModelScope, so handleAction returns before it finishes,
                // and the fetch is cancelled if the ViewModel is cleared.
                viewModelScope.launch {
                    fetchCourseQuantities()
                }
            }
            NavigateDelayed -> {
                reduceState { (this as ListeningLandingScreenState).copy(isLoading = true) }
                viewModelScope.launch {
                    // Waits one second with the screen showing loading before sending
                    // NavigateToLogin; if the ViewModel is cleared meanwhile, no navigation
                    // happens.
                    delay(1000)
                    sendEffect { NavigateToLogin }
                }
            }
            ScreenOpened -> {
                // Logs a screen view on every ScreenOpened event; unlike retry, this path leaves
                // emptyView as it is.
                analyticsManager.logScreenView("Listening", "ListeningLandingScreen")
                reduceState {
                    (this as ListeningLandingScreenState).copy(
                        isLoading = true,
                        user = getUserProfileUseCase()
                    )
                }
                viewModelScope.launch {
                    fetchCourseQuantities()
                }
            }
            // Button A goes back with argument 0, while buttons B and C send the same effect.
            ButtonAClicked -> sendEffect { CourseNavigationEffect.NavigateBackTo(0) }
            ButtonBClicked -> sendEffect { CourseNavigationEffect.NavigateBackToExercise }
            ButtonCClicked -> sendEffect { CourseNavigationEffect.NavigateBackToExercise }
            // Dismissal only rereads the user; loading and course data are left alone.
            Dismissed -> reduceState {
                (this as ListeningLandingScreenState).copy(user = getUserProfileUseCase())
            }
        }
    }

    // The course list is fixed; only the quantities come from the use case.
    private suspend fun fetchCourseQuantities() {
        // The order here runs B1 to C2, not by id (4, 1, 2, 3), and this same list is set on
        // success and on non-unauthorized failure.
        val data = listOf(
            Course(4L, "B1", "PET", "Preliminary English Test", "#f963f1ff", "preliminary-english-test"),
            Course(1L, "B2", "FCE", "First Certificate of English", "#e54a80ff", "first-certificate-of-english"),
            Course(2L, "C1", "CAE", "Advanced Certificate of English", "#3685f6ff", "advanced-certificate-of-english"),
            Course(
                3L,
                "C2",
                "CPE",
                "Certificate of Proficiency in English",
                "#8661efff",
                "certificate-of-proficiency-in-english"
            )
        )
        // Only Success replaces courseQuantities; every other outcome keeps the previous value,
        // which is null on the first load.
        when (val result = listeningUseCase.getCourseQuantities()) {
            is AppDataResult.Failure -> {

                val maintenance = result.dataError is AppDataError.Maintenance

                val (errorMessage, actionLabel, showRetry) = when (maintenance) {
                    true -> Triple(
                        "Hold tight! We're turbocharging our servers with awesome updates. Hang in there - a speedier, better version is zooming your way soon!",
                        "Try again",
                        true
                    )

                    false -> Triple(
                        "Hold tight! We're turbocharging our servers with awesome updates. Hang in there - a speedier, better version is zooming your way soon!",
                        "Try again",
                        false
                    )
                }

                // On Unauthorized the state is not updated, so isLoading stays true while logout
                // runs and NavigateToLogin is sent.
                if (result.dataError is AppDataError.Unauthorized) {
                    logoutUserUseCase()
                    sendEffect { NavigateToLogin }
                } else {
                    AppUiResult.EmptyView(errorMessage, actionLabel, showRetry)
                    // Any other failure still shows the fixed courses and ends loading, and
                    // emptyView is not set here.
                    reduceState {
                        (this as ListeningLandingScreenState).copy(
                            isLoading = false,
                            data = data
                        )
                    }
                }
            }
            is AppDataResult.Success ->
                reduceState {
                    (this as ListeningLandingScreenState).copy(
                        isLoading = false,
                        data = data,
                        courseQuantities = result.data
                    )
                }
        }
    }

}
