package app.evnonix.ui

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.dp
import androidx.test.core.app.ApplicationProvider
import app.scaffold.ScaffoldContentLambda
import com.obletro.core_domain.user_domain.User
import androidx.compose.ui.platform.LocalContext
import locals.LocalParentActivity
import android.app.Application
import android.content.Context
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performSemanticsAction
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.obletro.core_data.exercises.ExerciseUserAnswersMapper
import com.obletro.core_data.exercises.SolvedExerciseMapper
import com.obletro.core_data.user_data.UserManager
import com.obletro.core_domain.user_domain.GetUserProfileUseCase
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
import com.obletro.use_of_english_domain.course.GetCoursesUseCase
import com.obletro.use_of_english_domain.quantities.GetAlmeNiaQuantitiesUseCase
import com.obletro.use_of_english_domain.quantities.GetUserCourseQuantitiesUseCase
import locals.LocalDrawerState
import locals.LocalNavController
import locals.LocalTheme
import app.settings.ThemeRepository
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EvnoNixScreenTest {

    private val composeRule = createComposeRule()

    @get:Rule
    val rules: RuleChain = hostedComposeRule(composeRule)

    /** The courses screen on the replacement server's data, in a nav host with a stand-in for the course activities. */
    private fun showCourses(session: ServerSession, shown: String = "FCE") {
        // The repository and view model are rebuilt on each call, so every test starts with a
        // fresh load.
        val app = session.context as Application
        val repository = AlmeNiaRepositoryImpl(
            app, session.coreAppData, session.service(), session.authManager,
            ExerciseBareMapper(UserManager(app.getSharedPreferences("uoe-courses-test", Context.MODE_PRIVATE))),
            ExerciseDetailMapper(), AlmeNiaQuantityMapper(), ActivitiesQuantityMapper(),
            ExerciseUserAnswersMapper(), SolvedExerciseMapper(), UserCourseQuantityMapper(),
        )
        val viewModel = AlmeNiaViewModel(
            GetCoursesUseCase(repository), GetAlmeNiaQuantitiesUseCase(repository),
            GetUserCourseQuantitiesUseCase(repository), GetUserProfileUseCase(session.authManager),
            IsUserLoggedInUseCase(session.authManager), NoAnalytics,
        )
        // Any earlier setContent in the same test would have to be avoided, since the rule allows
        // only one.
        composeRule.setContent {
            WithNavigators(app) {
                CompositionLocalProvider(
                    LocalDrawerState provides rememberDrawerState(DrawerValue.Closed),
                    LocalParentActivity provides LocalContext.current as ComponentActivity,
                    LocalTheme provides ThemeRepository(app.getSharedPreferences("uoe-courses-theme", Context.MODE_PRIVATE)),
                ) {
                    // The host takes its controller from LocalNavController, so it is the same
                    // controller the screen reads to navigate.
                    NavHost(LocalNavController.current, "courses") {
                        composable("courses") { EvnoNixScreen(viewModel) }
                        composable(UoeCourseActivities.ROUTE) { entry ->
                            Text("activities of " + entry.arguments?.getString("course_level") + " " + entry.arguments?.getString("course_color"))
                        }
                    }
                }
            }
        }

        // Waits up to ten seconds for the given text; failing tests pass the error message in
        // place of a course name.
        composeRule.waitUntil(10_000) { composeRule.onAllNodesWithText(shown).fetchSemanticsNodes().isNotEmpty() }
        // A navigation action within 400 ms of the view model's creation is dropped.
        Thread.sleep(500)
    }

    @Test
    fun theCoursesShowAndATapOpensTheCoursesActivities() {
        ServerSession().use { session ->
            showCourses(session)
            // Tapping a course navigates with its level and color as route arguments.
            composeRule.onNodeWithText("PET").performClick()
            composeRule.waitUntil(10_000) {
                composeRule.onAllNodesWithText("activities of B1 #f963f1ff").fetchSemanticsNodes().isNotEmpty()
            }
        }
    }

    /** The callout under the courses shows the level test or the AI app, by chance; a tap opens the one it shows. */
    @Test
    fun theCalloutOpensTheLevelTestOrTheAiApp() {
        ServerSession().use { session ->
            showCourses(session)
            // Reads which card the random choice drew, so the expected activity follows from it.
            val levelTest = composeRule.onAllNodesWithText("Level test").fetchSemanticsNodes().isNotEmpty()
            // The level test's card takes the tap (the deepest clickable around its title); the AI card's is its Open.
            val label = if (levelTest) "Level test" else "Open"
            // Matches the clickable nodes that show the label or contain it, and takes the last of
            // them.
            composeRule.onAllNodes(hasClickAction() and (hasText(label) or hasAnyDescendant(hasText(label))))
                .onLast().performSemanticsAction(SemanticsActions.OnClick)
            // Lets the click finish before the started intent is read.
            composeRule.waitForIdle()
            // The safe calls below turn a missing intent into a null class name and a failed
            // comparison.
            val started = shadowOf(session.context as Application).nextStartedActivity
            assertEquals(
                if (levelTest) "com.obletro.level_test.presentation.LevelTestActivity" else "com.obletro.ai.AiActivity",
                started?.component?.className,
            )
        }
    }

    @Test
    fun aFailedLoadShowsTheServersErrorAndItsRetryLoadsTheCourses() {
        ServerSession().use { session ->
            session.failing = true
            // The wait inside showCourses now targets the error text, which shows the failed load
            // was drawn.
            showCourses(session, shown = "The server failed")
            composeRule.onNodeWithText("FCE").assertDoesNotExist()
            // Cleared before Retry is tapped, so the reload sent by the tap succeeds.
            session.failing = false
            composeRule.onNodeWithText("RETRY").performClick()
            composeRule.waitUntil(10_000) { composeRule.onAllNodesWithText("FCE").fetchSemanticsNodes().isNotEmpty() }
            // The error text is gone once the courses have loaded.
            composeRule.onNodeWithText("The server failed").assertDoesNotExist()
        }
    }

    /** The level test's call-out under the courses (one of two that the screen shows by chance) names the user's level. */
    @Test
    fun theLevelTestCalloutNamesTheUsersLevel() {
        // No server session is used here; the state is built by hand.
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The user's level field is A2, and the asserted sentence names that level and the one
        // above it.
        val user = User(1, "u1", "t", "ann@example.com", "Ann", "Lee", "ann", null, "email", "2026-01-01", "A2", "", "", "", false, false, false)
        // A fixed state with the user set and an empty list, given straight to the content.
        val state = AlmeNiaScreenState(false, false, user, emptyList(), null, null, null)
        // Each increment changes the key below, which throws the content away and draws it afresh,
        // so the random choice is made again.
        val drawn = mutableStateOf(0)
        composeRule.setContent {
            WithNavigators(app) {
                CompositionLocalProvider(
                    LocalParentActivity provides LocalContext.current as ComponentActivity,
                    LocalTheme provides ThemeRepository(app.getSharedPreferences("uoe-courses-theme", Context.MODE_PRIVATE)),
                ) {
                    // Draws the content lambda directly with no padding and a do-nothing callback,
                    // without a view model.
                    key(drawn.value) { ScaffoldContentLambda(state, {}, rememberScrollState(), 0).invoke(PaddingValues(0.dp), currentComposer, 0) }
                }
            }
        }
        // Drawn anew until the chance falls on the level test's card.
        for (i in 0 until 60) {
            // Stops redrawing as soon as the level test's card is present; after 60 tries without
            // it, the assertion below fails.
            if (composeRule.onAllNodesWithText("Level test").fetchSemanticsNodes().isNotEmpty()) break
            drawn.value++
            composeRule.waitForIdle()
        }
        // The card's text depends on the level in the hand-built user.
        composeRule.onNodeWithText("Your english level is somewhere between A2 (Elementary) and B1 (Intermediate)").assertExists()
    }
}

