/*
 * Drives a landing screen of topics: it builds an initial loading state, and each incoming action
 * either sends an effect or fetches topics through BridaTiaUseCase.getTopics, passing whether the
 * user is logged in. Four actions (Load, Reload, Retry, Refresh) run the same fetch inside
 * viewModelScope and fold its AppUiResult into BridaTiaLandingScreenState through reduceState.
 * Retry alone first switches back to loading, and Refresh alone sends ClearEffect.second on every
 * success. Every updater lambda casts the current state to BridaTiaLandingScreenState, so
 * getScreenState must keep producing that type.
 */
package app.bridatia.landing

import androidx.lifecycle.viewModelScope
import app.connectivity.toEmptyViewData
import com.obletro.core.base.Action
import com.obletro.core.base.Effect
import com.obletro.core.base.ScreenState
import com.obletro.core_data.CoreAppData
import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.user_domain.GetUserProfileUseCase
import com.obletro.core_domain.user_domain.IsUserLoggedInUseCase
import com.obletro.fluency_texts_domain.BridaTiaUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import brirarel.ui.ScreenStateUpdater
import exercise.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hilt supplies the four constructor dependencies; the base class is typed on ScreenState and
 * Effect, so the concrete state type is only known through the casts below.
 */
@HiltViewModel
internal class BridaTiaViewModel @Inject constructor(
    private val bridaTiaUseCase: BridaTiaUseCase,
    val isUserLoggedIn: IsUserLoggedInUseCase,
    private val userProfileUseCase: GetUserProfileUseCase,
    private val coreAppData: CoreAppData,
) : BaseViewModel<ScreenState, Effect>() {

    /**
     * Initial state before any fetch: no topics, no empty view, and loading already on.
     * isVocabularyApp is an exact, case-sensitive string match on coreAppData.appLevel, so "VO"
     * gives true and "vo" or null gives false.
     */
    override fun getScreenState(): ScreenState {
        return BridaTiaLandingScreenState(
            topics = null,
            isLoading = true,
            emptyView = null,
            isVocabularyApp = coreAppData.appLevel == "VO",
            displayBubbleInfo = false,
        )
    }

    /**
     * The cast means every action reaching this method must be a QuizActions; any other type
     * throws ClassCastException before a branch is chosen.
     */
    override suspend fun handleAction(action: Action) {
        when (action as QuizActions) {
            // Back launches no request and sends no effect; it only hands ScreenStateUpdater.None
            // to reduceState.
            QuizActions.Back -> {
                reduceState(ScreenStateUpdater.None)
            }

            // Close sends its effect at once, without touching the state.
            QuizActions.Close -> {
                sendEffect { ClearEffect.first }
            }

            // The fetch runs in a launched coroutine, so this method returns before the result
            // arrives; if two fetches overlap, whichever finishes last writes the state.
            QuizActions.Load -> {
                viewModelScope.launch {
                    // All three AppUiResult cases clear isLoading; TriggerUiSideEffect changes
                    // nothing else, so topics and emptyView keep their previous values.
                    when (
                        val result = bridaTiaUseCase.getTopics(
                            isUserLoggedIn(),
                        )
                    ) {
                        is AppUiResult.Success -> {
                            // Success stores the topics and clears emptyView, so the screen never
                            // holds topics and an empty view at once.
                            reduceState(
                                ScreenStateUpdater { currentState ->
                                    (currentState as BridaTiaLandingScreenState).copy(
                                        isLoading = false,
                                        topics = result.data,
                                        emptyView = null,
                                    )
                                },
                            )

                            // The effect depends on the count of taken exercises: with 1 taken
                            // exercise no effect is sent, with 2 or more ClearEffect.second
                            // follows the state update.
                            if (result.data.takenExercises.size >= 2) {
                                sendEffect { ClearEffect.second }
                            }
                        }

                        is AppUiResult.EmptyView -> {
                            // Rebuilt from message, CTA and maintenance flag only
                            val emptyView = AppUiResult.EmptyView(
                                result.message,
                                result.ctaText,
                                result.isMaintenance,
                            )
                            // The failure path sets topics to null and stores the converted empty
                            // view, the mirror image of the success branch.
                            reduceState(
                                ScreenStateUpdater { currentState ->
                                    (currentState as BridaTiaLandingScreenState).copy(
                                        isLoading = false,
                                        topics = null,
                                        emptyView = emptyView.toEmptyViewData(),
                                    )
                                },
                            )
                        }

                        is AppUiResult.TriggerUiSideEffect -> reduceState(ScreenStateUpdater { currentState -> (currentState as BridaTiaLandingScreenState).copy(isLoading = false) })
                    }
                }
            }

            // Open, like Close, only sends an effect and leaves the state unchanged.
            QuizActions.Open -> {
                sendEffect { ClearEffect.third }
            }

            // Reload behaves exactly like Load: no state change before the request, and the same
            // handling of each result.
            QuizActions.Reload -> {
                viewModelScope.launch {
                    when (
                        val result = bridaTiaUseCase.getTopics(
                            isUserLoggedIn(),
                        )
                    ) {
                        is AppUiResult.Success -> {
                            // Same success handling as Load, including the two-exercise threshold
                            // below.
                            reduceState(
                                ScreenStateUpdater { currentState ->
                                    (currentState as BridaTiaLandingScreenState).copy(
                                        isLoading = false,
                                        topics = result.data,
                                        emptyView = null,
                                    )
                                },
                            )

                            // With 0 or 1 taken exercises Reload leaves the state updated but
                            // sends no effect.
                            if (result.data.takenExercises.size >= 2) {
                                sendEffect { ClearEffect.second }
                            }
                        }

                        is AppUiResult.EmptyView -> {
                            // Rebuilt from message, CTA and maintenance flag only
                            val emptyView = AppUiResult.EmptyView(
                                result.message,
                                result.ctaText,
                                result.isMaintenance,
                            )
                            reduceState(
                                ScreenStateUpdater { currentState ->
                                    (currentState as BridaTiaLandingScreenState).copy(
                                        isLoading = false,
                                        topics = null,
                                        emptyView = emptyView.toEmptyViewData(),
                                    )
                                },
                            )
                        }

                        is AppUiResult.TriggerUiSideEffect -> reduceState(ScreenStateUpdater { currentState -> (currentState as BridaTiaLandingScreenState).copy(isLoading = false) })
                    }
                }
            }

            // Retry is the only fetch that first clears emptyView and turns loading back on, so
            // the screen leaves the empty view before the request starts.
            QuizActions.Retry -> {
                // This update runs synchronously, before the coroutine is launched, so the loading
                // state is in place even if the request fails at once.
                reduceState(ScreenStateUpdater { currentState ->
                    (currentState as BridaTiaLandingScreenState).copy(
                        emptyView = null,
                        isLoading = true,
                    )
                })
                // If the result is TriggerUiSideEffect, emptyView stays null from the reset above
                // and topics keep whatever they held before the retry.
                viewModelScope.launch {
                    when (
                        val result = bridaTiaUseCase.getTopics(
                            isUserLoggedIn(),
                        )
                    ) {
                        is AppUiResult.Success -> {
                            // A successful retry replaces the topics and leaves emptyView null, as
                            // reset above.
                            reduceState(
                                ScreenStateUpdater { currentState ->
                                    (currentState as BridaTiaLandingScreenState).copy(
                                        isLoading = false,
                                        topics = result.data,
                                        emptyView = null,
                                    )
                                },
                            )

                            if (result.data.takenExercises.size >= 2) {
                                sendEffect { ClearEffect.second }
                            }
                        }

                        is AppUiResult.EmptyView -> {
                            // Rebuilt from message, CTA and maintenance flag only
                            val emptyView = AppUiResult.EmptyView(
                                result.message,
                                result.ctaText,
                                result.isMaintenance,
                            )
                            // A failed retry brings the empty view back with the new message, CTA
                            // and maintenance flag.
                            reduceState(
                                ScreenStateUpdater { currentState ->
                                    (currentState as BridaTiaLandingScreenState).copy(
                                        isLoading = false,
                                        topics = null,
                                        emptyView = emptyView.toEmptyViewData(),
                                    )
                                },
                            )
                        }

                        is AppUiResult.TriggerUiSideEffect -> reduceState(ScreenStateUpdater { currentState -> (currentState as BridaTiaLandingScreenState).copy(isLoading = false) })
                    }
                }
            }

            is TopicTappedAction -> {
                // A tapped topic opens that topic's text.
                sendEffect {
                    // The explicit cast repeats the type check of this branch; only topicId is
                    // passed on to the effect.
                    NavigateToTopicDetailEffect((action as TopicTappedAction).topicId)
                }
            }

            // Refresh shares the fetch of Load but drops the taken-exercises threshold on success.
            QuizActions.Refresh -> {
                viewModelScope.launch {
                    when (
                        val result = bridaTiaUseCase.getTopics(
                            isUserLoggedIn(),
                        )
                    ) {
                        is AppUiResult.Success -> {
                            // The state is updated before the effect is sent, so any receiver of
                            // ClearEffect.second sees the new topics.
                            reduceState(
                                ScreenStateUpdater { currentState ->
                                    (currentState as BridaTiaLandingScreenState).copy(
                                        isLoading = false,
                                        topics = result.data,
                                        emptyView = null,
                                    )
                                },
                            )

                            // A refresh always shows the topic results
                            sendEffect { ClearEffect.second }
                        }

                        is AppUiResult.EmptyView -> {
                            // Rebuilt from message, CTA and maintenance flag only
                            val emptyView = AppUiResult.EmptyView(
                                result.message,
                                result.ctaText,
                                result.isMaintenance,
                            )
                            // A failed refresh clears the previously shown topics and shows the
                            // empty view instead.
                            reduceState(
                                ScreenStateUpdater { currentState ->
                                    (currentState as BridaTiaLandingScreenState).copy(
                                        isLoading = false,
                                        topics = null,
                                        emptyView = emptyView.toEmptyViewData(),
                                    )
                                },
                            )
                        }

                        is AppUiResult.TriggerUiSideEffect -> reduceState(ScreenStateUpdater { currentState -> (currentState as BridaTiaLandingScreenState).copy(isLoading = false) })
                    }
                }
            }
        }
    }
}
