/*
 * Holds the state of the screen listing one activity's exercises, loads those exercises in pages
 * of 15, and turns user actions into navigation effects. The course level and activity slug are
 * read from the saved-state arguments when the view model is built. The init block keeps the app's
 * extended names in step with the user flow and starts the first load. reloadExercises picks the
 * full or free source, runs on the IO dispatcher and appends mapped exercises to state data.
 * Sign-in, return from login and a Pro purchase refresh the names and reload from page 0. A score
 * update rewrites one entry and then rebuilds the header through buildToolbar.
 */
package app.actions

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.connectivity.EmptyViewData
import app.exercise.list.Exercise
import app.exercise.list.ExerciseHeaderData
import com.obletro.core.analytics.AnalyticsManager
import com.obletro.core.base.Action
import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.app_ui_result.AppUiSideEffect
import com.obletro.core.extensions.toColor
import com.obletro.core_data.CoreAppData
import com.obletro.core_domain.user_domain.IsUserLoggedInUseCase
import com.obletro.core_domain.user_domain.IsUserProUseCase
import com.obletro.core_domain.user_domain.LogoutUserUseCase
import com.obletro.core_domain.user_domain.ObserveUserUseCase
import com.obletro.use_of_english_domain.exercise_list.ExerciseBare
import com.obletro.use_of_english_domain.exercise_list.GetActivityExercisesFreeUseCase
import com.obletro.use_of_english_domain.exercise_list.GetActivityExercisesUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import exercise.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class ExerciseListViewModel @Inject constructor(
    internal val isUserLoggedInUseCase: IsUserLoggedInUseCase,
    internal val getActivityExercisesUseCase: GetActivityExercisesUseCase,
    internal val getActivityExercisesFreeUseCase: GetActivityExercisesFreeUseCase,
    val savedStateHandle: SavedStateHandle,
    internal val logoutUserUseCase: LogoutUserUseCase,
    private val isUserProUseCase: IsUserProUseCase,
    private val analyticsManager: AnalyticsManager,
    internal val coreAppData: CoreAppData,
    internal val observeUserUseCase: ObserveUserUseCase,
) : BaseViewModel<ExercisesListScreenState, BaseEffect>() {

    /**
     * Kept here so the scroll position lives as long as the view model, not just one composition.
     */
    val listState = LazyListState()

    /**
     * Page number sent to both use cases; it is reset to 0 on a full reload and set from
     * OnRefreshDynamicList's offset otherwise.
     */
    internal var pageIndex = 0

    /**
     * A missing argument becomes an empty string, and that string is passed unchanged to the use
     * cases and into each exercise description.
     */
    val courseLevel: String = savedStateHandle.get<String>("course_level") ?: ""
    val activitySlug: String = savedStateHandle.get<String>("activity_slug") ?: ""

    init {
        viewModelScope.launch {
            // On every user emission only the two extended app names are re-read from coreAppData;
            // the rest of the state is kept.
            observeUserUseCase().collect {
                reduceState {
                    copy(
                        appExtendedName = coreAppData.appNameExtended,
                        appExtendedNameBare = coreAppData.appNameExtendedBare,
                    )
                }
            }
        }
        // First load: a signed-in user's list with their scores, a guest's the free exercises.
        reloadExercises()
    }

    /**
     * With shouldResetData true, the state is replaced by getScreenState, with data null and
     * loading on, and page 0 is loaded. With false, the current data is kept and the page at
     * pageIndex is appended. isPro true selects the full list without asking whether the user is
     * signed in.
     */
    fun reloadExercises(shouldResetData: Boolean = true, isPro: Boolean = false) {
        if (shouldResetData) {
            pageIndex = 0
            reduceState { getScreenState() }
        }
        // Read after the reset, so a full reload sees endReached false from getScreenState.
        val state = getStateFlow().value as ExercisesListScreenState
        if (!state.endReached) {
            // A signed-in user gets the list with their scores, a guest the free exercises
            viewModelScope.launch(Dispatchers.IO) {
                // isPro is checked first, so when it is true isUserLoggedInUseCase is not called.
                val exercises = if (isPro || isUserLoggedInUseCase()) {
                    // 15 is the page size: with pageIndex 2, this asks for the third page of 15.
                    getActivityExercisesUseCase(courseLevel, activitySlug, 15, pageIndex)
                } else {
                    getActivityExercisesFreeUseCase(courseLevel, activitySlug, 15, pageIndex)
                }.let {
                    // A failed load (a network failure, maintenance) ends the loading with its
                    // empty view, as loadExercises does, instead of an empty list.
                    if (it is AppUiResult.EmptyView) {
                        reduceState { copy(isLoading = false, emptyView = EmptyViewData(it)) }
                        // Leaves before the append, so data keeps whatever it held.
                        return@launch
                    }
                    // A session the server no longer takes ends the loading with the default error
                    // and its retry; ReLogin signs the user out and opens the sign-in, as
                    // loadExercises does.
                    if (it is AppUiResult.TriggerUiSideEffect) {
                        reduceState { copy(isLoading = false, emptyView = EmptyViewData.DEFAULT) }
                        if (it.uiSideEffect is AppUiSideEffect.ReLogin) logoutUser()
                        return@launch
                    }
                    (it as? AppUiResult.Success)?.data?.exerciseBareList.orEmpty()
                }
                // The page is appended to the existing data, and a null data, as after a reset,
                // starts a new list: 15 items plus a page of 15 gives 30.
                reduceState {
                    copy(
                        isLoading = false,
                        data = ((data ?: mutableListOf()) + mapExercises(exercises)).toMutableList(),
                    )
                }
            }
        }
    }

    /**
     * Starting state: loading, no data, a black header with an empty title, and course fields from
     * the saved-state arguments. reloadExercises uses it to reset.
     */
    override fun getScreenState(): ExercisesListScreenState {
        return ExercisesListScreenState(
            isLoading = true,
            endReached = false,
            data = null,
            emptyView = null,
            headerData = ExerciseHeaderData(
                title = "",
                backgroundColor = Color.Black,
                onClick = {},
                content = {},
            ),
            isMiniApp = coreAppData.isMiniApp,
            appExtendedName = coreAppData.appNameExtended,
            appExtendedNameBare = coreAppData.appNameExtendedBare,
            courseLevel = courseLevel,
            courseName = savedStateHandle.get<String>("course_name") ?: "",
            courseColor = savedStateHandle.get<String>("course_color") ?: "",
            activityName = savedStateHandle.get<String>("activity_name") ?: "",
            totalExercises = savedStateHandle.get<Int>("total_exercises") ?: 0,
            totalUserTakenExercises = null,
        )
    }

    /**
     * Suspending because the user use cases are called inline to choose an effect.
     */
    override suspend fun handleAction(action: Action) {
        when (action) {

            is NavigateBackAction -> sendEffect { NavigateBackEffect }
            is ExerciseTappedAction -> {
                // Signed in with a free exercise opens the exercise, signed in with a premium one
                // opens Pro, and a guest is always sent to login. The login check may run twice.
                if (isUserLoggedInUseCase() && !action.exercise.isPremium) {
                    sendEffect { NavigateToExerciseEffect(action.exercise.id, courseLevel, activitySlug) }
                } else if (isUserLoggedInUseCase() && action.exercise.isPremium) {
                    sendEffect { NavigateToProEffect }
                } else {
                    sendEffect { NavigateToLoginEffect }
                }
            }

            SimpleAction.GoToProClicked -> sendEffect { NavigateToProEffect }
            SimpleAction.LoginClicked -> sendEffect { NavigateToLoginEffect }
            SimpleAction.RateAppClicked -> sendEffect { NavigateToInAppReviewsEffect }
            // After a purchase the screen view is logged, the names are refreshed, and the list
            // reloads from page 0. The Pro status is passed in so the full list is requested.
            NavigationEvent.ProPurchased -> {
                analyticsManager.logScreenView("Payment Congratulations", "UOE Exercises List")
                reduceState {
                    copy(
                        appExtendedName = coreAppData.appNameExtended,
                        appExtendedNameBare = coreAppData.appNameExtendedBare,
                    )
                }
                reloadExercises(isPro = isUserProUseCase())
            }

            NavigationEvent.ReturnedFromLogin -> {
                reduceState {
                    copy(
                        appExtendedName = coreAppData.appNameExtended,
                        appExtendedNameBare = coreAppData.appNameExtendedBare,
                    )
                }
                reloadExercises()
            }

            // The screen name is built from the current course and activity names, as "Use Of
            // English <course> <activity>".
            NavigationEvent.ScreenShown -> analyticsManager.logScreenView(
                "Use Of English ${(getCurrentScreenState() as ExercisesListScreenState).courseName} " +
                    (getCurrentScreenState() as ExercisesListScreenState).activityName,
                "UoeExercisesListScreen"
            )

            is SuccessfulLoginAction -> {
                reduceState {
                    copy(
                        appExtendedName = coreAppData.appNameExtended,
                        appExtendedNameBare = coreAppData.appNameExtendedBare,
                    )
                }
                reloadExercises()
            }

            is OnRefreshDynamicList -> {
                // The offset is used as the page index with no reset, so that page is appended to
                // the current data.
                pageIndex = action.offset
                reloadExercises(shouldResetData = false)
            }

            is UpdateExerciseScoreAction -> {
                // Null data becomes an empty list before updateExerciseById runs. The header is
                // built in a second reduce so that buildToolbar reads the updated state.
                reduceState {
                    updateExerciseById(action, copy(data = data ?: mutableListOf()))
                }
                reduceState { copy(headerData = buildToolbar()) }
            }
        }
    }

    /**
     * Every value comes from the current state, so it must be called after that state is updated.
     * The icon comes from the data's getIcon with the count of taken exercises, and the course
     * color string is turned into a Color.
     */
    fun buildToolbar(): ExerciseHeaderData {
        val completedExercises =
            (getCurrentScreenState() as ExercisesListScreenState).totalUserTakenExercises
        val activityName =
            (getCurrentScreenState() as ExercisesListScreenState).activityName
        val color =
            (getCurrentScreenState() as ExercisesListScreenState).courseColor.toColor()
        val totalExercises =
            (getCurrentScreenState() as ExercisesListScreenState).totalExercises
        val icon =
            (getCurrentScreenState() as ExercisesListScreenState).data.getIcon(
                totalUserTakenExercises = completedExercises
            )


        return ExerciseHeaderData(
            title = activityName,
            backgroundColor = color,
            totalExercises = totalExercises,
            completedExercises = completedExercises,
            icon = icon,
            content = {
                GradientTextField()
            }
        )


    }

    /**
     * Each ExerciseBare becomes one Exercise, in the same order. The description is "<course name>
     * (<level>)", for example "Name (B2)"; isDone is always false, and the lock comes from
     * isExerciseBlocked.
     */
    fun mapExercises(exerciseList: List<ExerciseBare>): MutableList<Exercise> {
        val exercises = mutableListOf<Exercise>()
        exerciseList.forEach { exercise ->
            val courseName = savedStateHandle.get<String>("course_name") ?: ""
            val courseLevel = savedStateHandle.get<String>("course_level") ?: ""
            val courseColor = savedStateHandle.get<String>("course_color") ?: ""
            val title = exercise.title

            exercises.add(
                Exercise(
                    id = exercise.id,
                    title = title,
                    description = "$courseName ($courseLevel)",
                    color = courseColor.toColor(),
                    score = exercise.personalBestResult,
                    isDone = false,
                    isLocked = exercise.isExerciseBlocked,
                    averageRating = exercise.averageRating,
                    ratingsCount = exercise.timesRated,
                    timesPlayed = exercise.timesPlayed
                )
            )
        }
        return exercises
    }
}
