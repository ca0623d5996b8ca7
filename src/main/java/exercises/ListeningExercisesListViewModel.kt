package exercises

import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.obletro.core.analytics.AnalyticsManager
import com.obletro.core.base.ScreenState
import com.obletro.core.extensions.toColor
import com.obletro.core_data.CoreAppData
import com.obletro.core_domain.user_domain.GetUserProfileUseCase
import com.obletro.core_domain.user_domain.IsUserProUseCase
import com.obletro.core_domain.user_domain.LogoutUserUseCase
import com.obletro.core_domain.user_domain.ObserveUserUseCase
import com.obletro.core_domain.user_domain.User
import com.obletro.listening_domain.entity.ListeningExerciseMinifiedEntity
import com.obletro.listening_domain.usecase.ListeningUseCase
import components.calculateProgress
import dagger.hilt.android.lifecycle.HiltViewModel
import exerciseslist.AppBarData
import exerciseslist.ExerciseListItem
import javax.inject.Inject
import k0.u_2
import kotlinx.coroutines.launch
import subscription.SubscriptionViewModel
import app.ui.lazylist.x_2

/**
 * Lists the listening exercises for one course level and activity. Both come from navigation
 * arguments in savedStateHandle, and the signed-in user is mirrored into state.
 */
@HiltViewModel
class ListeningExercisesListViewModel @Inject constructor(
    private val listeningUseCase: ListeningUseCase,
    private val getUserProfileUseCase: GetUserProfileUseCase,
    private val savedStateHandle: SavedStateHandle,
    private val analyticsManager: AnalyticsManager,
    private val logoutUserUseCase: LogoutUserUseCase,
    private val isUserProUseCase: IsUserProUseCase,
    private val coreAppData: CoreAppData,
    private val observeUserUseCase: ObserveUserUseCase
) : SubscriptionViewModel<ListeningExercisesListState, ListeningExercisesListAction, Any>() {

    val exerciseClickHandler = x_2(0, 0)
    /**
     * A missing argument becomes an empty string and is still passed to listeningUseCase, not
     * rejected.
     */
    private val courseLevel =
        savedStateHandle.get<String>("course_level") ?: ""
    private val activitySlug =
        savedStateHandle.get<String>("activity_slug") ?: ""

    init {
        // Collects for the ViewModel's whole life, so every user change replaces state.user.
        viewModelScope.launch {
            observeUserUseCase().collect { user ->
                reduceState { copy(user = user) }
            }
        }
        // The first load runs at construction with the loader shown.
        refreshData(false)
    }

    private fun List<ListeningExerciseMinifiedEntity>.mapExercises(): List<ExerciseListItem> {
        return mapIndexed { index, item ->
            // These activities list their exercises by title instead of by number
            val isSpecialActivity =
                getActivityName().equals("Gapped Text", ignoreCase = true) ||
                        getActivityName().equals("Matching", ignoreCase = true) ||
                        getActivityName().equals("Multiple Matching", ignoreCase = true)

            // Numbering is 1-based from list position. A "Matching" activity with item title
            // "Cats" at index 0 gives "1. Cats". Otherwise an activity named "Part" gives "Part
            // 1".
            val title = if (isSpecialActivity) {
                "${index + 1}. ${item.title}"
            } else {
                "${getActivityName()} ${(index + 1)}"
            }

            val courseName = savedStateHandle.get<String>("course_name") ?: ""
            val courseLevel = savedStateHandle.get<String>("course_level") ?: ""
            // With course name "Name" and level "B1" this gives "Name (B1)". With both missing it
            // gives " ()".
            val fullCourseTitle = "$courseName ($courseLevel)"

            val courseColorStr = savedStateHandle.get<String>("course_color") ?: ""
            val courseColor = courseColorStr.toColor()

            // The profile is fetched once per item, not once per list.
            val user: User? = getUserProfileUseCase()

            // Locking rule: a signed-in user without pro sees only the first exercise unlocked.
            // With no user, nothing is locked.
            ExerciseListItem(
                id = item.id,
                title = title,
                courseTitle = fullCourseTitle,
                courseColor = courseColor,
                userScore = item.userScore,
                isLoading = false,
                isLocked = user != null &&
                        !user.isPro() &&
                        index > 0,
                averageRating = item.averageRating,
                timesRated = item.timesRated,
                timesPlayed = item.timesPlayed
            )
        }
    }

    /**
     * showLoading only controls the loader flag. isRefresh is handed to listeningUseCase
     * unchanged.
     */
    private fun refreshData(
        isRefresh: Boolean = false,
        showLoading: Boolean = true
    ) {
        if (showLoading) {
            reduceState { copy(showLoader = true) }
        }

        val state = getCurrentScreenState().value
        // No load is launched while the current state has isLoading set.
        if (!state.isLoading) {
            viewModelScope.launch {
                val exercises = listeningUseCase(courseLevel, activitySlug, isRefresh)
                // Clearing the loader and setting the list happen in one reduction, so the list
                // never appears with the loader still on.
                reduceState {
                    copy(
                        showLoader = false,
                        exercises = exercises.mapExercises()
                    )
                }
            }
        }
    }

    /**
     * The initial state has the loader on, no exercises, no user and a placeholder app bar. The
     * refresh, user-change and payment actions reset to it.
     */
    override fun getScreenState(): ScreenState {
        val courseName =
            savedStateHandle.get<String>("course_name") ?: ""
        val courseColor =
            savedStateHandle.get<String>("course_color") ?: ""
        val activityName = getActivityName()
        val totalExercises = savedStateHandle.get<Int>("total_exercises") ?: 0
        return ListeningExercisesListState(
            showLoader = true,
            isLoading = false,
            exercises = null,
            user = null,
            appBarData = AppBarData(
                title = "",
                backgroundColor = u_2.i,
                totalExercises = null,
                exercisesCount = null,
                progress = null,
                backAction = {},
                endContent = {}
            ),
            isMiniApp = coreAppData.isMiniApp(),
            appNameExtended = coreAppData.getAppNameExtended(),
            appNameExtendedBare = coreAppData.getAppNameExtendedBare(),
            cefrLevel = courseLevel,
            courseName = courseName,
            courseColor = courseColor,
            activityName = activityName,
            totalExercises = totalExercises,
            exercisesCount = null
        )
    }

    fun buildTopBar(): AppBarData {
        val currentState = getState()
        val exercisesCount = currentState.exercisesCount
        val activityName = currentState.activityName
        val courseColor = currentState.courseColor.toColor()
        val totalExercises = currentState.totalExercises
        // Progress is derived from the exercises currently held in state, so it changes whenever
        // the list changes.
        val progress = calculateProgress(currentState.exercises, exercisesCount)

        return AppBarData(
            title = activityName,
            backgroundColor = courseColor,
            totalExercises = totalExercises,
            exercisesCount = exercisesCount,
            progress = progress,
            endContent = {
                AppIcon(
                    modifier = Modifier.size(48.dp),
                    icon = coreAppData.getAppNameExtended().getIcon(isAltName = true)
                )
            }
        )
    }

    override suspend fun handleAction(action: ListeningExercisesListAction) {
        when (action) {
            is OnBackClick -> {
                sendEffect { ExercisesListEffect.Back }
            }

            is OnRefresh -> {
                // Resetting drops the old list and sets user to null before reloading.
                reduceState { getScreenState() as ListeningExercisesListState }
                refreshData(false)
            }

            is OnSilentRefresh -> {
                // A silent refresh reloads without turning the loader on.
                refreshData(isRefresh = false, false)
            }

            OnUserChanged -> {
                reduceState { getScreenState() as ListeningExercisesListState }
                refreshData(isRefresh = false)
            }

            OnPaymentSuccess -> {
                analyticsManager.logScreenView("Payment Congratulations", "Listening Exercises List")
                reduceState { getScreenState() as ListeningExercisesListState }
                // The reload passes isRefresh as true only when the user is pro after payment.
                refreshData(isRefresh = isUserProUseCase())
            }

            OnSubscribeClick -> {
                sendEffect { ExercisesListEffect.UserSubscription }
            }

            OnDismissDialog -> {
                sendEffect { ExercisesListEffect.DismissDialog }
            }

            OnScreenShown -> {
                val state = getState()
                analyticsManager.logScreenView(
                    screenName = "Listening ${state.courseName} ${state.activityName}",
                    screenClass = "UoeExercisesListScreen"
                )
            }

            UpdateTopBar -> {
                reduceState { copy(appBarData = buildTopBar()) }
            }

            OnShowError -> {
                sendEffect { ExercisesListEffect.Error }
            }

            is OnExercisesUpdated -> {
                reduceState { copy(exercises = action.exercises) }
                // Order matters: buildTopBar reads exercises through getState(), so the list is
                // stored first.
                reduceState { copy(appBarData = buildTopBar()) }
            }

            is OnExerciseClick -> {
                // Navigation needs both a profile and an unlocked item. A locked item sends
                // DismissDialog. An unlocked item with no profile asks for a subscription.
                if (getUserProfileUseCase() != null && !action.exercise.isLocked) {
                    sendEffect { ExercisesListEffect.NavigateToExercise(action.exercise.id, activitySlug) }
                } else {
                    if (action.exercise.isLocked) {
                        sendEffect { ExercisesListEffect.DismissDialog }
                    } else {
                        sendEffect { ExercisesListEffect.UserSubscription }
                    }
                }
            }
        }
    }

    /**
     * A missing name yields "", which matches no title-based activity, so titles become " 1", " 2"
     * and so on.
     */
    private fun getActivityName() =
        savedStateHandle.get<String>("activity_name") ?: ""
}
