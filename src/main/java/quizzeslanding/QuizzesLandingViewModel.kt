/*
 * Holds the quizzes landing's state and turns its actions into state changes or navigation
 * effects. The first state from getScreenState is loading, with the user profile read only when
 * someone is logged in. The init block then launches loadCourses. It reads the user again, fetches
 * the courses and, on success, the user's quantities and the arcade callout, and writes everything
 * in one reduceState. ScreenShown and RetryTapped reload; CourseTapped and ArcadeTapped only send
 * effects.
 */
package quizzeslanding

import androidx.lifecycle.viewModelScope
import app.connectivity.EmptyViewData
import com.obletro.core.analytics.AnalyticsManager
import com.obletro.core.base.Action
import com.obletro.core_data.CoreAppData
import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.arcade.GetArcadeCalloutUseCase
import com.obletro.core_domain.extensions.getOrNull
import com.obletro.core_domain.user_domain.GetUserProfileUseCase
import com.obletro.core_domain.user_domain.IsUserLoggedInUseCase
import com.obletro.quizzes_domain.use_case.GetQuizzesCoursesUseCase
import com.obletro.quizzes_domain.use_case.GetUserQuizQuantitiesUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import exercise.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The quizzes tab of the main app: the quiz courses with the user's progress in each and the
 * arcade callout. Guests see the courses; a tapped course asks them to sign in first.
 */
@HiltViewModel
class QuizzesLandingViewModel @Inject constructor(
    private val getUserProfileUseCase: GetUserProfileUseCase,
    private val isUserLoggedInUseCase: IsUserLoggedInUseCase,
    private val analyticsManager: AnalyticsManager,
    private val getQuizzesCoursesUseCase: GetQuizzesCoursesUseCase,
    private val getUserQuizQuantitiesUseCase: GetUserQuizQuantitiesUseCase,
    private val getArcadeCalloutUseCase: GetArcadeCalloutUseCase,
    private val coreAppData: CoreAppData,
) : BaseViewModel<QuizzesLandingScreenState, QuizzesLandingEffect>() {

    init {
        // Loading starts as soon as the view model exists, independently of the ScreenShown that
        // the screen sends on resume.
        viewModelScope.launch { loadCourses() }
    }

    /**
     * isLoading starts true, so the content shows the loader until loadCourses writes its first
     * result.
     */
    override fun getScreenState(): QuizzesLandingScreenState = QuizzesLandingScreenState(
        isLoading = true,
        emptyView = null,
        courses = null,
        userQuantities = null,
        arcadeCallout = null,
        user = if (isUserLoggedInUseCase()) getUserProfileUseCase() else null,
    )

    override suspend fun handleAction(action: Action) {
        when (action) {
            QuizzesLandingAction.ScreenShown -> {
                // The screen view is logged on every ScreenShown, so every resume counts, not just
                // the first display.
                analyticsManager.logScreenView("Quizzes", "QuizzesLandingScreen")
                loadCourses()
            }
            QuizzesLandingAction.RetryTapped -> {
                // Unlike ScreenShown, a retry clears the empty view and shows the loader first, so
                // the retry view disappears while the courses reload.
                reduceState { copy(isLoading = true, emptyView = null) }
                loadCourses()
            }
            is QuizzesLandingAction.CourseTapped -> {
                val course = action.course
                // Login is checked when the tap happens rather than read from state.user, so a
                // sign-in since the last load is honoured.
                if (!isUserLoggedInUseCase()) {
                    sendEffect(QuizzesLandingEffect.NavigateToSignIn)
                } else {
                    sendEffect(QuizzesLandingEffect.NavigateToQuizzesList(course.level, course.color))
                }
            }
            QuizzesLandingAction.ArcadeTapped -> sendEffect(QuizzesLandingEffect.NavigateToArcade)
        }
    }

    /** Loads the courses, then the user's quantities (signed-in users only) and the arcade callout. */
    private suspend fun loadCourses() {
        // The user is read again on every load, so state.user follows sign-ins and sign-outs
        // between loads.
        val user = if (isUserLoggedInUseCase()) getUserProfileUseCase() else null
        when (val result = getQuizzesCoursesUseCase()) {
            is AppUiResult.Success -> {
                // Guests get no quantities; the state then holds null and takenInCourse shows 0
                // for every course.
                val quantities = if (user != null) getUserQuizQuantitiesUseCase().getOrNull() else null
                // The callout is fetched for guests and users alike; null hides the arcade row.
                val callout = getArcadeCalloutUseCase().getOrNull()
                reduceState {
                    copy(
                        isLoading = false,
                        emptyView = null,
                        courses = result.data,
                        userQuantities = quantities,
                        arcadeCallout = callout,
                        user = user,
                    )
                }
            }
            is AppUiResult.EmptyView -> reduceState {
                // The courses from an earlier load stay in the state, but the content shows the
                // empty view as long as it is set.
                copy(isLoading = false, emptyView = EmptyViewData(result), user = user)
            }
            is AppUiResult.TriggerUiSideEffect -> reduceState { copy(isLoading = false, user = user) }
        }
    }
}
