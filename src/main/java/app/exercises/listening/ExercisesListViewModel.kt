/*
 * Drives the speaking-exercise list for one course level and part, reading course and activity
 * values from navigation arguments in the SavedStateHandle. Creation starts a user observer and
 * the first load. loadExercises fetches entities, maps them to locked or unlocked Exercise items,
 * fills the header and may ask for the rating dialog. handleAction turns dialog, login, refresh,
 * tap and done actions into state changes or one-off effects. Reloads must first reset endReached
 * to false, because loadExercises returns early once a load has succeeded.
 */
package app.exercises.listening

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.exercise.list.Exercise
import app.connectivity.EmptyViewData
import app.exercise.list.ExerciseHeaderData
import app.score.calculateAverageScore
import app.settings.ColorPalette
import com.obletro.core.analytics.AnalyticsManager
import com.obletro.core.base.Action
import com.obletro.core.base.Effect
import com.obletro.core_data.CoreAppData
import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.user_domain.GetUserProfileUseCase
import com.obletro.core_domain.user_domain.IsUserProUseCase
import com.obletro.core_domain.user_domain.LogoutUserUseCase
import com.obletro.core_domain.user_domain.ObserveUserUseCase
import com.obletro.core_domain.user_domain.User
import dagger.hilt.android.lifecycle.HiltViewModel
import exercise.BaseViewModel
import navigation.getArgument
import speaking.SpeakingDataFetcher
import speaking.SpeakingExerciseBareEntity
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ExercisesListViewModel @Inject constructor(
    private val exerciseRepository: SpeakingDataFetcher,
    val getUserProfileUseCase: GetUserProfileUseCase,
    val savedStateHandle: SavedStateHandle,
    private val analyticsManager: AnalyticsManager,
    private val logoutUserUseCase: LogoutUserUseCase,
    private val isUserProUseCase: IsUserProUseCase,
    private val coreAppData: CoreAppData,
    private val observeUserUseCase: ObserveUserUseCase
) : BaseViewModel<ExercisesListScreenState, Effect>() {

    val listState = LazyListState(0, 0)

    /**
     * courseLevel, courseName and part are getter-only properties with no backing field, so
     * loadExercises can use them here although they are declared further down.
     */
    init {
        viewModelScope.launch { observeUserUseCase().collect { handleUserUpdate(it) } }
        loadExercises()
    }

    /**
     * Starts loading with no data, an empty header title and an unspecified color. A mini app
     * takes the bare name from CoreAppData; otherwise it comes from the argument, or an empty
     * string. part keeps its default 0, and the code reads the part getter instead.
     */
    override fun getScreenState(): ExercisesListScreenState =
        ExercisesListScreenState(
            isLoading = true,
            endReached = false,
            data = null,
            emptyView = null,
            headerData = ExerciseHeaderData("", Color.Unspecified),
            isMiniApp = coreAppData.isMiniApp,
            appExtendedName = savedStateHandle.getArgument<String>("full_course_name") ?: "",
            appExtendedNameBare = if (coreAppData.isMiniApp) coreAppData.appNameExtendedBare else savedStateHandle.getArgument<String>(
                "course_extended_name_bare"
            ) ?: "",
            courseLevel = courseLevel,
            courseColor = "",
            courseName = courseName,
            activityName = savedStateHandle.getArgument<String>("activity_name") ?: "",
            totalExercises = null,
            totalUserTakenExercises = null
        )

    override suspend fun handleAction(action: Action) {
        when (val reaction = action) {
            // Cancel only logs a screen view, for example "Speaking French B2", and leaves the
            // state as it is.
            DialogAction.cancel -> {
                val currentState = getCurrentScreenState()
                analyticsManager.logScreenView("Speaking ${currentState.courseName} ${currentState.courseLevel}", "UoeExercisesListScreen")
            }

            DialogAction.confirm -> {
                // Each reload path clears data, the empty view and endReached first; without
                // endReached = false the load would return at once.
                reduceState { copy(isLoading = true, endReached = false, data = null, emptyView = null) }
                loadExercises()
            }

            DialogAction.retry -> {
                reduceState { copy(isLoading = true, endReached = false, data = null, emptyView = null) }
                loadExercises()
            }

            DialogAction.dismiss -> {
                analyticsManager.logScreenView("Payment Congratulations", "Listening Exercises List")
                reduceState { copy(isLoading = true, endReached = false, data = null, emptyView = null) }
                // forceLoad is true for pro users, so the rating dialog then shows whatever the
                // helpers and score are.
                loadExercises(forceLoad = isUserProUseCase())
            }

            // Navigation actions only emit an effect. RefreshDynamicListAction reloads without the
            // loading flag, but after a successful load endReached is true, so it fetches nothing.
            NavigationTargetAction.openHome -> sendEffect { OnNavigateToExerciseSelection }
            ExitDialog -> sendEffect { OnNavigateToCourseSelection }
            NavigationTargetAction.openUpgradeAccount -> sendEffect { OnNavigateToUpgradeAccount }
            is RefreshDynamicListAction -> loadExercises(showLoading = false)

            is SuccessfulLogin -> {
                reduceState { copy(isLoading = true, endReached = false, data = null, emptyView = null) }
                loadExercises()
            }

            NavigationTargetAction.openSettings -> sendEffect { OnNavigateToSettings }
            is ExerciseTapped -> handleExerciseTapped(reaction)
            is UpdateExerciseDoneAction -> {
                // Marks the item with the matching id done; an id that matches nothing leaves the
                // list unchanged, and a null list stays null. The header is then rebuilt.
                reduceState { copy(data = data?.markExerciseAsDone(reaction.exerciseId)) }
                reduceState { copy(headerData = buildHeaderData()) }
            }
        }
    }

    /**
     * Read anew from the navigation arguments on every access, with an empty string when the
     * argument is absent.
     */
    val courseLevel: String get() = savedStateHandle.getArgument<String>("course_level") ?: ""
    val courseName: String get() = savedStateHandle.getArgument<String>("course_name") ?: ""

    /**
     * Built from the totals stored at call time. For level B2 and part 3 the subtitle reads
     * "Speaking B2 - Part 3" and the icon shows "3".
     */
    fun buildHeaderData(): ExerciseHeaderData {
        val currentState = getCurrentScreenState()
        return ExerciseHeaderData(
            savedStateHandle.getArgument<String>("activity_name") ?: "",
            ColorPalette.courseColor(courseName),
            currentState.totalExercises,
            currentState.totalUserTakenExercises,
            null,
            "Speaking $courseLevel - Part $part",
            icon = { Text(text = part.toString()) }
        )
    }

    val part: Int get() = savedStateHandle.getArgument<Int>("part") ?: 0

    /**
     * Keeps the fetched order, and the index names each item: the third entity of part 2 becomes
     * "Part 2 - Exercise 3". Ratings and play counts start at zero.
     */
    private fun buildExerciseItems(data: List<SpeakingExerciseBareEntity>): List<Exercise> {
        return data.mapIndexed { index, entity ->
            val user = getUserProfileUseCase()
            // The profile is fetched once per entity. With no profile nothing is locked; for a
            // non-pro user and three entities, isLocked is false, true, true.
            Exercise(
                id = entity.id,
                title = "Part ${part} - Exercise ${index + 1}",
                description = "$courseName ($courseLevel)",
                color = ColorPalette.courseColor(courseName),
                score = null,
                isDone = entity.solved,
                // Only the first exercise is free for users who are not pro
                isLocked = user != null && !user.isPro && index > 0,
                averageRating = 0f,
                ratingsCount = 0,
                timesPlayed = 0
            )
        }
    }

    private fun loadExercises(forceLoad: Boolean = false, showLoading: Boolean = true) {
        if (showLoading) reduceState { copy(isLoading = true) }
        // A successful load sets endReached, so later calls stop here until an action resets it.
        // When showLoading is true, isLoading has already been set to true.
        if (getCurrentScreenState().endReached) return
        viewModelScope.launch {
            when (val result = exerciseRepository.fetchSpeakingExercises(courseLevel, part)) {
                is AppUiResult.Success<*> -> {
                    val exercises = result.data as List<SpeakingExerciseBareEntity>
                    // data must be stored before calculateAverageScore reads currentScreenState.data below.
                    reduceState { copy(data = buildExerciseItems(exercises)) }
                    reduceState { copy(isLoading = false, endReached = true, headerData = buildHeaderData()) }
                    getCurrentScreenState().data?.let {
                        val probableScore = calculateAverageScore(it, getCurrentScreenState().totalUserTakenExercises)
                        if (!forceLoad) {
                            val exercisesWithHelpers = it.count { exercise -> exercise.helpers != null }
                            // Without forceLoad, the dialog needs at least two exercises with
                            // helpers and a score strictly above 7.5. Three helpers with 8.0 show
                            // it; three with 7.5 do not. A NaN score also returns.
                            if (exercisesWithHelpers < 2 || !(probableScore > 7.5f)) return@launch
                        }
                        sendEffect { OnShowRatingDialog }
                    }
                }

                is AppUiResult.EmptyView -> {
                    // The empty result is rebuilt from its message, call-to-action text and
                    // maintenance flag. endReached stays false, so a later load fetches again.
                    val emptyView = AppUiResult.EmptyView(result.message, result.ctaText, result.isMaintenance)
                    reduceState { copy(isLoading = false, emptyView = EmptyViewData(emptyView)) }
                }

                is AppUiResult.TriggerUiSideEffect -> {
                    // Logs the user out before sending them to settings; the screen state is not
                    // changed here.
                    logoutUserUseCase.invoke()
                    sendEffect { OnNavigateToSettings }
                }
            }
        }
    }

    private fun handleUserUpdate(user: User) {
    }

    private fun handleExerciseTapped(action: ExerciseTapped) {
        // An exercise opens only when a profile exists and the item is not locked. A locked item
        // leads to the upgrade screen; an unlocked one with no profile leads to settings.
        val shouldLaunchExercise = getUserProfileUseCase() != null && !action.exercise.locked
        when {
            shouldLaunchExercise -> sendEffect {
                OnDisplayExerciseFragment(
                    exerciseId = action.exercise.id,
                    courseLevel = courseLevel,
                    courseName = courseName,
                    activityName = savedStateHandle.getArgument<String>("activity_name") ?: "",
                    part = part
                )
            }

            action.exercise.locked -> sendEffect { OnNavigateToUpgradeAccount }
            else -> sendEffect { OnNavigateToSettings }
        }
    }

    /** The item of [exerciseId] marked done. */
    private fun List<Exercise>.markExerciseAsDone(exerciseId: Long): List<Exercise> =
        map { if (it.id == exerciseId) it.copy(isDone = true) else it }
}
