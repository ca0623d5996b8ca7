/*
 * Loads one activity's listening exercises for a course level and turns them into list rows, with
 * a header that sums up progress, and answers the list screen's actions. The route arguments in
 * SavedStateHandle supply the slug, level, names, colour and exercise total, and refreshData
 * fetches through ListeningUseCase, mapping each entity with mapExercises. A user observer started
 * in init keeps each row's lock in step with the current plan. State changes go through
 * reduceState, and navigation, payment, dialogs and errors go out as one-off effects through
 * sendEffect. Several actions reset the state with getScreenState before reloading, and the header
 * is rebuilt only after the list it reads has been stored.
 */
package exercises

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.obletro.core.analytics.AnalyticsManager
import app.exercise.list.Exercise
import app.exercise.list.ExerciseHeaderData
import app.util.calculateAverageRating
import app.util.countValues
import com.obletro.core.base.Action
import com.obletro.core_domain.app_ui_result.AppUiResult
import app.connectivity.EmptyViewData
import com.obletro.core.extensions.toColor
import com.obletro.core_data.CoreAppData
import com.obletro.core_domain.user_domain.GetUserProfileUseCase
import com.obletro.core_domain.user_domain.IsUserProUseCase
import com.obletro.core_domain.user_domain.LogoutUserUseCase
import com.obletro.core_domain.user_domain.ObserveUserUseCase
import com.obletro.listening_domain.entity.ListeningExerciseMinifiedEntity
import com.obletro.listening_domain.usecase.ListeningUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import exercise.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import listening.exercises.list.ListeningExercisesListEffect

