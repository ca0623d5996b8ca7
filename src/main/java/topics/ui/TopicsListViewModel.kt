/*
 * Holds the topics-list state for one group, named by the saved-state key "group_name", and turns
 * UI actions into state reductions and one-off effects. Most loads go through loadUserState. It
 * fetches the topics and the general quantities in parallel, then fetches the per-user quantities
 * only for a logged-in user. The initial state has isLoading set to true and every data field
 * null, so the screen opens on the loader. The init block then starts the first, unforced load.
 */
package topics.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.connectivity.EmptyViewData
import com.obletro.core.analytics.AnalyticsManager
import com.obletro.core.base.Action
import com.obletro.core.base.Effect
import com.obletro.core_data.CoreAppData
import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.app_ui_result.AppUiSideEffect
import com.obletro.core_domain.user_domain.GetUserProfileUseCase
import com.obletro.core_domain.user_domain.IsUserLoggedInUseCase
import com.obletro.core_domain.user_domain.IsUserProUseCase
import com.obletro.core_domain.user_domain.LogoutUserUseCase
import com.obletro.english_cards_domain.use_cases.GetTopicsQuantitiesUseCase
import com.obletro.english_cards_domain.use_cases.GetTopicsUseCase
import com.obletro.english_cards_domain.use_cases.GetTopicsUserQuantitiesUseCase
import com.obletro.english_cards_domain.use_cases.TopicsUserQuantities
import dagger.hilt.android.lifecycle.HiltViewModel
import exercise.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

