/*
 * Renders the course screen in Compose over an activities view model backed by a server session,
 * then checks what the screen shows. showCourse builds the repository and ActivitiesViewModel for
 * level B2. It sets the content inside WithNavigators with LocalParentActivity provided, then
 * blocks until a given text appears, waiting up to ten seconds. Tests call showCourse first and
 * only then query nodes, so every assertion runs on content that has already loaded. The compose
 * rule takes part only through the RuleChain that hostedComposeRule builds around it.
 */
package app.activities.ui

import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import locals.LocalParentActivity
import android.app.Application
import android.content.Context
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.SavedStateHandle
import com.obletro.core_data.exercises.ExerciseUserAnswersMapper
import com.obletro.core_data.exercises.SolvedExerciseMapper
import com.obletro.core_data.user_data.UserManager
import com.obletro.core_domain.user_domain.IsUserLoggedInUseCase
import com.obletro.testing.NoAnalytics
import com.obletro.testing.ServerSession
import com.obletro.testing.WithNavigators
import com.obletro.testing.hostedComposeRule
import com.obletro.use_of_english_data.AlmeNiaRepositoryImpl
import com.obletro.use_of_english_data.exercise_detail.ExerciseDetailMapper
import com.obletro.use_of_english_data.exercises_list.ExerciseBareMapper
import com.obletro.use_of_english_data.quantities.ActivitiesQuantityMapper
import com.obletro.use_of_english_data.quantities.AlmeNiaQuantityMapper
import com.obletro.use_of_english_data.quantities.UserCourseQuantityMapper
import com.obletro.use_of_english_domain.activity.GetCourseActivitiesUseCase
import com.obletro.use_of_english_domain.quantities.GetAlmeNiaQuantitiesUseCase
import com.obletro.use_of_english_domain.quantities.GetUserActivitiesQuantitiesUseCase
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CourseScreenTest {

    /**
     * The rule is not annotated itself; JUnit applies it only through the chain below, in the
     * order the chain sets.
     */
    private val composeRule = createComposeRule()

    @get:Rule
    val rules: RuleChain = hostedComposeRule(composeRule)

    /** The course screen of B2 on the session's server, shown once [shown] is on screen. */
    private fun showCourse(session: ServerSession, shown: String) {
        // The cast throws ClassCastException if the session's context is not an Application.
        val app = session.context as Application
        val repository = AlmeNiaRepositoryImpl(
            app, session.coreAppData, session.service(), session.authManager,
            ExerciseBareMapper(UserManager(app.getSharedPreferences("uoe-course-test", Context.MODE_PRIVATE))),
            ExerciseDetailMapper(), AlmeNiaQuantityMapper(), ActivitiesQuantityMapper(),
            ExerciseUserAnswersMapper(), SolvedExerciseMapper(), UserCourseQuantityMapper(),
        )
        val viewModel = ActivitiesViewModel(
            GetCourseActivitiesUseCase(repository),
            GetUserActivitiesQuantitiesUseCase(repository),
            GetAlmeNiaQuantitiesUseCase(repository),
            IsUserLoggedInUseCase(session.authManager),
            SavedStateHandle(mapOf("course_level" to "B2", "course_name" to "First", "course_color" to "#3366CC")),
            NoAnalytics,
        )
        composeRule.setContent {
            WithNavigators(app) {
                // LocalParentActivity is taken from LocalContext, so the composition must be
                // hosted by a ComponentActivity, or this cast throws.
                CompositionLocalProvider(LocalParentActivity provides LocalContext.current as ComponentActivity) { CourseScreen(viewModel) }
            }
        }
        // waitUntil throws a timeout exception after 10 000 ms, so a screen that never shows the
        // text fails here rather than at a later assertion.
        composeRule.waitUntil(10_000) { composeRule.onAllNodesWithText(shown).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun aCourseShowsTheServersActivitiesOfItsLevel() {
        // "Word Formation" is the text showCourse waits for before the checks below run.
        ServerSession().use { session ->
            showCourse(session, "Word Formation")
            composeRule.onNodeWithText("Open Cloze").assertExists()
            // Open Cloze, Multiple Choice and Word Formation hold one exercise each, Keyword Transformation two.
            assertEquals(3, composeRule.onAllNodesWithText("1 exercise").fetchSemanticsNodes().size)
            // Keyword Transformation's count of two uses the plural label.
            composeRule.onNodeWithText("2 exercises").assertExists()
        }
    }

    @Test
    fun aFailedLoadShowsTheServersErrorAndItsRetryLoadsTheActivities() {
        ServerSession().use { session ->
            session.failing = true
            // The session fails from the start, so the wait ends once the error message is on
            // screen.
            showCourse(session, "The server failed")
            // Failing is switched off before RETRY is clicked, so the reload the retry starts
            // reaches a working server.
            session.failing = false
            composeRule.onNodeWithText("RETRY").performClick()
            composeRule.waitUntil(10_000) { composeRule.onAllNodesWithText("Word Formation").fetchSemanticsNodes().isNotEmpty() }
            // The error text must be gone once the activities appear.
            composeRule.onNodeWithText("The server failed").assertDoesNotExist()
        }
    }
}
