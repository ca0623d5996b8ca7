/*
 * Runs the reading exercises list screen: it fetches one activity's exercises by the current
 * activity's type and course slug, maps them to rows, and publishes state changes and one-off
 * navigation effects. Reloads start from later user changes, retry, login, score updates and
 * completed payments, each launched in viewModelScope. The activity only arrives through
 * ProductInfo, and every load reads type and slug from current state, so a load that runs earlier
 * uses the defaults from getScreenState. A successful load may also send a review request.
 */
package reading.exercises.list

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.viewModelScope
import app.exercise.list.Exercise
import app.exercise.list.ExerciseHeaderData
import app.reading.data.ActivityFetcher
import app.connectivity.EmptyViewData
import app.util.calculateAverageRating
import app.util.countValues
import com.obletro.core.analytics.AnalyticsManager
import com.obletro.core.base.Action
import com.obletro.core.base.ScreenState
import com.obletro.core.extensions.toColor
import com.obletro.core_data.CoreAppData
import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.app_ui_result.AppUiSideEffect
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
    internal val orchestrator: ExerciseOrchestrator,
    private val observeUserUseCase: ObserveUserUseCase,
) : BaseViewModel<ReadingExercisesListScreenState, ImageState>() {

    /**
     * Kept in the view model so the list's scroll position, starting at the first item with no
     * offset, outlives the composable that shows it.
     */
    val listState = LazyListState(0, 0)

    init {
        viewModelScope.launch {
            // drop(1) skips the flow's first value, so only later user changes trigger a reload.
            observeUserUseCase().drop(1).collect {
                loadData(isUserPro = false)
            }
        }

        viewModelScope.launch {
            // Each emission reloads the list with isUserPro false, so the review prompt depends
            // only on the ratings. The activity the reading screens selected comes first as the
            // list's own (ProductInfo).
            ExercisesCollector(this@ReadingExercisesListViewModel).collectExercises()
        }
    }

    /**
     * Placeholder until the orchestrator supplies the real activity. Loads read the type and course
     * level from here, so an earlier fetch uses these defaults.
     */
    fun isUserLoggedIn(): Boolean = isUserLoggedInUseCase()

    /**
     * Initial state: isLoading starts true and the activity is a default with id 0 and an empty
     * slug until ProductInfo replaces it.
     */
    override fun getScreenState(): ReadingExercisesListScreenState = ReadingExercisesListScreenState(
        activity = ReadingCourseActivityEntity(
            id = 0,
            name = "",
            course = ReadingCourseEntity.FCE(),
            slug = "",
            type = ReadingCourseActivityEntity.Type.MultipleQuestions,
            quantities = null,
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
        emptyView = null,
        isMiniApp = coreAppData.isMiniApp,
        appExtendedName = coreAppData.appNameExtended,
        appExtendedNameBare = coreAppData.appNameExtendedBare,
        topBarTitle = "",
    )

    /**
     * Callers launch this in viewModelScope because it suspends on the fetch and profile calls;
     * each of the three result kinds ends with isLoading false.
     */
    internal suspend fun loadData(isUserPro: Boolean) {
        when (
            val result =
                getReadingActivityExercisesUseCase.fetchActivityByType(
                    type = getCurrentScreenState().activity.type,
                    slugOrCode = getCurrentScreenState().activity.course.slug,
                )
        ) {
            is AppUiResult.Success -> {
                val isUserLoggedIn = isUserLoggedInUseCase()
                // A null profile (signed out) means no row is marked isPro, since profile?.isPro
                // == false is then false.
                val profile = if (isUserLoggedIn) getUserProfileUseCase() else null
                val items = toExerciseItems(result.data, profile)
                val exerciseType = getCurrentScreenState().activity.type.name

                // The rows are built once and handed to the updater, and the same list is then
                // reused for the review check below.
                reduceState(ExerciseListStateUpdater(this, items, exerciseType, result.data))
                val reviews = items.countValues()
                // The count from countValues is passed in so the average is taken over the same
                // counted rows the header uses.
                val average = items.calculateAverageRating(reviews)
                // Without a completed payment, the prompt needs at least two rated exercises and a high average.
                if (isUserPro || (items.count { it.score != null } >= 2 && average > 7.5f)) {
                    sendEffect { RequestReview }
                }
            }
            is AppUiResult.EmptyView -> {
                reduceState {
                    copy(
                        isLoading = false,
                        emptyView = EmptyViewData(AppUiResult.EmptyView(result.message, result.ctaText, result.isMaintenance)),
                    )
                }
            }
            is AppUiResult.TriggerUiSideEffect -> {
                // Loading is cleared before navigating away, leaving the list with neither data
                // nor an empty view.
                reduceState { copy(isLoading = false) }
                sendEffect {
                    // Each of the two side effects maps to exactly one navigation effect.
                    when (result.uiSideEffect) {
                        AppUiSideEffect.ReLogin -> NavigateToSignIn
                        AppUiSideEffect.ShowPayment -> NavigateToPayment
                    }
                }
            }
        }
    }

    /**
     * For a non-pro profile and three exercises, rows at index 1 and 2 get isPro true and the
     * first stays free; missing averageRating becomes 0f, missing userTimesPlayed becomes 0, and
     * 12 ratings gives the descriptor "12 ratings".
     */
    private fun toExerciseItems(data: List<ReadingExerciseBareEntity>, profile: User?) =
        data.mapIndexedTo(ArrayList<Exercise>(data.size)) { index, exercise ->
            Exercise(
                id = exercise.id,
                title = exercise.title,
                descriptor = "${exercise.timesRated} ratings",
                backgroundColor = getCurrentScreenState().activity.course.backgroundColor.toColor(),
                userRating = exercise.userAverageRating,
                isPro = profile?.isPro == false && index >= 1,
                exportedUserRating = exercise.averageRating ?: 0f,
                rateTimes = exercise.timesRated,
                timesPlayed = exercise.userTimesPlayed ?: 0,
            )
        }

    /** Opens the tapped row's exercise, looked up in the loaded data by its id. */
    @Suppress("FunctionName")
    private fun NavigateToExercise(action: ExerciseTapped, activity: ReadingCourseActivityEntity) =
        OnDisplayExerciseFragment(getCurrentScreenState().data.first { it.id == action.exerciseData.id }, activity)

    override suspend fun handleAction(action: Action) {
        // The cast throws for any action that is not a ReadingExercisesListAction.
        when (val readingAction = action as ReadingExercisesListAction) {
            BackTapped -> sendEffect { NavigateBack }
            // Signed-out users sign in first and a locked exercise leads to the payment screen.
            is ExerciseTapped -> sendEffect {
                val state = getCurrentScreenState()
                when {
                    // Login is checked before the lock, so a signed-out user tapping a locked row
                    // is sent to sign-in, not payment.
                    !isUserLoggedInUseCase() -> NavigateToSignIn
                    readingAction.exerciseData.isLocked -> NavigateToPayment
                    else -> NavigateToExercise(readingAction, state.activity)
                }
            }
            RetryTapped -> {
                // Loading is shown and the empty view removed at once, before the reload is
                // launched, so handleAction returns without waiting for the fetch.
                reduceState { copy(isLoading = true, emptyView = null) }
                viewModelScope.launch {
                    loadData(isUserPro = false)
                }
            }
            is ProductInfo -> reduceState {
                copy(activity = readingAction.activity)
            }
            is SuccessfulLogin, is UpdateExerciseScore -> {
                // Same reload path as retry; these loads pass isUserPro false, so the review
                // prompt depends only on the ratings.
                reduceState { copy(isLoading = true, emptyView = null) }
                viewModelScope.launch {
                    loadData(isUserPro = false)
                }
            }
            PaymentCompleted -> {
                analyticsManager.logScreenView(
                    "Payment Congratulations",
                    "Reading Exercises List",
                )
                // Unlike retry, the empty view is left in place until the load replaces the state.
                reduceState { copy(isLoading = true) }
                // The pro flag is read once, before launching, and passed in; when true, the
                // review request is sent after any successful load, whatever the ratings.
                val isPro = isUserProUseCase()
                viewModelScope.launch { loadData(isPro) }
            }
            ScreenViewed -> {
                // The logged screen name joins the current course name and activity name, so it
                // reflects the activity set by ProductInfo, or the defaults before it.
                getCurrentScreenState().activity.let { activity ->
                    analyticsManager.logScreenView(
                        "Reading ${activity.course.name} ${activity.name}",
                        "ReadingExercisesListScreen",
                    )
                }
            }
        }
    }

    companion object {
        /**
         * In the companion so the state updater can build the header without a view model
         * instance; totalCount is every row, while attemptedCount and the average use the counted
         * rows.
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