@HiltViewModel
class TopicsListViewModel @Inject constructor(
    val savedStateHandle: SavedStateHandle,
    private val logoutUserUseCase: LogoutUserUseCase,
    private val isUserLoggedInUseCase: IsUserLoggedInUseCase,
    private val getUserProfileUseCase: GetUserProfileUseCase,
    val getTopicsUseCase: GetTopicsUseCase,
    private val isUserProUseCase: IsUserProUseCase,
    val getTopicsQuantitiesUseCase: GetTopicsQuantitiesUseCase,
    private val getTopicsUserQuantitiesUseCase: GetTopicsUserQuantitiesUseCase,
    private val analyticsManager: AnalyticsManager,
    private val coreAppData: CoreAppData,
) : BaseViewModel<TopicsListScreenState, Effect>() {

    /**
     * Falls back to an empty string when the key is absent. The value is passed to
     * GetTopicsUseCase as the group and copied into NavigateToCards.
     */
    val groupName: String = savedStateHandle["group_name"] ?: ""

    init {
        // This first load is unforced; start and reset later reload with forceLoad set to true.
        viewModelScope.launch {
            loadUserState(false)
        }
    }

    /**
     * The profile is read only for a logged-in user. The four known group names map to a string
     * resource; any other name, or a missing key, gives 0.
     */
    override fun getScreenState(): TopicsListScreenState = TopicsListScreenState(
        user = if (isUserLoggedInUseCase()) getUserProfileUseCase() else null,
        isLoading = true,
        isVocabularyApp = coreAppData.appLevel == "VO",
        displayBubbleInfo = false,
        bubbleInfoTextResource = when (savedStateHandle.get<String>("group_name")) {
            "collocations" -> com.obletro.english_cards.R.string.dictionary_group_interest
            "phrasal-verbs" -> com.obletro.english_cards.R.string.dictionary_group_psychology
            "idioms" -> com.obletro.english_cards.R.string.dictionary_group_politics
            "vocabulary" -> com.obletro.english_cards.R.string.dictionary_group_vocabulary
            else -> 0
        },
        emptyView = null,
        topics = null,
        topicQuantities = null,
        topicsUserQuantities = null,
    )

    override suspend fun handleAction(action: Action) {
        // Any Action that is not a BaseAction makes this cast throw a ClassCastException.
        action as BaseAction
        when (action) {
            TopicsAction.close -> sendEffect { TopicsEffect.cancel }

            // Clears any empty view and shows the loader, then reloads without forcing.
            TopicsAction.refresh -> {
                reduceState { copy(isLoading = true, emptyView = null) }
                loadUserState(forceLoad = false)
            }

            // Reads the user again before a forced reload, so a login or logout since the last
            // load shows up in the state.
            TopicsAction.start -> {
                reduceState { copy(isLoading = true, emptyView = null) }
                reduceState { copy(user = if (isUserLoggedInUseCase()) getUserProfileUseCase() else null) }
                loadUserState(forceLoad = true)
            }

            TopicsAction.save -> {
                // Toggles the flag, so two calls in a row restore its earlier value.
                reduceState { copy(displayBubbleInfo = !displayBubbleInfo) }
            }

            TopicsAction.reset -> {
                reduceState { copy(displayBubbleInfo = false) }
                // Runs the reload in a new coroutine on viewModelScope, so handleAction returns
                // without waiting for it, unlike refresh and start.
                viewModelScope.launch {
                    reduceState { copy(isLoading = true, emptyView = null) }
                    loadUserState(forceLoad = true)
                }
            }
            TopicsAction.clear -> {
                // When group_name is missing, the string template writes "null" into the screen
                // name.
                val logEventScreenName = "Topic Cards ${savedStateHandle.get<String>("group_name")}"
                analyticsManager.logScreenView(logEventScreenName, "TopicsListScreen")
                reduceState { copy(user = if (isUserLoggedInUseCase()) getUserProfileUseCase() else null) }
                loadUserState(false)
            }

            TopicsAction.retry -> sendEffect { TopicsEffect.confirm }

            TopicsAction.select -> sendEffect { TopicsEffect.navigate }

            TopicsAction.back -> sendEffect { TopicsEffect.open }

            is SuccessfulLogin -> {
                reduceState { copy(isLoading = true, emptyView = null) }
                loadUserState(forceLoad = false)
            }

            is TopicTapped -> {
                val backgroundColor = action.topicColor

                // Only a logged-in user gets NavigateToCards, carrying this view model's
                // groupName; a guest gets dismissEffect instead.
                if (isUserLoggedInUseCase()) {
                    val englishCardsGroupName = groupName
                    sendEffect {
                        NavigateToCards(
                            topicId = action.topicId,
                            topicName = action.topicName,
                            topicColor = backgroundColor,
                            englishCardsGroupName = englishCardsGroupName
                        )
                    }

                } else {
                    sendEffect { TopicsEffect.dismissEffect }
                }
            }
        }
    }

    /**
     * Both fetches run as children of coroutineScope, so this call waits for both. A failure in
     * one cancels the other and is rethrown here. The per-user quantities are fetched only after
     * both have finished.
     */
    suspend fun loadUserState(forceLoad: Boolean) {
        coroutineScope {
            awaitAll(
                async { getTopics(forceLoad = forceLoad) },
                async { getTopicsQuantities() },
            )
        }
        if (isUserLoggedInUseCase()) {
            // forceLoad is passed on, so a forced load sends showMessage whenever the user
            // quantities load successfully.
            updateTopicQuantities(forceLoad = forceLoad)
        }
    }

    /**
     * A failed or empty result keeps the topics already shown; loading ends either way.
     */
    private suspend fun getTopics(forceLoad: Boolean) {
        // The pro status is read again on every fetch and passed to the use case.
        val isUserPro = isUserProUseCase()
        val result = getTopicsUseCase(
            topicGroupName = groupName,
            isUserPro = isUserPro,
            forceLoad = forceLoad,
        )

        if (result is AppUiResult.Success) {
            reduceState { copy(topics = result.data, isLoading = false) }
        } else if (result is AppUiResult.EmptyView) {
            // With no topics to keep, the empty view shows in the loader's place.
            reduceState { copy(isLoading = false, emptyView = if (topics == null) EmptyViewData(result) else null) }
        } else {
            // Any other result, a TriggerUiSideEffect for example, only hides the loader and shows
            // no empty view.
            reduceState { copy(isLoading = false) }
        }
    }

    /**
     * A failed result is ignored, so topicQuantities keeps its previous value, which stays null
     * until the first success.
     */
    private suspend fun getTopicsQuantities() {
        val result = getTopicsQuantitiesUseCase()
        if (result is AppUiResult.Success) reduceState { copy(topicQuantities = result.data) }
    }

    /**
     * Called only from loadUserState after the logged-in check; the ReLogin branch below checks
     * login again.
     */
    suspend fun updateTopicQuantities(forceLoad: Boolean) {
        val result = getTopicsUserQuantitiesUseCase()

        when (result) {
            is AppUiResult.Success -> {
                reduceState { copy(topicsUserQuantities = result.data) }

                // showMessage is sent after a forced load, or when any one group has two or more
                // completed challenges. For example, one vocabulary and one idioms challenge do
                // not send it, but two idioms challenges do.
                if (forceLoad
                    || result.data.vocabularyCompletedChallenges.size >= 2
                    || result.data.phrasalVerbsCompletedChallenges.size >= 2
                    || result.data.idiomsCompletedChallenges.size >= 2
                    || result.data.collocationsCompletedChallenges.size >= 2
                ) {
                    sendEffect { TopicsEffect.showMessage }
                }
            }
            is AppUiResult.EmptyView -> {
                AppUiResult.EmptyView(result.message, result.ctaText, result.isMaintenance)
                // Clears the user quantities, so no counts from an earlier load stay in the state.
                reduceState { copy(topicsUserQuantities = null) }
            }
            is AppUiResult.TriggerUiSideEffect -> {
                // An expired session logs out and asks for sign-in, as a guest's topic tap does; once, as
                // the first open loads twice (its start and its resume).
                if (result.uiSideEffect is AppUiSideEffect.ReLogin && isUserLoggedInUseCase()) {
                    logoutUserUseCase()
                    sendEffect { TopicsEffect.dismissEffect }
                }
                // Runs for every side effect, whether or not the ReLogin logout ran, so the user
                // quantities are cleared either way.
                reduceState { copy(topicsUserQuantities = null) }
            }
        }
    }
}
