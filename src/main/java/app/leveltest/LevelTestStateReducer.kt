/*
 * Runs one of many small state updates or callbacks for several screens, chosen by kind. The
 * inputs captured at construction sit in first and second, and p1 is the argument passed at call
 * time. Most branches cast first to a view model, read its current state flow value and return a
 * modified copy. Others react to an activity result by launching a reload on a coroutine scope, or
 * write into a MutableState and return Unit. A kind paired with arguments of the wrong type fails
 * with ClassCastException at the first cast.
 */
package app.leveltest

import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.W_2
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import app.actions.ActionEmitter
import app.actions.ExerciseListViewModel
import app.compose.util.ListeningLandingScreenState
import app.course.FlashcardState
import app.emptyview.toEmptyViewState
import app.listening.ui.ListeningExerciseViewModel
import app.evnonix.ui.AlmeNiaViewModel
import app.nav.home.ListeningActivitiesViewModel
import app.quiz2.MiniQuizzesLandingScreenState
import app.quiz2.QuizzesLandingRefresh
import app.quiz2.QuizzesLandingViewModel
import app.ui.content.TopicCardsViewModel
import app.ui.quiz.RatingEvent
import app.ui.quiz.RatingEventDetails
import app.ui.quiz.TopicChallengesViewModel
import app.ui2.ActionCoroutineSecond
import app.activities.ui.ActivitiesViewModel
import com.obletro.core_domain.UserCourseQuantities
import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.english_cards_domain.use_cases.TopicsUserQuantities
import com.obletro.listening_domain.entity.ListeningCourseQuantitiesEntity
import com.obletro.listening_domain.entity.ListeningExerciseMinifiedEntity
import com.obletro.quizzes_domain.entity.QuizEntity
import com.obletro.use_of_english_domain.quantities.UserActivityQuantities
import exercise.screen.ExerciseDetailViewModel
import exercise.screen.OnMultipleChoiceCompletableTapped
import exercises.ListeningExercisesListRefresh
import exercises.ListeningExercisesListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import settings.ui.SettingsPermissionRefresh
import settings.ui.SettingsViewModel
import topics.ui.TopicsListViewModel
import topics.ui.TopicsLoadLambda

