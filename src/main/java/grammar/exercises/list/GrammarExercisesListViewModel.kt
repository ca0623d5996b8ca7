/*
 * Loads the grammar exercises for the topic id read from the saved state, builds list items and a
 * header summary from them, and writes both into the screen state through reduceState. The
 * signed-in user is observed in parallel and copied into the same state. UI actions arrive through
 * onAction, or through handleAction, which casts them. Each action either changes state or sends a
 * navigation effect through sendEffect. getScreenState supplies the starting state, and retry
 * resets to it before loading again.
 */
package grammar.exercises.list

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.exercise.list.Exercise
import app.exercise.list.ExerciseHeaderData
import app.settings.ColorPalette
import colors.DefaultColors
import com.obletro.core.analytics.AnalyticsManager
import com.obletro.core.base.Action
import com.obletro.core.base.ScreenState
import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_data.CoreAppData
import com.obletro.core_domain.extensions.getUnspecified
import com.obletro.core_domain.user_domain.ObserveUserUseCase
import com.obletro.grammar_domain.model.GrammarExercise
import com.obletro.grammar_domain.use_case.GetGrammarTopicExercisesUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import exercise.BaseViewModel
import helpers.averageMark
import helpers.countCompleted
import helpers.readArgument
import javax.inject.Inject
import kotlinx.coroutines.launch
import androidx.compose.foundation.lazy.LazyListState

@HiltViewModel
class GrammarExercisesListViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val getGrammarTopicExercisesUseCase: GetGrammarTopicExercisesUseCase,
    private val analyticsManager: AnalyticsManager,
    private val coreAppData: CoreAppData,
    private val observeUserUseCase: ObserveUserUseCase,
) : BaseViewModel<GrammarListState, NavigationAction>() {

    /**
     * Created once per view model, so the list's scroll position lasts as long as the view model
     * does; it starts at item 0 with offset 0.
     */
    val listState = LazyListState(0, 0)

    companion object {
        // A null list maps to an empty list. Each item gets the primary color and is never marked
        // done or locked, and its description is built from timesRated, so 3 gives "3 ratings".
        fun toExerciseItems(exercises: List<GrammarExercise>?): List<Exercise> {
            return exercises?.map { exercise ->
                Exercise(
                    id = exercise.id,
                    title = exercise.title,
                    description = "${exercise.timesRated} ratings",
                    color = ColorPalette.Primary,
                    score = exercise.userMark,
                    isDone = false,
                    isLocked = false,
                    averageRating = exercise.averageRating,
                    ratingsCount = exercise.timesRated,
                    timesPlayed = exercise.timesPlayed,
                )
            } ?: emptyList()
        }
    }

    /**
     * The user collector is launched first in its own coroutine, so loading does not wait on it;
     * both coroutines end when viewModelScope is cancelled.
     */
    init {
        viewModelScope.launch {
            observeUserUseCase().collect { user ->
                reduceState { copy(user = user) }
            }
        }
        loadExercises()
    }

    fun loadExercises() {
        viewModelScope.launch {
            // The topic id is read again on every load, including retries. Any result other than
            // Success only clears isLoading, leaving whatever exercises the state already holds.
            getGrammarTopicExercisesUseCase(getTopicId())
                .let { exercises ->
                    when (exercises) {
                        is AppUiResult.Success -> exercises.data.let { response ->
                            val title = response.firstOrNull()?.topic?.name.orEmpty()
                            val topicItem = buildTopicItem(title, response)
                            // The title, header, list items and raw exercises are written in one
                            // copy, together with clearing isLoading.
                            reduceState {
                                copy(
                                    topicName = title,
                                    isLoading = false,
                                    topicItem = topicItem,
                                    exercises = toExerciseItems(response),
                                    grammarExercises = response,
                                )
                            }
                        }
                        else -> reduceState { copy(isLoading = false) }
                    }
                }
        }
    }

    /**
     * The header is a placeholder with an empty title, null counts and no-op callbacks until
     * buildTopicItem replaces it after a successful load.
     */
    override fun getScreenState(): GrammarListState = GrammarListState(
        "",
        getTopicId(),
        true,
        coreAppData.isMiniApp,
        coreAppData.appNameExtended,
        coreAppData.appNameExtendedBare,
        null,
        null,
        ExerciseHeaderData(
            title = "",
            topicColor = DefaultColors.Neutral,
            exerciseCount = null,
            completedCount = null,
            averageMark = null,
            onClick = {},
            onDismiss = {},
        ),
        null,
    )

    /**
     * Any action that is not a GrammarListAction makes this cast throw a ClassCastException.
     */
    override suspend fun handleAction(action: Action) {
        onAction(action as GrammarListAction)
    }

    fun onAction(action: GrammarListAction) {
        when (action) {
            is GrammarListAction.OnBackClick -> sendEffect { NavigationAction.NavigateBack }

            is GrammarListAction.OnExerciseClick -> sendEffect {
                // The current topic id travels with the exercise id, so the exercise screen
                // receives both.
                NavigationAction.NavigateToGrammarExercise(action.exerciseId, getTopicId())
            }

            // The whole state is replaced with getScreenState's values, including the user set by
            // the collector, and then a new load starts.
            GrammarListAction.OnRetryClick -> {
                reduceState { getScreenState() }
                loadExercises()
            }

            is GrammarListAction.OnExerciseSelected -> reduceState {
                copy(selectedExerciseId = action.exerciseId)
            }

            GrammarListAction.OnPremiumClick -> sendEffect { NavigationAction.NavigateToPremium }

            is GrammarListAction.OnPracticeClick -> sendEffect {
                NavigationAction.NavigateToPracticeQuiz(action.id)
            }

            GrammarListAction.OnScreenView -> {
                // This reads the topic name at the moment of the event, so before a load completes
                // it logs just "Grammar " followed by the initial name; topic "Tenses" gives
                // "Grammar Tenses".
                val screenName = "Grammar " + getCurrentScreenState().topicName
                analyticsManager.logScreenView(screenName, "GrammarExercisesListScreen")
            }
        }
    }

    // Falls back to the unspecified id when no topic id was passed in.
    fun getTopicId(): Long = savedStateHandle.readArgument<Long>("topic_id")
        ?: Long.getUnspecified()

    /**
     * The completed count is computed once and reused for averageMark; for example, 5 exercises
     * with 2 completed give exerciseCount 5 and completedCount 2. Clicking the header goes back
     * through onAction as a premium click.
     */
    fun buildTopicItem(title: String, exercises: List<GrammarExercise>): ExerciseHeaderData {
        val completed = exercises.countCompleted()
        return ExerciseHeaderData(
            title = title,
            topicColor = ColorPalette.Primary,
            exerciseCount = exercises.size,
            completedCount = completed,
            averageMark = exercises.averageMark(completed),
            onClick = { onAction(GrammarListAction.OnPremiumClick) },
            onDismiss = {},
        )
    }
}
