package app.quiz2

import androidx.lifecycle.viewModelScope
import com.obletro.core.analytics.AnalyticsManager
import com.obletro.core.base.Action
import com.obletro.core.base.ScreenState
import com.obletro.core_data.CoreAppData
import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.extensions.empty
import com.obletro.core_domain.user_domain.GetUserProfileUseCase
import com.obletro.core_domain.user_domain.IsUserLoggedInUseCase
import com.obletro.core_domain.user_domain.IsUserProUseCase
import com.obletro.quizzes_domain.use_case.GetQuizzesUseCase
import app.dispatch.EmptyViewStateUpdate
import app.listening.ui.ListeningScreenReducer
import exercise.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@HiltViewModel
class QuizzesLandingViewModel @Inject constructor(
    private val coreAppData: CoreAppData,
    private val getUserProfileUseCase: GetUserProfileUseCase,
    private val isUserLoggedInUseCase: IsUserLoggedInUseCase,
    private val isUserProUseCase: IsUserProUseCase,
    private val analyticsManager: AnalyticsManager,
    private val getQuizzesUseCase: GetQuizzesUseCase
) : BaseViewModel() {

    /**
     * Starts out loading with no quizzes. The profile is read only when a user is logged in;
     * otherwise user stays null.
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

    /**
     * The cast assumes only QuizActions reach this ViewModel. Any other Action throws
     * ClassCastException here.
     */
    override suspend fun handleAction(action: Action) {
        when (action as QuizActions) {
            // Launched in its own coroutine, so the one-second delay does not suspend handleAction
            // itself.
            QuizzesPullToRefresh -> viewModelScope.launch {
                delay(1000)
                sendEffect(ShowLoginScreen)
            }

            QuizScreenStart -> sendEffect(ShowOnboarding(OnboardingManager.Quiz()))
            // On every resume the screen is logged, the search query cleared, then quizzes
            // reloaded, so the list is rebuilt each time the screen comes back.
            QuizScreenOnResume -> {
                analyticsManager.logScreen("Quizzes", "QuizzesLandingScreen")
                reduceState(ResetSearchQuery)
                loadQuizzes()
            }

            is QuizTapped -> {
                val user = isUserLoggedInUseCase()

                // Login is checked before the paywall, so a logged-out user sees login even for a
                // blocked quiz.
                if (!user) {
                    sendEffect(ShowLoginScreen)
                    return
                }

                if (action.quiz.isBlocked()) {
                    sendEffect(ShowPaywall)
                    return
                }

                sendEffect(NavigateToQuizScreen.invoke(action.quiz))
            }
            QuizzesRetryClicked -> {
                reduceState(ListeningScreenReducer(26))
                loadQuizzes()
            }
            SearchClearButtonClicked -> {
                reduceState(ListeningScreenReducer(27))
                loadQuizzes()
            }
        }
    }

    /**
     * Fetches quizzes for the current app level and reduces the outcome into screen state.
     */
    private suspend fun loadQuizzes() {
        // Maps the app's CEFR level to the quiz difficulty title
        val level = when (coreAppData.appLevel) {
            "B2" -> "Beginner"
            "C1" -> "Intermediate"
            "C2" -> "Expert"
            else -> String.empty
        }
        when (val result = getQuizzesUseCase(level)) {
            is AppUiResult.EmptyView -> reduceState(
                EmptyViewStateUpdate(
                    update = AppUiResult.EmptyView(result.message, result.ctaText, result.isMaintenance)
                )
            )
            is AppUiResult.Success -> reduceState(QuizzesUpdateAction(result.data))
            is AppUiResult.TriggerUiSideEffect -> result.uiSideEffect
        }
    }
}
