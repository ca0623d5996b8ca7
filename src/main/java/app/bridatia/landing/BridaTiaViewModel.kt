package app.bridatia.landing

import androidx.lifecycle.viewModelScope
import app.renvator.ServiceLocatorCallback
import app.dispatch.MappingAction
import com.obletro.core.base.Action
import com.obletro.core.base.ScreenState
import com.obletro.core_data.CoreAppData
import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.user_domain.GetUserProfileUseCase
import com.obletro.core_domain.user_domain.IsUserLoggedInUseCase
import com.obletro.fluency_texts_domain.BridaTiaUseCase
import com.obletro.fluency_texts_domain.entity.FluencyTextTopicsEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import brirarel.ui.ScreenStateUpdater
import exercise.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Load, Reload, Retry and Refresh all fetch topics the same way. Retry differs in showing the
 * spinner first, and Refresh in always opening results.
 */
@HiltViewModel
internal class BridaTiaViewModel @Inject constructor(
    private val bridaTiaUseCase: BridaTiaUseCase,
    private val isUserLoggedIn: IsUserLoggedInUseCase,
    private val userProfileUseCase: GetUserProfileUseCase,
    private val coreAppData: CoreAppData,
) : BaseViewModel() {

    /**
     * Starts in the loading state with nothing to show. isVocabularyApp is true only when the app
     * level is exactly "VO".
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
     * Every action must be a QuizActions; any other Action fails this cast with a
     * ClassCastException.
     */
    override suspend fun handleAction(action: Action) {
        when (action as QuizActions) {
            QuizActions.Back -> {
                reduceState(ScreenStateUpdater.None)
            }

            QuizActions.Close -> {
                sendEffect { ServiceLocatorCallback.GoBack }
            }

            QuizActions.Load -> {
                // The fetch runs in its own coroutine, so handleAction returns before the topics
                // arrive.
                viewModelScope.launch {
                    // Login status is read anew on every fetch rather than kept from an earlier
                    // one.
                    when (
                        val result = bridaTiaUseCase.getTopics(
                            isUserLoggedIn(),
                        )
                    ) {
                        is AppUiResult.Success -> {
                            // Clears any earlier empty view, so a success after a failure leaves
                            // only topics on screen.
                            reduceState(
                                ScreenStateUpdater { currentState ->
                                    (currentState as BridaTiaLandingScreenState).copy(
                                        isLoading = false,
                                        topics = result.data,
                                        emptyView = null,
                                    )
                                },
                            )

                            // Two or more taken exercises send the user straight to results; with
                            // zero or one, the landing screen stays.
                            if (result.data.takenExercises.size >= 2) {
                                sendEffect { ServiceLocatorCallback.GoToTopicsResults }
                            }
                        }

                        is AppUiResult.EmptyView -> {
                            // Rebuilt from message, CTA and maintenance flag only
                            val emptyView = AppUiResult.EmptyView<FluencyTextTopicsEntity>(
                                result.message,
                                result.ctaText,
                                result.isMaintenance,
                            )
                            // Topics are set to null so that a previous success does not show
                            // beside the empty view.
                            reduceState(
                                ScreenStateUpdater { currentState ->
                                    (currentState as BridaTiaLandingScreenState).copy(
                                        isLoading = false,
                                        topics = null,
                                        emptyView = exercise.toEmptyViewData(emptyView),
                                    )
                                },
                            )
                        }

                        is AppUiResult.TriggerUiSideEffect -> result.uiSideEffect
                    }
                }
            }

            QuizActions.Open -> {
                sendEffect { ServiceLocatorCallback.GoToDefinition }
            }

            // Same as Load. Neither one sets isLoading back to true, so old content stays visible
            // until the new result arrives.
            QuizActions.Reload -> {
                viewModelScope.launch {
                    when (
                        val result = bridaTiaUseCase.getTopics(
                            isUserLoggedIn(),
                        )
                    ) {
                        is AppUiResult.Success -> {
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
                                sendEffect { ServiceLocatorCallback.GoToTopicsResults }
                            }
                        }

                        is AppUiResult.EmptyView -> {
                            // Rebuilt from message, CTA and maintenance flag only
                            val emptyView = AppUiResult.EmptyView<FluencyTextTopicsEntity>(
                                result.message,
                                result.ctaText,
                                result.isMaintenance,
                            )
                            reduceState(
                                ScreenStateUpdater { currentState ->
                                    (currentState as BridaTiaLandingScreenState).copy(
                                        isLoading = false,
                                        topics = null,
                                        emptyView = exercise.toEmptyViewData(emptyView),
                                    )
                                },
                            )
                        }

                        is AppUiResult.TriggerUiSideEffect -> result.uiSideEffect
                    }
                }
            }

            QuizActions.Retry -> {
                // Retry hides the empty view and shows the spinner before the fetch starts, unlike
                // Load and Reload.
                reduceState { currentState ->
                    (currentState as BridaTiaLandingScreenState).copy(
                        emptyView = null,
                        isLoading = true,
                    )
                }
                viewModelScope.launch {
                    when (
                        val result = bridaTiaUseCase.getTopics(
                            isUserLoggedIn(),
                        )
                    ) {
                        is AppUiResult.Success -> {
                            reduceState(
                                ScreenStateUpdater { currentState ->
                                    (currentState as BridaTiaLandingScreenState).copy(
                                        isLoading = false,
                                        topics = result.data,
                                        emptyView = null,
                                    )
                                },
                            )

                            // Same threshold as Load: at least two taken exercises.
                            if (result.data.takenExercises.size >= 2) {
                                sendEffect { ServiceLocatorCallback.GoToTopicsResults }
                            }
                        }

                        is AppUiResult.EmptyView -> {
                            // Rebuilt from message, CTA and maintenance flag only
                            val emptyView = AppUiResult.EmptyView<FluencyTextTopicsEntity>(
                                result.message,
                                result.ctaText,
                                result.isMaintenance,
                            )
                            reduceState(
                                ScreenStateUpdater { currentState ->
                                    (currentState as BridaTiaLandingScreenState).copy(
                                        isLoading = false,
                                        topics = null,
                                        emptyView = exercise.toEmptyViewData(emptyView),
                                    )
                                },
                            )
                        }

                        is AppUiResult.TriggerUiSideEffect -> result.uiSideEffect
                    }
                }
            }

            is AnswerQuizAction -> {
                // Answer actions are forwarded as a MappingAction with the current state, which
                // the safe cast turns into null when it is not a landing state.
                sendEffect {
                    MappingAction(
                        toAction = action,
                        updater = { currentState ->
                            currentState as? BridaTiaLandingScreenState
                        },
                    )
                }
            }

            // Like Reload, except that navigation to results does not depend on the number of
            // taken exercises.
            QuizActions.Refresh -> {
                viewModelScope.launch {
                    when (
                        val result = bridaTiaUseCase.getTopics(
                            isUserLoggedIn(),
                        )
                    ) {
                        is AppUiResult.Success -> {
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
                            sendEffect { ServiceLocatorCallback.GoToTopicsResults }
                        }

                        is AppUiResult.EmptyView -> {
                            // Rebuilt from message, CTA and maintenance flag only
                            val emptyView = AppUiResult.EmptyView<FluencyTextTopicsEntity>(
                                result.message,
                                result.ctaText,
                                result.isMaintenance,
                            )
                            reduceState(
                                ScreenStateUpdater { currentState ->
                                    (currentState as BridaTiaLandingScreenState).copy(
                                        isLoading = false,
                                        topics = null,
                                        emptyView = exercise.toEmptyViewData(emptyView),
                                    )
                                },
                            )
                        }

                        is AppUiResult.TriggerUiSideEffect -> result.uiSideEffect
                    }
                }
            }
        }
    }
}
