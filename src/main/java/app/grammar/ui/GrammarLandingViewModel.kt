/*
 * Keeps the grammar landing screen's state in a StateFlow and its one-off effects in a Channel
 * read as a flow. Creating the view model logs a screen view and starts a first load; each load
 * reads the user, then the topics, and only when topics succeed also the user's progress and the
 * arcade callout. Screen events either change state directly or send effects, while actions and
 * activity results start a new load. Effects are sent from coroutines, so each one waits in the
 * channel until the screen collects it.
 */
package app.grammar.ui

import androidx.activity.result.ActivityResult
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.connectivity.EmptyViewData
import com.obletro.core.analytics.AnalyticsManager
import com.obletro.core_data.CoreAppData
import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.arcade.GetArcadeCalloutUseCase
import com.obletro.core_domain.extensions.getOrNull
import com.obletro.core_domain.user_domain.GetUserProfileUseCase
import com.obletro.core_domain.user_domain.IsUserLoggedInUseCase
import com.obletro.core_domain.user_domain.IsUserProUseCase
import com.obletro.grammar_domain.use_case.GetGrammarTopicsUseCase
import com.obletro.grammar_domain.use_case.GetUserGrammarTakenExercisesUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The grammar tab: the topics with the user's progress in each, and the arcade callout. Guests are
 * sent to sign in; a topic the server marks blocked (Pro, for a user without a Pro plan) leads to
 * the payment call-out.
 */
