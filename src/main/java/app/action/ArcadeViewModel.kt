/*
 * Drives an arcade challenge screen: construction loads questions, a callout and the top-players
 * minimum together and reduces the outcome into screen state. Actions then step through questions,
 * post the result once, reload after an error or clear the list. Both load paths share the state's
 * chunk counter, and each successful question fetch moves it on by one, so the next request asks
 * for the following batch.
 */
package app.action

import androidx.lifecycle.viewModelScope
import app.connectivity.EmptyViewData
import app.connectivity.toEmptyViewData
import com.obletro.arcade_domain.use_case.GetArcadeQuestionsUseCase
import com.obletro.arcade_domain.use_case.GetArcadeTopPlayersUseCase
import com.obletro.arcade_domain.use_case.PostArcadeResultUseCase
import com.obletro.core.base.Action
import com.obletro.core.base.Effect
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
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

@HiltViewModel
class ArcadeViewModel @Inject constructor(
    val questionsUseCase: GetArcadeQuestionsUseCase,
    val calloutUseCase: GetArcadeCalloutUseCase,
    val topPlayersUseCase: GetArcadeTopPlayersUseCase,
    private val authManager: AuthManager,
    private val postResultUseCase: PostArcadeResultUseCase
) : BaseViewModel<ArcadeChallengeScreenState, Effect>() {

    val currentState: ArcadeChallengeScreenState get() = getCurrentScreenState()

    /**
     * Lets callers pass a plain function; the base class's receiver-style reducer hands the
     * current state to it as the argument.
     */
    fun updateState(reduce: (ArcadeChallengeScreenState) -> ArcadeChallengeScreenState) = reduceState { reduce(this) }

    init {
        // Launched in viewModelScope, whose scope also serves as loadArcadeData's receiver.
        viewModelScope.launch {
            loadArcadeData()
        }
    }

    /**
     * The three use cases run at once in a nested scope, and only the first emission of each
     * is used. The questions result alone picks the state. A failed callout becomes null. Any
     * thrown exception falls back to the default empty view.
     */
    private suspend fun CoroutineScope.loadArcadeData() {
        try { coroutineScope<Unit> {
            // The chunk is read when this child starts, so with chunk 0 the request asks for chunk
            // 0 and a success stores 1.
            val questionsDeferred = async { questionsUseCase(getCurrentScreenState().chunk) }
            val calloutDeferred = async { calloutUseCase() }
            val topPlayersDeferred = async { topPlayersUseCase.getTop10MinimumResult() }

            val questionsResult = questionsDeferred.await()
            val callout: ArcadeCalloutEntity? = calloutDeferred.await().getOrNull()
            val topPlayers = topPlayersDeferred.await()

            // EmptyView is rebuilt so that only its message, CTA text and maintenance flag reach
            // the state. A loaded chunk moves the next batch on to the following one.
            when (questionsResult) {
                is AppUiResult.Success -> reduceState {
                    // Missing question data becomes an empty list, and a missing callout, player
                    // or level gives a best of 0.
                    copy(isLoading = false, emptyView = null, chunk = chunk + 1, questions = questionsResult.data ?: emptyList(), userBest = callout?.me?.level ?: 0, top10MinimumResult = topPlayers)
                }

                is AppUiResult.EmptyView -> reduceState {
                    copy(
                        isLoading = false,
                        emptyView =
                            AppUiResult.EmptyView(
                                questionsResult.message,
                                questionsResult.ctaText,
                                questionsResult.isMaintenance
                            ).toEmptyViewData()
                    )
                }

                is AppUiResult.TriggerUiSideEffect -> reduceState { copy(isLoading = false, emptyView = EmptyViewData.DEFAULT) }
            }
        } } catch (_: Exception) {
            // The catch sits outside coroutineScope, so a child that throws cancels the other two
            // requests before the default empty view is set.
            reduceState { copy(isLoading = false, emptyView = EmptyViewData.DEFAULT) }
        }
    }

    override fun getScreenState(): ArcadeChallengeScreenState =
        ArcadeChallengeScreenState(true, null, 0, 0, 0, null, false, null, emptyList())

    override suspend fun handleAction(action: Action) {
        // Any action that is not a BaseAction makes this cast throw ClassCastException.
        processAction(action as BaseAction)
    }

    suspend fun processAction(action: BaseAction) {
        when(action) {
            SimpleAction.ENTRY_A -> {
                val state = getCurrentScreenState() as ArcadeChallengeScreenState
                // Once a result has been stored as finished, further ENTRY_A actions post nothing.
                if (state.finished) return

                // The posted value is the index plus one, so index 4 sends 5.
                val answer = state.index + 1
                val result: ArcadeResultEntity? = postResultUseCase(answer).getOrNull()
                // A failed post still marks the game finished, with a null result, and still
                // counts a game for the user.
                reduceState { copy(finished = true, arcadeResult = result) }
                authManager.increaseUserArcadeGames()
            }
            SimpleAction.ENTRY_B -> {
                // Checked against the index before it is stepped: 8, 18 and 108 fetch more
                // questions, while 80 does not.
                val state = getCurrentScreenState() as ArcadeChallengeScreenState
                // Extra request only when the game index ends in 8
                if (state.index.toString().last() == '8') {
                    // This runs apart from the step below, so the index step is applied at once
                    // and the questions arrive later.
                    viewModelScope.launch {
                        // Uses the chunk captured before the launch; a failed fetch appends
                        // nothing but still advances the chunk.
                        val questions = questionsUseCase(state.chunk).getOrNull()
                        // Appends to the list as it is when this reduce runs, not to the snapshot
                        // taken above.
                        reduceState { copy(isLoading = false, chunk = chunk + 1, questions = this.questions + questions.orEmpty()) }
                    }
                }
                reduceState { copy(index = index + 1) }
            }
            SimpleAction.ENTRY_C -> {
                reduceState { copy(isLoading = true, emptyView = null) }
                viewModelScope.launch {
                    loadArcadeData()
                }
            }
            // Only the question list is cleared; index, chunk and result stay as they are.
            SimpleAction.ENTRY_D -> reduceState { copy(questions = emptyList()) }
        }
    }

}
