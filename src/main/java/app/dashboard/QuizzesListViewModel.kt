/*
 * Loads the quizzes for a course level read from saved navigation arguments, and turns user
 * actions into state reductions and one-off effects. Two coroutines start in init: one reloads on
 * each later user change, and the other loads the quizzes and then the arcade callout. Every load
 * goes through loadQuizzes. Depending on the use case result, it replaces the list, shows an empty
 * view or sends a navigation effect, and it may request a paywall once two quizzes carry a score.
 * getScreenState supplies the starting state, and BaseViewModel applies the reductions and
 * effects.
 */
package app.dashboard

import app.dispatch.ArcadeCalloutUpdater
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.dispatch.EmptyViewStateUpdate
import com.obletro.core.analytics.AnalyticsManager
import com.obletro.core.base.Action
import com.obletro.core.base.Effect
import com.obletro.core.extensions.capitalize
import com.obletro.core_data.CoreAppData
import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.app_ui_result.AppUiSideEffect
import com.obletro.core_domain.arcade.GetArcadeCalloutUseCase
import com.obletro.core_domain.extensions.getOrNull
import com.obletro.core_domain.user_domain.GetUserProfileUseCase
import com.obletro.core_domain.user_domain.IsUserLoggedInUseCase
import com.obletro.core_domain.user_domain.IsUserProUseCase
import com.obletro.core_domain.user_domain.ObserveUserUseCase
import com.obletro.quizzes_domain.use_case.GetQuizzesUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import rating.ui.getArgument
import exercise.BaseViewModel

/**
 * observeUserUseCase is a plain constructor parameter, not a property, so it is only reachable
 * inside init.
 */
