/*
 * Drives the quizzes landing screen. It starts from a MiniQuizzesLandingScreenState with loading
 * on, then answers each QuizzesLandingAction by reloading, logging analytics or sending navigation
 * effects. Every reload goes through loadQuizzes, which calls the quiz use case and folds the
 * result back into state with copy. The handlers cast the state to MiniQuizzesLandingScreenState,
 * so the state must keep that type.
 */
package app.quiz2

import androidx.lifecycle.viewModelScope
import com.obletro.core.analytics.AnalyticsManager
import com.obletro.core.base.Action
import com.obletro.core.base.Effect
import com.obletro.core.base.ScreenState
import com.obletro.core_data.CoreAppData
import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.app_ui_result.AppUiSideEffect
import com.obletro.core_domain.extensions.empty
import com.obletro.core_domain.user_domain.GetUserProfileUseCase
import com.obletro.core_domain.user_domain.IsUserLoggedInUseCase
import com.obletro.core_domain.user_domain.IsUserProUseCase
import com.obletro.quizzes_domain.use_case.GetQuizzesUseCase
import app.connectivity.EmptyViewData
import exercise.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@HiltViewModel
class QuizzesLandingViewModel @Inject constructor(
    val coreAppData: CoreAppData,
    private val getUserProfileUseCase: GetUserProfileUseCase,
    private val isUserLoggedInUseCase: IsUserLoggedInUseCase,
    private val isUserProUseCase: IsUserProUseCase,
    private val analyticsManager: AnalyticsManager,
    private val getQuizzesUseCase: GetQuizzesUseCase
) : BaseViewModel<ScreenState, Effect>() {

    /** Whether a user is signed in. */
    fun isUserLoggedIn(): Boolean = isUserLoggedInUseCase()

    /** The signed-in user's profile, null when nobody is signed in. */
    fun currentUser() = getUserProfileUseCase()

    /**
     * Initial state: loading stays on and the list stays empty until the first loadQuizzes. The
     * profile is fetched only when someone is signed in, and userQuantities keeps its null
     * default.
     */
    override fun getScreenState(): ScreenState {
        val user = if (isUserLoggedInUseCase()) getUserProfileUseCase() else null
        return MiniQuizzesLandingScreenState(
            isLoading = true,
            emptyView = null,
            quizzes = listOf(),
            user = user
        )
    }

    override suspend fun handleAction(action: Action) {
        // Any action that is not a QuizzesLandingAction throws ClassCastException here.
        when (val action = action as QuizzesLandingAction) {
            // Runs in its own coroutine, so handleAction returns at once. After a one-second pause
            // it reloads without turning isLoading on first.
            QuizzesPullToRefresh -> viewModelScope.launch {
                delay(1000)
                loadQuizzes()
            }

            QuizScreenStart -> sendEffect(MenuItemAction.NavigateToArcade)
            QuizScreenOnResume -> {
                // Each resume logs the screen view, shows loading and reloads, so coming back to
                // the screen always refetches.
                analyticsManager.logScreenView("Quizzes", "QuizzesLandingScreen")
                reduceState { (this as MiniQuizzesLandingScreenState).copy(isLoading = true) }
                loadQuizzes()
            }

            is QuizTapped -> {
                val user = isUserLoggedInUseCase()

                // The sign-in check comes before the blocked check, so a signed-out user tapping a
                // blocked quiz is sent to sign-in, not to the payment call-out.
                if (!user) {
                    sendEffect(MenuItemAction.NavigateToSignIn)
                    return
                }

                if (action.quiz.isBlocked) {
                    sendEffect(MenuItemAction.NavigateToPaymentCallOut)
                    return
                }

                sendEffect(DisplayQuiz(action.quiz.number, action.quiz.id, action.quiz.level, coreAppData.appColor))
            }
            // Retry and search clear take the same path as resume, minus the analytics call.
            QuizzesRetryClicked -> {
                reduceState { (this as MiniQuizzesLandingScreenState).copy(isLoading = true) }
                loadQuizzes()
            }
            SearchClearButtonClicked -> {
                reduceState { (this as MiniQuizzesLandingScreenState).copy(isLoading = true) }
                loadQuizzes()
            }
        }
    }

    /**
     * For example, appLevel "C1" becomes "Intermediate", and any level other than B2, C1 or C2
     * sends String.empty to the use case.
     */
    private suspend fun loadQuizzes() {
        // Maps the app's CEFR level to the quiz difficulty title
        val level = when (coreAppData.appLevel) {
            "B2" -> "Beginner"
            "C1" -> "Intermediate"
            "C2" -> "Expert"
            else -> String.empty
        }
        // Every branch turns isLoading off. An empty view keeps the previous quizzes list, success
        // replaces the list and clears the empty view, and a ReLogin side effect goes to sign-in
        // while any other side effect goes to the payment call-out.
        when (val result = getQuizzesUseCase(level)) {
            is AppUiResult.EmptyView -> reduceState {
                (this as MiniQuizzesLandingScreenState).copy(
                    isLoading = false, emptyView = EmptyViewData(AppUiResult.EmptyView(result.message, result.ctaText, result.isMaintenance))
                )
            }
            is AppUiResult.Success -> reduceState { (this as MiniQuizzesLandingScreenState).copy(isLoading = false, emptyView = null, quizzes = result.data) }
            is AppUiResult.TriggerUiSideEffect -> {
                reduceState { (this as MiniQuizzesLandingScreenState).copy(isLoading = false) }
                sendEffect(if (result.uiSideEffect == AppUiSideEffect.ReLogin) MenuItemAction.NavigateToSignIn else MenuItemAction.NavigateToPaymentCallOut)
            }
        }
    }
}
