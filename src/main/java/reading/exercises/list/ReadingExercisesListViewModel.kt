package reading.exercises.list

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.viewModelScope
import app.exercise.list.Exercise
import app.exercise.list.ExerciseHeaderData
import app.reading.data.ActivityFetcher
import app.util.calculateAverageRating
import app.util.countValues
import com.obletro.core.analytics.AnalyticsManager
import com.obletro.core.base.Action
import com.obletro.core.base.ScreenState
import com.obletro.core.extensions.toColor
import com.obletro.core_data.CoreAppData
import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.exercises.ReadingExerciseBareEntity
import com.obletro.core_domain.user_domain.GetUserProfileUseCase
import com.obletro.core_domain.user_domain.IsUserLoggedInUseCase
import com.obletro.core_domain.user_domain.IsUserProUseCase
import com.obletro.core_domain.user_domain.ObserveUserUseCase
import com.obletro.core_domain.user_domain.User
import com.obletro.reading_domain.entities.ReadingCourseActivityEntity
import com.obletro.reading_domain.entities.ReadingCourseEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import exercise.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import orchestration.ExerciseOrchestrator

@HiltViewModel
class ReadingExercisesListViewModel @Inject constructor(
    private val getReadingActivityExercisesUseCase: ActivityFetcher,
    private val isUserLoggedInUseCase: IsUserLoggedInUseCase,
    private val getUserProfileUseCase: GetUserProfileUseCase,
    private val analyticsManager: AnalyticsManager,
    private val isUserProUseCase: IsUserProUseCase,
    private val coreAppData: CoreAppData,
    private val orchestrator: ExerciseOrchestrator,
    private val observeUserUseCase: ObserveUserUseCase,
) : BaseViewModel() {

    val listState = LazyListState(0, 0)

    init {
        viewModelScope.launch {
            // drop(1) skips the first emitted user, so only later changes reload. Every reload
            // here runs as non-pro.
            observeUserUseCase().drop(1).collect {
                loadData(isUserPro = false)
            }
        }

        viewModelScope.launch {
            // Each emission reloads the list with isUserPro false, so the review prompt depends
            // only on the ratings.
            orchestrator.updateExercisesState().collect {
                loadData(isUserPro = false)
            }
        }
    }

    /**
     * Placeholder until ProductInfo supplies the real activity. Loads read the type and course
     * level from here, so an earlier fetch uses these defaults.
     */
    override fun getScreenState(): ScreenState = ReadingExercisesListScreenState(
        activity = ReadingCourseActivityEntity(
            id = 0,
            name = "",
            course = ReadingCourseEntity.FCE(),
            description = "",
            type = ReadingCourseActivityEntity.Type.MultipleQuestions,
            links = null,
        ),
        data = emptyList(),
        dataItems = emptyList(),
        headerData = ExerciseHeaderData(
            activityType = "",
            color = Color.Unspecified,
            totalCount = null,
            attemptedCount = null,
            averageRating = null,
            onInfoClick = {},
            icon = {},
        ),
        isLoading = true,
        screenError = null,
        isMiniApp = coreAppData.isMiniApp(),
        appNameExtended = coreAppData.getAppNameExtended(),
        appNameExtendedBare = coreAppData.getAppNameExtendedBare(),
        reference = "",
    )

    private suspend fun loadData(isUserPro: Boolean) {
        when (
            val result =
                getReadingActivityExercisesUseCase.fetchActivityByType(
                    exerciseType = (currentScreenState as ReadingExercisesListScreenState).activity.type,
                    levelCode = (currentScreenState as ReadingExercisesListScreenState).activity.course.level,
                )
        ) {
            is AppUiResult.Success -> {
                val isUserLoggedIn = isUserLoggedInUseCase()
                // The profile is fetched only for logged-in users. A null profile leaves every
                // item unlocked in toExerciseItems.
                val profile = if (isUserLoggedIn) getUserProfileUseCase() else null
                val items = toExerciseItems(result.data, profile)
                val exerciseType = (currentScreenState as ReadingExercisesListScreenState).activity.type.name

                reduceState(ExerciseListStateUpdater(this, items, exerciseType, result.data))
                val reviews = items.countValues()
                // The average must be above 7.5. For example, two rated items averaging 8 pass,
                // while an average of exactly 7.5 does not.
                val average = items.calculateAverageRating(reviews)
                // Without a completed payment, the prompt needs at least two rated exercises and a high average.
                if (isUserPro || (items.count { it.userRating != null } >= 2 && average > 7.5f)) {
                    emitAction { ShowReviewDialog }
                }
            }
            is AppUiResult.EmptyView -> {
                reduceState {
                    (it as ReadingExercisesListScreenState).copy(
                        screenError = AppUiResult.EmptyView(result.message, result.ctaText, result.isMaintenance),
                    )
                }
            }
            is AppUiResult.TriggerUiSideEffect -> {
                result.uiSideEffect
            }
        }
    }

    /**
     * For a profile that is not pro, only the first exercise stays unlocked, so three items give
     * isPro false, true, true. With no profile, all stay false.
     */
    private fun toExerciseItems(data: List<ReadingExerciseBareEntity>, profile: User?) =
        data.mapIndexedTo(ArrayList<Exercise>(data.size)) { index, exercise ->
            Exercise(
                id = exercise.id,
                title = exercise.title,
                descriptor = "${exercise.timesRated} ratings",
                backgroundColor = (currentScreenState as ReadingExercisesListScreenState).activity.course.backgroundColor.toColor(),
                userRating = exercise.userMark,
                isPro = profile?.isPro() == false && index >= 1,
                exportedUserRating = exercise.averageRating,
                rateTimes = exercise.timesRated,
                timesPlayed = exercise.userTimesPlayed ?: 0,
            )
        }

    override suspend fun handleAction(action: Action) {
        when (val readingAction = action as ReadingExercisesListAction) {
            is AnswerQuizAction -> emitAction { NavigateBack }
            is QuizActions -> emitAction {
                NavigateToExercise(readingAction, (currentScreenState as ReadingExercisesListScreenState).activity)
            }
            PaymentAction.Retry -> {
                // Loading is shown and the old error cleared before the reload starts. loadData
                // runs in its own coroutine, so this returns at once.
                reduceState { (it as ReadingExercisesListScreenState).copy(isLoading = true, screenError = null) }
                viewModelScope.launch {
                    loadData(isUserPro = false)
                }
            }
            is ProductInfo -> reduceState {
                (it as ReadingExercisesListScreenState).copy(activity = readingAction.activity)
            }
            is MenuItemAction -> {
                reduceState { (it as ReadingExercisesListScreenState).copy(isLoading = true, screenError = null) }
                viewModelScope.launch {
                    loadData(isUserPro = false)
                }
            }
            PaymentAction.PaymentCompleted -> {
                analyticsManager.logEvent(
                    name = "Payment Congratulations",
                    screenName = "Reading Exercises List",
                )
                reduceState { (it as ReadingExercisesListScreenState).copy(isLoading = true) }
                // The pro status is awaited before the reload, so the review-dialog check uses the
                // status after payment.
                val isPro = isUserProUseCase()
                viewModelScope.launch { loadData(isPro) }
            }
            PaymentAction.ScreenViewed -> {
                (currentScreenState as ReadingExercisesListScreenState).activity.let { activity ->
                    analyticsManager.logEvent(
                        name = "Reading ${activity.course.name} ${activity.name}",
                        screenName = "ReadingExercisesListScreen",
                    )
                }
            }
        }
    }

    companion object {
        /**
         * totalCount counts every item. attemptedCount and the average both use the same
         * countValues result.
         */
        fun buildState(items: ArrayList<Exercise>, name: String, color: Color): ExerciseHeaderData {
            val counted = items.countValues()
            return ExerciseHeaderData(
                activityType = name,
                color = color,
                totalCount = items.size,
                attemptedCount = counted,
                averageRating = items.calculateAverageRating(counted),
            )
        }
    }
}