@HiltViewModel
class QuizzesListViewModel(
    val savedStateHandle: SavedStateHandle,
    private val isUserProUseCase: IsUserProUseCase,
    private val isUserLoggedInUseCase: IsUserLoggedInUseCase,
    private val getUserProfileUseCase: GetUserProfileUseCase,
    private val analyticsManager: AnalyticsManager,
    private val getQuizzesUseCase: GetQuizzesUseCase,
    private val arcadeCalloutUseCase: GetArcadeCalloutUseCase,
    private val coreAppData: CoreAppData,
    observeUserUseCase: ObserveUserUseCase,
): BaseViewModel<QuizzesListScreenState, Effect>() {

    init {
        // Reload the quizzes whenever the user changes after the first emission.
        viewModelScope.launch {
            // This collection runs until viewModelScope is cancelled, and each reload it triggers
            // never forces the paywall.
            observeUserUseCase()
                .drop(1)
                .collect { loadQuizzes(false) }
        }
        viewModelScope.launch {
            loadQuizzes(false)
            // The callout starts only after the first quiz load has returned, and it runs as its
            // own coroutine so it does not hold up the outer one.
            viewModelScope.launch {
                loadArcadeCallout()
            }
        }
    }

    /**
     * Starting state: loading with an empty list. A missing course_color becomes an empty string,
     * and isGrammarApp is true only when appLevel equals "GR".
     */
    override fun getScreenState(): QuizzesListScreenState =
        QuizzesListScreenState(
            user = getUserProfileUseCase(),
            level = getCourseLevel(),
            color = savedStateHandle.getArgument<String>("course_color") ?: "",
            isLoading = true,
            emptyView = null,
            quizzes = listOf(),
            isGrammarApp = coreAppData.appLevel == "GR",
            arcadeCallOut = null
        )

    override suspend fun handleAction(action: Action) {
        // Any action that is not a BaseAction makes this cast throw ClassCastException.
        when (val baseAction = action as BaseAction) {
            SimpleAction.BackTapped -> sendEffect(NavigateBack)
            SimpleAction.RetryTapped -> {
                reduceState(ScreenEventHandler(this, 4))
                loadQuizzes(false)
            }
            is QuizTapped -> {
                // Login is checked before the blocked flag, so a logged-out user goes to login
                // even for a blocked quiz. Only a logged-in user tapping an unblocked quiz opens
                // it, with level and color taken from the current state.
                if (!isUserLoggedInUseCase()) {
                    sendEffect(NavigateToLogin)
                } else if (baseAction.quiz.isBlocked) {
                    sendEffect(ShowLockedContent)
                } else {
                    val state = getCurrentScreenState()
                    sendEffect(DisplayQuiz(baseAction.quiz.id, state.level, state.color, baseAction.quiz.number))
                }
            }
            SimpleAction.PaymentCongratulations -> {
                analyticsManager.logScreenView("Payment Congratulations", "Quizzes List")
                reduceState(ScreenEventHandler(this, 3))
                reduceState(ScreenEventHandler(this, 2))
                // Passing the pro check as forceEmit means that a pro user gets the paywall effect
                // after this reload whatever the quiz scores are.
                loadQuizzes(isUserProUseCase())
            }
            SimpleAction.RefreshRequested -> {
                reduceState(ScreenEventHandler(this, 3))
                loadQuizzes(false)
            }
            SimpleAction.LockedContentTapped -> sendEffect(ShowLockedContent)
            SimpleAction.ScreenShown -> {
                analyticsManager.logScreenView("${getCourseLevel()} Quizzes", "QuizzesListScreen")
                reduceState(ScreenEventHandler(this, 2))
                loadQuizzes(false)
            }
            // This is launched rather than awaited, so handleAction returns at once and the login
            // effect follows one second later. It is lost if the scope is cancelled first.
            SimpleAction.LoginRequested -> viewModelScope.launch {
                delay(1000L)
                sendEffect(NavigateToLogin)
            }
            SimpleAction.InfoTapped -> sendEffect(ShowInfo)
            // This branch matches by equality against that single instance, and it sends a
            // LevelProvider built around this view model.
            NavigationTarget.instance -> sendEffect(LevelProvider(this, 1))
        }
    }

    suspend fun loadQuizzes(forceEmit: Boolean) {
        when (val appResult = getQuizzesUseCase(getCourseLevel())) {
            is AppUiResult.Success -> {
                val quizzes = appResult.data
                reduceState { copy(isLoading = false, quizzes = quizzes) }
                // The count is read back from the state after the reduction. For example, scores
                // 5, null and 8 give two scored quizzes, so the paywall is sent; with only one
                // scored quiz it is sent only when forceEmit is true.
                val shouldShowPaywall = getCurrentScreenState().quizzes
                    .filter { quiz -> quiz.userScore != null }.size >= 2
                if (forceEmit || shouldShowPaywall) {
                    sendEffect(ShowPaywall)
                }
            }
            is AppUiResult.EmptyView -> {
                // A new EmptyView is built from the result's message, CTA text and maintenance
                // flag before it is handed to the updater.
                val emptyView = AppUiResult.EmptyView(appResult.message, appResult.ctaText, appResult.isMaintenance)
                reduceState(EmptyViewStateUpdate(emptyView, 1))
            }
            is AppUiResult.TriggerUiSideEffect -> {
                reduceState { copy(isLoading = false) }
                // Loading stops here. A ReLogin side effect leads to login, and any other side
                // effect shows the paywall.
                sendEffect(if (appResult.uiSideEffect == AppUiSideEffect.ReLogin) NavigateToLogin else ShowPaywall)
            }
        }
    }

    private suspend fun loadArcadeCallout() {
        val arcadeCallout = arcadeCalloutUseCase().getOrNull()
        // ArcadeCalloutUpdater is cast unchecked to a state reducer, so a mismatch would only show
        // when reduceState applies it.
        @Suppress("UNCHECKED_CAST")
        reduceState(ArcadeCalloutUpdater(arcadeCallout, 1) as QuizzesListScreenState.() -> QuizzesListScreenState)
    }

    /**
     * The course_level argument is capitalized, or an empty string is used when it is absent.
     * Loading, analytics and the starting state all share this value.
     */
    fun getCourseLevel() = savedStateHandle.getArgument<String>("course_level")?.capitalize() ?: ""
}
