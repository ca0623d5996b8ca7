package app.action

import androidx.lifecycle.viewModelScope
import app.connectivity.EmptyViewData
import app.exercise.ui.ExerciseActionHandler
import app.fluency.ScreenStateLambda
import com.obletro.arcade_domain.use_case.GetArcadeQuestionsUseCase
import com.obletro.arcade_domain.use_case.GetArcadeTopPlayersUseCase
import com.obletro.arcade_domain.use_case.PostArcadeResultUseCase
import com.obletro.core.base.Action
import com.obletro.core.base.ScreenState
import com.obletro.core_data.auth.AuthManager
import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.arcade.ArcadeCalloutEntity
import com.obletro.core_domain.arcade.GetArcadeCalloutUseCase
import com.obletro.core_domain.extensions.getOrNull
import com.obletro.core_domain.quiz.ArcadeResultEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import exercise.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import mapping.emptyViewData
import velrivo.StateReducer

/**
 * Drives the arcade screen. Loading starts on creation, and ENTRY_C runs the same load again.
 */
@HiltViewModel
class ArcadeViewModel @Inject constructor(
    private val questionsUseCase: GetArcadeQuestionsUseCase,
    private val calloutUseCase: GetArcadeCalloutUseCase,
    private val topPlayersUseCase: GetArcadeTopPlayersUseCase,
    private val authManager: AuthManager,
    private val postResultUseCase: PostArcadeResultUseCase
) : BaseViewModel() {

    init {
        viewModelScope.launch {
            loadArcadeData()
        }
    }

    /**
     * The three use cases run at once in the receiver scope, and only the first emission of each
     * is used. The questions result alone picks the state. A failed callout becomes null. Any
     * thrown exception falls back to the default empty view.
     */
    private suspend fun CoroutineScope.loadArcadeData() {
        try {
            val questionsDeferred = async { questionsUseCase().first() }
            val calloutDeferred = async { calloutUseCase().first() }
            val topPlayersDeferred = async { topPlayersUseCase().first() }

            val questionsResult = questionsDeferred.await()
            val callout: ArcadeCalloutEntity? = calloutDeferred.await().getOrNull()
            val topPlayers = topPlayersDeferred.await()

            // EmptyView is rebuilt so that only its message, CTA text and maintenance flag reach
            // the state.
            when (questionsResult) {
                is AppUiResult.Success -> reduceState(
                    ExerciseActionHandler(questionsResult.data, callout, topPlayers, 3)
                )

                is AppUiResult.EmptyView -> reduceState(
                    ScreenStateLambda(
                        emptyViewData(
                            AppUiResult.EmptyView(
                                questionsResult.message,
                                questionsResult.ctaText,
                                questionsResult.isMaintenance
                            ),
                            null,
                            null
                        ),
                        18
                    )
                )

                is AppUiResult.TriggerUiSideEffect -> reduceState(ScreenStateLambda(EmptyViewData.DEFAULT, 18))
            }
        } catch (_: Exception) {
            reduceState(ScreenStateLambda(EmptyViewData.DEFAULT, 18))
        }
    }

    /**
     * Placeholder state, in use until the first load reduces its result.
     */
    override fun getScreenState(): ScreenState =
        ArcadeChallengeScreenState(true, null, 0, 0, 0, null, false, null, emptyList())

    override suspend fun handleAction(action: Action) {
        // Any action that is not a BaseAction throws ClassCastException here.
        processAction(action as BaseAction)
    }

    private suspend fun processAction(action: BaseAction) {
        when(action) {
            SimpleAction.ENTRY_A -> {
                val state = getCurrentScreenState() as ArcadeChallengeScreenState
                // A finished game posts no result and is not counted again.
                if (state.finished) return

                // The posted answer is one past the index, so index 4 posts 5.
                val answer = state.index + 1
                val result: ArcadeResultEntity? = postResultUseCase(answer).getOrNull()
                reduceState(ScreenStateLambda(result, 17))
                // The game is counted even when posting failed and the result is null.
                authManager.increaseUserArcadeGames()
            }
            SimpleAction.ENTRY_B -> {
                val state = getCurrentScreenState() as ArcadeChallengeScreenState
                // Extra request only when the game index ends in 8
                if (state.index.toString().last() == '8') {
                    // This runs apart from the step below, so StateReducer(14) is applied at once
                    // and the questions arrive later.
                    viewModelScope.launch {
                        val questions = questionsUseCase().getOrNull()
                        reduceState(ScreenStateLambda(questions, 17))
                    }
                }
                reduceState(StateReducer(14))
            }
            SimpleAction.ENTRY_C -> {
                // The state is reduced before the reload starts.
                reduceState(StateReducer(15))
                viewModelScope.launch {
                    loadArcadeData()
                }
            }
            SimpleAction.ENTRY_D -> reduceState(StateReducer(16))
        }
    }

}
