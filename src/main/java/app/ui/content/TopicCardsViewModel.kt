/*
 * Loads a topic's cards using navigation arguments held in the SavedStateHandle, and drives the
 * screen state. getScreenState builds a loading state from those arguments, and init starts a load
 * at once. Each load runs in viewModelScope and folds the use case result into the state through
 * reduceState. handleAction either reloads, sends effects or logs an analytics screen view.
 */
package app.ui.content

import app.connectivity.EmptyViewData
import app.dictionary.ui.ScreenStateReducer
import app.effects.EffectBuilder
import com.obletro.core.analytics.AnalyticsManager
import com.obletro.core.base.Action
import com.obletro.core.base.Effect
import icons.exerciseIcon
import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.app_ui_result.AppUiSideEffect
import com.obletro.core_domain.topics.TopicCard
import com.obletro.core_domain.user_domain.LogoutUserUseCase
import com.obletro.english_cards_domain.use_cases.GetTopicCardsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import exercise.BaseViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import support.viewmodel.TopicStyle

@HiltViewModel
class TopicCardsViewModel @Inject constructor(
    val savedStateHandle: SavedStateHandle,
    private val getTopicCardsUseCase: GetTopicCardsUseCase,
    private val analyticsManager: AnalyticsManager,
    private val logoutUserUseCase: LogoutUserUseCase
) : BaseViewModel<TopicCardsScreenState, Effect>() {

    /**
     * Missing arguments fall back to an empty string for the name and color.
     */
    override fun getScreenState(): TopicCardsScreenState {
        val isLoading = true
        val emptyView: EmptyViewData? = null
        val topicCards = emptyList<TopicCard>()
        val topicName: String = savedStateHandle.get<String>("topic_name") ?: ""
        val englishCardGroupName = getGroupName()
        val topicColor: String = savedStateHandle.get<String>("topic_color") ?: ""
        val topicId = getTopicId()
        val topicIcon = exerciseIcon()
        return TopicCardsScreenState(
            isLoading = isLoading,
            emptyView = emptyView,
            topicCards = topicCards,
            topicName = topicName,
            englishCardGroupName = englishCardGroupName,
            topicColor = topicColor,
            topicIcon = topicIcon
        )
    }

    init {
        loadTopicCards()
    }

    override suspend fun handleAction(action: Action) {
        // The cast throws if an Action that is not a UiActionBase arrives.
        when (action as UiActionBase) {
            UiActionItem.OpenLogin -> {
                sendEffect(EffectBuilder(19))
            }

            // isLoading is set and any empty view cleared before the reload, so the screen shows
            // progress instead of the old empty view.
            UiActionItem.ScreenLoaded -> {
                reduceState {
                    copy(isLoading = true, emptyView = null)
                }
                loadTopicCards()
            }

            UiActionItem.NavigateToChallenges -> {
                sendEffect(ShowChallengesEffect(this, 0))
            }

            UiActionItem.Carousel -> {
                val state = getCurrentScreenState()
                val groupName = state.englishCardGroupName
                // If the group name matches a TopicStyle key with label L and the topic is Food,
                // the name logged is "L Food Cards". With no match, the prefix is empty and the
                // name starts with a space.
                val prefix =
                    groupName?.let { name ->
                        TopicStyle.values().firstOrNull { it.key == name }?.label
                            .orEmpty()
                    }
                val topicName = state.topicName
                analyticsManager.logScreenView(
                    "$prefix $topicName Cards",
                    "TopicCardsCarouselScreen"
                )
            }

            UiActionItem.TapOnRetry -> {
                // The reducer's result is cast back, so it must return a TopicCardsScreenState or
                // the cast throws.
                reduceState { ScreenStateReducer(13)(this) as TopicCardsScreenState }
                loadTopicCards()
            }
        }
    }

    fun loadTopicCards() {
        viewModelScope.launch {
            // The group name and topic id are read again from savedStateHandle on each load, not
            // taken from the state.
            when (val result = getTopicCardsUseCase(getGroupName(), getTopicId())) {
                is AppUiResult.Success -> reduceState { copy(isLoading = false, topicCards = result.data) }

                is AppUiResult.EmptyView -> reduceState { copy(isLoading = false, emptyView = EmptyViewData(result)) }

                is AppUiResult.TriggerUiSideEffect -> {
                    // Only ReLogin is handled: the user is logged out before the effect is sent.
                    // Any other side effect leaves the state unchanged.
                    if (result.uiSideEffect is AppUiSideEffect.ReLogin) {
                        logoutUserUseCase()
                        sendEffect(EffectBuilder(20))
                    }
                }
            }
        }
    }

    fun getGroupName(): String {
        // Returns an empty string, never null, when group_name is absent.
        return savedStateHandle.get<String>(key = "group_name").orEmpty()
    }

    fun getTopicId(): Long {
        // Falls back to 0L when topic_id is absent.
        return savedStateHandle.get<Long>(key = "topic_id") ?: 0L
    }
}