@HiltViewModel
class ListeningExercisesListViewModel @Inject constructor(
    val listeningUseCase: ListeningUseCase,
    val getUserProfileUseCase: GetUserProfileUseCase,
    val savedStateHandle: SavedStateHandle,
    private val analyticsManager: AnalyticsManager,
    val logoutUserUseCase: LogoutUserUseCase,
    private val isUserProUseCase: IsUserProUseCase,
    private val coreAppData: CoreAppData,
    val observeUserUseCase: ObserveUserUseCase
) : BaseViewModel<ExercisesListScreenState, ListeningExercisesListEffect>() {

    val exerciseClickHandler = LazyListState(0, 0)
    /**
     * Read once at construction and reused for every fetch; a missing argument becomes an empty
     * string, which is then passed to the use case unchanged.
     */
    private val courseLevel =
        savedStateHandle.get<String>("course_level") ?: ""
    val activitySlug =
        savedStateHandle.get<String>("activity_slug") ?: ""

    init {
        // Collects for the ViewModel's whole life, so every user change locks the listed
        // exercises again by that user's plan.
        viewModelScope.launch {
            // A null list stays null. Row 0 is never locked, and a null user unlocks every row,
            // because null == false is false.
            observeUserUseCase().collect { user ->
                reduceState { copy(data = data?.mapIndexed { index, exercise -> exercise.copy(isLocked = user?.isPro == false && index > 0) }) }
            }
        }
        // Uses the default showLoading = true, so the first load shows the loader.
        refreshData(false)
    }

    private fun List<ListeningExerciseMinifiedEntity>.mapExercises(): List<Exercise> {
        // Any user who is not pro gets every row except the first locked, so only index 0 stays
        // free.
        return mapIndexed { index, item ->
            // These activities list their exercises by title instead of by number
            val isSpecialActivity =
                getActivityName().equals("Gapped Text", ignoreCase = true) ||
                        getActivityName().equals("Matching", ignoreCase = true) ||
                        getActivityName().equals("Multiple Matching", ignoreCase = true)

            // With activity "Matching", index 0 and item title "Intro", this gives "1. Intro";
            // with any other activity name, say "Listening", it gives "Listening 1".
            val title = if (isSpecialActivity) {
                "${index + 1}. ${item.title}"
            } else {
                "${getActivityName()} ${(index + 1)}"
            }

            val courseName = savedStateHandle.get<String>("course_name") ?: ""
            val courseLevel = savedStateHandle.get<String>("course_level") ?: ""
            // For course "English" and level "B2" this gives "English (B2)"; with both arguments
            // missing it is " ()".
            val fullCourseTitle = "$courseName ($courseLevel)"

            val courseColorStr = savedStateHandle.get<String>("course_color") ?: ""
            // An exercise counts as done whenever it has a score, whatever the score's value.
            val courseColor = courseColorStr.toColor()

            // Called again for each item, so every row reads the profile at mapping time.
            val user = getUserProfileUseCase()

            Exercise(
                id = item.id,
                title = title,
                description = fullCourseTitle,
                color = courseColor,
                score = item.userScore,
                isDone = item.userScore != null,
                isLocked = user != null &&
                        !user.isPro &&
                        index > 0,
                averageRating = item.averageRating,
                ratingsCount = item.timesRated,
                timesPlayed = item.timesPlayed
            )
        }
    }

    private fun refreshData(
        isRefresh: Boolean = false,
        showLoading: Boolean = true
    ) {
        if (showLoading) {
            reduceState { copy(isLoading = true) }
        }

        viewModelScope.launch {
            // Only three outcomes are handled: Success fills the list, EmptyView shows the empty
            // view, and TriggerUiSideEffect logs out.
            when (val exercises = listeningUseCase.getExercisesList(activitySlug, courseLevel)) {
                is AppUiResult.Success -> {
                    reduceState {
                        // Clearing emptyView here removes an empty view left over from an earlier
                        // failed load.
                        copy(
                            isLoading = false,
                            emptyView = null,
                            data = exercises.data.mapExercises()
                        )
                    }
                    // Kept as a separate step after the list is stored, because buildTopBar reads
                    // data from the current state.
                    reduceState { copy(headerData = buildTopBar()) }
                }
                is AppUiResult.EmptyView -> reduceState { copy(isLoading = false, emptyView = EmptyViewData(exercises)) }
                // The session is no longer valid: the user is logged out and the list closes.
                is AppUiResult.TriggerUiSideEffect -> {
                    logoutUserUseCase()
                    sendEffect { ListeningExercisesListEffect.NavigateBack }
                }
            }
        }
    }

    /**
     * Builds a state that shows the loader with no data, taking the names, colour and total from
     * the route arguments. Both the first state and every reset use it, so a reset also drops the
     * header and any empty view.
     */
    override fun getScreenState(): ExercisesListScreenState {
        val courseName =
            savedStateHandle.get<String>("course_name") ?: ""
        val courseColor =
            savedStateHandle.get<String>("course_color") ?: ""
        val activityName = getActivityName()
        // Defaults to 0 when the argument is absent. It becomes the header's totalCount and does
        // not depend on how many exercises the fetch returns.
        val totalExercises = savedStateHandle.get<Int>("total_exercises") ?: 0
        return ExercisesListScreenState(
            isLoading = true,
            endReached = false,
            data = null,
            emptyView = null,
            headerData = ExerciseHeaderData(
                title = "",
                color = Color.Black,
            ),
            isMiniApp = coreAppData.isMiniApp,
            appExtendedName = coreAppData.appNameExtended,
            appExtendedNameBare = coreAppData.appNameExtendedBare,
            courseLevel = courseLevel,
            courseName = courseName,
            courseColor = courseColor,
            activityName = activityName,
            totalExercises = totalExercises,
            totalUserTakenExercises = null
        )
    }

    /**
     * Builds the header from whatever state is current. An empty or null list is treated as empty,
     * so counts and score come from the helpers on an empty list.
     */
    fun buildTopBar(): ExerciseHeaderData {
        val currentState = getCurrentScreenState()
        val activityName = currentState.activityName
        val courseColor = currentState.courseColor.toColor()
        val totalExercises = currentState.totalExercises
        val exercises = currentState.data.orEmpty()
        val exercisesCount = exercises.countValues()

        return ExerciseHeaderData(
            title = activityName,
            color = courseColor,
            totalCount = totalExercises,
            completedCount = exercisesCount,
            score = exercises.calculateAverageRating(exercisesCount),
        )
    }

    override suspend fun handleAction(action: Action) {
        when (action) {
            OnBackClick -> {
                sendEffect { ListeningExercisesListEffect.NavigateBack }
            }

            OnRefresh -> {
                // Resetting drops the old list before reloading.
                reduceState { getScreenState() }
                refreshData(false)
            }

            // An exercise came back with a score: a silent refresh reloads without turning the
            // loader on.
            is UpdateExerciseScore -> {
                refreshData(isRefresh = false, false)
            }

            is SuccessfulLogin -> {
                reduceState { getScreenState() }
                refreshData(isRefresh = false)
            }

            OnPaymentSuccess -> {
                // Logged before the reset, so the screen view is recorded even if the reload later
                // fails.
                analyticsManager.logScreenView("Payment Congratulations", "Listening Exercises List")
                reduceState { getScreenState() }
                // Passes the current pro status as isRefresh. Because showLoading keeps its
                // default, the loader turns on.
                refreshData(isRefresh = isUserProUseCase())
            }

            OnSubscribeClick -> {
                sendEffect { ListeningExercisesListEffect.NavigateToPayment }
            }

            OnDismissDialog -> {
                sendEffect { ListeningExercisesListEffect.DismissDialog }
            }

            OnScreenShown -> {
                val state = getCurrentScreenState()
                // The screen name is built from the current state, for example "Listening English
                // Matching".
                analyticsManager.logScreenView(
                    screenName = "Listening ${state.courseName} ${state.activityName}",
                    screenClass = "UoeExercisesListScreen"
                )
            }

            UpdateTopBar -> {
                reduceState { copy(headerData = buildTopBar()) }
            }

            OnShowError -> {
                sendEffect { ListeningExercisesListEffect.Error }
            }

            is OnExercisesUpdated -> {
                reduceState { copy(data = action.exercises) }
                // Order matters: buildTopBar reads the exercises from the state, so the list is
                // stored first.
                reduceState { copy(headerData = buildTopBar()) }
            }

            is ExerciseTapped -> {
                val state = getCurrentScreenState()
                // Opens the exercise only for a signed-in user on an unlocked row. A locked row
                // sends DismissDialog, and an unlocked row with no user sends NavigateToPayment.
                if (getUserProfileUseCase() != null && !action.exercise.isLocked) {
                    sendEffect {
                        ListeningExercisesListEffect.OnDisplayExercise(
                            activitySlug, action.exercise.id, action.exercise.title,
                            state.courseColor, state.courseName, state.activityName,
                        )
                    }
                } else {
                    if (action.exercise.isLocked) {
                        sendEffect { ListeningExercisesListEffect.DismissDialog }
                    } else {
                        sendEffect { ListeningExercisesListEffect.NavigateToPayment }
                    }
                }
            }
        }
    }

    /**
     * Read again on each call, and an empty string when absent. mapExercises compares it against
     * the special activity names for each item.
     */
    fun getActivityName() =
        savedStateHandle.get<String>("activity_name") ?: ""
}
