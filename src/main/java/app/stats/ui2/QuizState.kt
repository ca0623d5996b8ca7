package app.stats.ui2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.user_domain.IsUserLoggedInUseCase
import com.obletro.stats_domain.ApplicationStat
import com.obletro.stats_domain.StatsUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The stats detail screen's view model: the user's stats of one section (the stat named by the
 * "stat" argument of the screen's route), loaded from the server on start and on every resume,
 * and reset on the user's request.
 */
class QuizState(
    private val savedStateHandle: SavedStateHandle,
    val uiEnglishRepository: StatsUseCase,
    private val isUserLoggedInUseCase: IsUserLoggedInUseCase,
) : ViewModel() {

    private val mutableUiState = MutableStateFlow(
        StatsDetailScreenState(
            isLoading = true,
            emptyView = null,
            data = emptyList(),
            stat = ApplicationStat.valueOf(checkNotNull(savedStateHandle.get<String>(STAT_KEY))),
        )
    )
    val uiState: StateFlow<StatsDetailScreenState> = mutableUiState.asStateFlow()

    /** The state the screen shows now. */
    val currentState: StatsDetailScreenState
        get() = mutableUiState.value

    private val eventChannel = Channel<StatsDetailUiEvent>(Channel.BUFFERED)

    /** One-off events for the screen. */
    val events: Flow<StatsDetailUiEvent> = eventChannel.receiveAsFlow()

    fun updateState(reduce: StatsDetailScreenState.() -> StatsDetailScreenState) {
        mutableUiState.value = mutableUiState.value.reduce()
    }

    /** Stats are kept per user: with nobody signed in there is nothing to load. */
    fun canLoadStats(): Boolean = isUserLoggedInUseCase()

    /** Loads the stat's figures again, showing the loading indicator meanwhile. */
    fun loadData() {
        updateState { copy(isLoading = true, emptyView = null) }
        viewModelScope.launch { loadStatsCoroutine() }
    }

    /** The screen came back to the front: its figures may have changed meanwhile. */
    fun resume() {
        loadData()
    }

    fun onEventReceive(event: StatsDetailUiEvent) {
        when (event) {
            is StatsDetailUiEvent.OnResetStatsClicked -> viewModelScope.launch {
                updateState { copy(isLoading = true) }
                when (val result = resetStats(event.stat)) {
                    is AppUiResult.Success -> loadStatsCoroutine()
                    is AppUiResult.EmptyView -> updateState { copy(isLoading = false, emptyView = app.connectivity.EmptyViewData(result)) }
                    is AppUiResult.TriggerUiSideEffect -> updateState { copy(isLoading = false) }
                }
            }
        }
    }

    private suspend fun resetStats(stat: ApplicationStat): AppUiResult<String> = when (stat) {
        ApplicationStat.USE_OF_ENGLISH -> uiEnglishRepository.resetAlmeNiaStats()
        ApplicationStat.READING -> uiEnglishRepository.resetReadingStats()
        ApplicationStat.LISTENING -> uiEnglishRepository.resetListeningStats()
        ApplicationStat.GRAMMAR -> uiEnglishRepository.resetGrammarStats()
        ApplicationStat.QUIZZES -> uiEnglishRepository.resetQuizzesStats()
        ApplicationStat.VOCABULARY -> uiEnglishRepository.resetEnglishCardsStats("vocabulary")
        ApplicationStat.PHRASAL_VERBS -> uiEnglishRepository.resetEnglishCardsStats("phrasal-verbs")
        ApplicationStat.IDIOMS -> uiEnglishRepository.resetEnglishCardsStats("idioms")
        ApplicationStat.COLLOCATIONS -> uiEnglishRepository.resetEnglishCardsStats("collocations")
        ApplicationStat.FLUENCY_TEXTS -> uiEnglishRepository.resetBridaTiaStats()
    }

    init {
        loadData()
    }

    companion object {
        /** The argument of the detail route that names the stat (an ApplicationStat name). */
        const val STAT_KEY = "stat"
    }
}