@HiltViewModel
class GrammarLandingViewModel @Inject constructor(
    val getUserUseCase: GetUserProfileUseCase,
    val isUserLoggedInUseCase: IsUserLoggedInUseCase,
    val isUserProUseCase: IsUserProUseCase,
    val getGrammarTopicsUseCase: GetGrammarTopicsUseCase,
    val getUserGrammarTakenExercisesUseCase: GetUserGrammarTakenExercisesUseCase,
    val analyticsManager: AnalyticsManager,
    val arcadeCalloutUseCase: GetArcadeCalloutUseCase,
    val coreAppData: CoreAppData,
) : ViewModel() {

    /**
     * Starts in the loading state with the bubble shown; the user is read synchronously here, so a
     * signed-in user is present before the first load ends.
     */
    private val mutableState = MutableStateFlow(
        GrammarLandingScreenState(
            topics = null,
            userTakenExercises = null,
            isLoading = true,
            emptyView = null,
            user = if (isUserLoggedInUseCase()) getUserUseCase() else null,
            arcadeCallOut = null,
            displayBubbleInfo = true,
        )
    )
    /**
     * Read-only view of the state; only this class and setScreenState change it.
     */
    internal val state: StateFlow<GrammarLandingScreenState> = mutableState.asStateFlow()

    /**
     * A default Channel has no buffer: a send suspends until the screen receives it, and an effect
     * is delivered once and never replayed to a later collector.
     */
    private val effectChannel = Channel<GrammarLandingEffect>()
    /**
     * With several collectors, each effect reaches only one of them.
     */
    val effects = effectChannel.receiveAsFlow()

    /**
     * Property initializers above run before this block, so the state and channel exist when
     * refresh starts a load.
     */
    init {
        analyticsManager.logScreenView("Grammar", "GrammarLandingScreen")
        refresh()
    }

    /**
     * Asked fresh on each call rather than read from the state's user.
     */
    fun isUserLoggedIn(): Boolean = isUserLoggedInUseCase()

    /** Loads the topics, the user's taken exercises (signed-in users only) and the arcade callout. */
    fun refresh() {
        // Every call starts a separate coroutine and none cancels another, so when loads overlap
        // the last one to finish sets the state.
        viewModelScope.launch { load() }
    }

    internal suspend fun load() {
        // The user is read again on every load, so returning from sign-in shows the new user.
        val user = if (isUserLoggedInUseCase()) getUserUseCase() else null
        // Progress and the arcade callout are requested only after the topics succeed; failing
        // topics skip both requests.
        when (val topics = getGrammarTopicsUseCase()) {
            is AppUiResult.Success -> {
                // Guests make no progress request and get null, which GrammarTopicItem shows as
                // 0%.
                val taken = if (user != null) getUserGrammarTakenExercisesUseCase().getOrNull() else null
                // The callout is requested for guests and signed-in users alike.
                val arcade = arcadeCalloutUseCase().getOrNull()
                // The update applies the copy atomically; fields not listed, such as
                // displayBubbleInfo, keep their current values.
                mutableState.update {
                    it.copy(
                        topics = topics.data,
                        userTakenExercises = taken,
                        isLoading = false,
                        emptyView = null,
                        user = user,
                        arcadeCallOut = arcade,
                    )
                }
            }
            is AppUiResult.EmptyView -> mutableState.update {
                // Topics and progress from an earlier load are left as they were; the failed
                // result is wrapped for the empty view.
                it.copy(isLoading = false, emptyView = EmptyViewData(topics), user = user)
            }
            is AppUiResult.TriggerUiSideEffect -> mutableState.update { it.copy(isLoading = false, user = user) }
        }
    }

    fun onEvent(event: GrammarLandingEvent) {
        when (event) {
            // A title tap changes nothing here.
            GrammarLandingEvent.OnTitleClicked -> Unit
            GrammarLandingEvent.OnArcadeClicked -> send(GrammarLandingEffect.NavigateToArcade)
            // Loads never touch this flag, so the bubble stays hidden for the rest of this view
            // model's life.
            GrammarLandingEvent.OnBubbleInfoClosed -> mutableState.update { it.copy(displayBubbleInfo = false) }
            GrammarLandingEvent.OnRetryClicked -> {
                // Loading is shown and the empty view cleared before the reload starts, so the
                // retry view goes away at once.
                mutableState.update { it.copy(isLoading = true, emptyView = null) }
                refresh()
            }
            is GrammarLandingEvent.OnTopicClicked -> {
                // Sign-in is checked first: a guest tapping a blocked topic is sent to sign in,
                // not to payment.
                when {
                    !isUserLoggedInUseCase() -> send(GrammarLandingEffect.NavigateToLogin)
                    event.topic.isBlocked -> send(GrammarLandingEffect.NavigateToPayment)
                    else -> send(GrammarLandingEffect.NavigateToTopic(event.topic.id, event.topic.name))
                }
            }
        }
    }

    /**
     * Actions of any other type match no branch and are ignored.
     */
    fun onAction(action: Any) {
        when (action) {
            is GrammarLandingEvent -> onEvent(action)
            // Both a plain request and a successful exercise result reload everything.
            ScreenAction.Requested, ScreenAction.ResultSucceeded -> refresh()
        }
    }

    /**
     * Reads the profile directly from the use case, not from the state.
     */
    fun getUserProfile() = getUserUseCase()

    /** An exercise screen answers 200 when the user took an exercise: the progress changes. */
    fun onExerciseResult(result: ActivityResult) {
        // Any other code, such as a cancelled screen, leaves the state untouched.
        if (result.resultCode == 200) refresh()
    }

    /**
     * Unlike refresh, this runs the load in the caller's coroutine and returns only when it has
     * finished; the result itself is not read.
     */
    suspend fun onArcadeResult(result: ActivityResult) {
        load()
    }

    /** Replaces the screen state with what [reducer] makes of the current one. */
    internal fun setScreenState(reducer: GrammarLandingScreenState.() -> GrammarLandingScreenState) {
        // For example, setScreenState { copy(displayBubbleInfo = false) } hides the bubble just as
        // the close event does.
        mutableState.update { it.reducer() }
    }

    /**
     * The builder is called at once, on the caller's thread.
     */
    fun sendEffect(builder: () -> GrammarLandingEffect) = send(builder())

    private fun send(effect: GrammarLandingEffect) {
        // Launched so callers need not suspend; if the view model is cleared before the screen
        // collects, the scope's cancellation drops the pending effect.
        viewModelScope.launch { effectChannel.send(effect) }
    }
}