// Each kind is a separate state update or callback working on [first] and [second].
class LevelTestStateReducer(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?
) : Function1<Any?, Any?> {
    /**
     * Returns a new state for the state-producing kinds and Unit for kinds 4, 7, 11, 12, 17, 21,
     * 22 and 27. Every kind outside 0 to 28, negatives included, falls to the last branch.
     */
    override fun invoke(
        p1: Any?
    ): Any? = when (kind) {
        0 -> {
            // The incoming state comes from p1, but the questions already held are read from the
            // view model's own state flow.
            val currentState = p1 as LevelTestScreenState

            val questions = second as List<Any>
            val viewModel = this.first as LevelTestViewModel

            // On the landing page the loaded questions are appended to those held; otherwise they
            // replace them. For example, 1 held plus 10 loaded gives 11 when landing and 10
            // otherwise.
            val clearQuestions =
                if (currentState.landing) viewModel.getStateFlow().value.questions + questions else questions

            // The title takes quizNum from the incoming state, such as the value
            // LevelTestStateUpdater wrote before loading.
            val title = viewModel.resourceProvider.getString(R.string.level_test, currentState.quizNum)
            val subtitle = viewModel.resourceProvider.getString(R.string.answer_at_least)

            // Restarts at question 1, leaves the landing page and sets isLoading back to false.
            currentState.copy(
                isLoading = false,
                currentQuestion = 1,
                questions = clearQuestions,
                headerTitle = title,
                headerSubtitle = subtitle,
                landing = false,
            )
        }
        1 -> {
            // Like every empty-view branch, this builds on the view model's latest state rather
            // than on p1, clears loading and converts the response with toEmptyViewState.
            val response = second as AppUiResult.EmptyView
            val activitiesViewModel = this.first as ListeningActivitiesViewModel
            activitiesViewModel.getStateFlow().value.copy(
                isLoading = false,
                emptyView = toEmptyViewState(response, null, null)
            )
        }
        2 -> {
            val activitiesViewModel = this.first as ActivitiesViewModel
            val quantities = second as UserActivityQuantities
            // Only the quantities change; isLoading and the rest of the state are kept as they
            // are.
            activitiesViewModel.getStateFlow().value.copy(userActivityQuantities = quantities)
        }
        3 -> {
            val response = second as AppUiResult.EmptyView
            val vm = this.first as ActivitiesViewModel
            vm.getStateFlow().value.copy(
                isLoading = false,
                emptyView = toEmptyViewState(response, null, null)
            )
        }
        4 -> {
            // Swaps the placeholder text out on focus and back in when left empty.
            val focusState = p1 as FocusState
            // The flag must hold a non-null value, since !! throws otherwise.
            var isNotFocused = this.second as MutableState<Boolean?>
            val currentMagicSpaceText = this.first as MutableState<String>
            // The text is cleared only while the flag is set and a() is true, so later calls keep
            // what the user typed.
            if (isNotFocused.value!! && focusState.a()) {
                currentMagicSpaceText.value = ""
                isNotFocused.value = false
            } else if (!focusState.a() && currentMagicSpaceText.value.length == 0) {
                // Ten dots go back only when a() is false and the text is empty. Raising the flag
                // again lets the next a() clear them.
                currentMagicSpaceText.value = ".........."
                isNotFocused.value = true
            }

            // This kind is a callback, so it returns Unit instead of a state.
            Unit
        }
        5 -> {
            val first = this.first as ListeningExerciseViewModel
            val emptyView = second as AppUiResult.EmptyView
            // The copy comes from the view model's latest state, and p1 is not read.
            val exerciseDetailScreenState = first.getStateFlow().value
            exerciseDetailScreenState.copy(
                isLoading = false,
                emptyView = toEmptyViewState(emptyView, null, null)
            )
        }
        6 -> {
            val listeningExerciseViewModel = first as ExerciseDetailViewModel
            val click = second as OnMultipleChoiceCompletableTapped
            val state = listeningExerciseViewModel.getStateFlow().value
            // Only selectedCompletableId changes, to the id of the tapped item.
            state.copy(
                selectedCompletableId = click.id
            )
        }
        7 -> {
            val result =
                p1 as ActivityResult

            // Only result code 200 starts a reload. Any other code, including a cancel, leaves the
            // list untouched.
            if (result.resultCode == 200) {
                val dataLoaderFunction =
                    ListeningExercisesListRefresh(second as ListeningExercisesListViewModel, null)
                (first as CoroutineScope).launch(block = dataLoaderFunction)
            }

            Unit
        }
        8 -> {
            val viewModel =
                (this.first as ListeningExercisesListViewModel)
            val data =
                (this.second as List<ListeningExerciseMinifiedEntity>)

            val previousState = viewModel.getStateFlow().value
            // When no data is held yet, the mapped items alone become the list.
            val currentData = viewModel.getStateFlow().value.data
            val newItems = viewModel.mapExercises(data)

            // Merging keeps the first item for each id, so held items win. For example, held ids
            // [1, 2] plus new [2, 3] give [1, 2, 3] with the old 2. The completed count covers
            // only the newly loaded raw list, and endReached is set on every load.
            previousState.copy(
                isLoading = false,
                endReached = true,
                data = if (currentData != null) {
                    (currentData + newItems).distinctBy { it.id }
                } else newItems,
                completedExercisesCount = data.count { it.userScore != null },
            )
        }
        9 -> {
            val response = second as AppUiResult.EmptyView
            val viewModel = this.first as ListeningExercisesListViewModel
            viewModel.getStateFlow().value.copy(
                isLoading = false,
                emptyView = toEmptyViewState(response, null, null)
            )
        }
        10 -> {
            // Unlike most branches, this one copies p1 itself.
            val currentState = p1 as ListeningLandingScreenState

            @Suppress("UNCHECKED_CAST")
            val newData =
                first as List<Any>

            val newQuantities =
                second as ListeningCourseQuantitiesEntity

            // Data and quantities are replaced wholesale by the captured first and second.
            currentState.copy(
                isLoading = false,
                data = newData,
                courseQuantities = newQuantities
            )
        }
        11 -> {
            // Keeps only the low 32 bits of c(). For example, 0x00000064000000C8 gives 200.
            val height =
                ((p1 as LayoutCoordinates).c() and 0xFFFFFFFF).toInt()

            // Treats height as pixels and converts it to Dp with the captured Density before
            // passing it to W_2.b.
            val result = with(first as Density) {
                W_2.b(0F, height.toDp(), 7)
            }

            (second as MutableState<Any?>).value = result

            Unit
        }
        12 -> {

            val result =
                p1 as ActivityResult

            // Same rule as the other result branches: only code 200 launches the reload on the
            // captured scope.
            if (result.resultCode == 200) {
                val dataLoaderFunction = ActionEmitter(second as ExerciseListViewModel, null)
                (first as CoroutineScope).launch(block = dataLoaderFunction)
            }

            Unit
        }
        13 -> {
            val viewModel =
                (this.first as ExerciseListViewModel)
            val response = (this.second as AppUiResult.EmptyView)
            viewModel.getStateFlow().value.copy(
                isLoading = false,
                emptyView = toEmptyViewState(response, null, null)
            )
        }
        14 -> {
            // p1 only has to be non-null; !! throws on null, and its value is otherwise unused.
            val currentState = p1!!
            val quantities = second as UserCourseQuantities
            val viewModel =
                this.first as AlmeNiaViewModel
            val state = viewModel.getStateFlow().value
            state.copy(userCourseQuantities = quantities)
        }
        15 -> {
            val response = second as AppUiResult.EmptyView
            val viewModel =
                this.first as AlmeNiaViewModel
            val state = viewModel.getStateFlow().value
            state.copy(
                isLoading = false,
                emptyView = toEmptyViewState(response, null, null)
            )
        }
        16 -> {
            val viewModel =
                (this.first as FlashcardState)
            val response = second as AppUiResult.EmptyView
            // FlashcardState is used as the view model here, and its current state flow value is
            // copied.
            val state = viewModel.getStateFlow().value.copy(
                isLoading = false,
                emptyView = toEmptyViewState(response, null, null)
            )
            state
        }
        17 -> {
            val result = p1 as ActivityResult
            // A quiz reload starts only for result code 200.
            if (result.resultCode == 200) {
                val loadData = QuizzesLandingRefresh(second as QuizzesLandingViewModel, null)
                (first as CoroutineScope).launch(block = loadData)
            }

            Unit
        }
        18 -> {
            val currentState = p1 as MiniQuizzesLandingScreenState
            val viewModel = first as QuizzesLandingViewModel
            val list = second as List<QuizEntity>

            // The first quiz is never locked. Each later one is locked only when locking is
            // enabled and full access is missing. For example, with three quizzes, locking on and
            // no access, the result is [false, true, true].
            val quizzes = list.mapIndexed { index: Int, quiz: QuizEntity ->
                quiz.copy(isLocked = index >= 1 &&
                    viewModel.lockingEnabled() &&
                    !viewModel.hasFullAccess()
                )

            }
            currentState.copy(isLoading = false, quizzes = quizzes)
        }
        19 -> {
            val viewModel =
                this.first as app.almenia.landing.AlmeNiaViewModel
            // Checked for null only; the new state comes from the view model.
            p1!!
            val state = viewModel.getStateFlow().value
            state.copy(
                quantities = second as UserActivityQuantities
            )
        }
        20 -> {
            val response = second as AppUiResult.EmptyView
            val viewModel =
                this.first as app.almenia.landing.AlmeNiaViewModel
            val state = viewModel.getStateFlow().value
            state.copy(
                isLoading = false,
                emptyView = toEmptyViewState(response, null, null)
            )
        }
        21 -> {
            // Launches the captured lambda through ActionCoroutineSecond every time, with no
            // result check.
            val stateUpdater = ActionCoroutineSecond(second as () -> Unit, null)
            (first as CoroutineScope).launch(block = stateUpdater)

            Unit
        }
        22 -> {
            val result = p1 as ActivityResult
            // Settings permissions are refreshed only when the result code is 200.
            if (result.resultCode == 200) {
                val stateUpdater = SettingsPermissionRefresh(second as SettingsViewModel, null)
                (first as CoroutineScope).launch(block = stateUpdater)
            }

            Unit
        }
        23 -> {
            val viewModel =
                first as TopicCardsViewModel
            val state = viewModel.getStateFlow().value
            // The group name is read from the view model on every load, not kept from the earlier
            // state.
            val groupName = viewModel.getGroupName()
            val response = second as List<Any>
            state.copy(
                isLoading = false,
                topicCards = response,
                groupName = groupName
            )
        }
        24 -> {
            val response = second as AppUiResult.EmptyView
            val viewModel =
                first as TopicCardsViewModel
            val state = viewModel.getStateFlow().value
            // Even the empty view refreshes groupName from the view model.
            state.copy(
                isLoading = false,
                emptyView = toEmptyViewState(response, null, null),
                groupName = viewModel.getGroupName()
            )
        }
        25 -> {
            val response = second as AppUiResult.EmptyView
            val viewModel = first as TopicChallengesViewModel
            val state = viewModel.getStateFlow().value
            state.copy(
                isLoading = false,
                emptyView = toEmptyViewState(response, null, null)
            )
        }
        26 -> {
            val state = (first as TopicChallengesViewModel).getStateFlow().value
            // The event must be a RatingEventDetails; any other RatingEvent throws
            // ClassCastException.
            val data = ((second as RatingEvent) as RatingEventDetails)

            // Enters correction mode with a list holding just the rated exercise item, replacing
            // any earlier items.
            state.copy(
                isCorrectingExercise = true,
                completableExerciseItems = listOf(
                    data.exerciseItem,
                )
            )
        }
        27 -> {
            val result =
                p1 as ActivityResult

            // The topics list reloads only for result code 200.
            if (result.resultCode == 200) {
                val dataLoaderFunction = TopicsLoadLambda(second as TopicsListViewModel, null)
                (first as CoroutineScope).launch(block = dataLoaderFunction)
            }

            Unit
        }
        28 -> {
            val vm = (first as TopicsListViewModel)
            // Only the quantities change; loading and the empty view are kept.
            vm.getStateFlow().value.copy(
                topicsUserQuantities = second as TopicsUserQuantities
            )
        }
        else -> {
            // The topics list empty view also serves as the fallback for any unlisted kind.
            val response = second as AppUiResult.EmptyView
            val vm = (first as TopicsListViewModel)
            vm.getStateFlow().value.copy(
                isLoading = false,
                emptyView = toEmptyViewState(response, null, null)
            )
        }
    }
}
