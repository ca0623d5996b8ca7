/*
 * Renders the quizzes landing UI with the Compose test rule under Robolectric. One test feeds
 * QuizzesLandingContent a hand-built state. The other runs QuizzesLandingScreen inside a NavHost,
 * with a view model backed by a ServerSession, and captures the back-stack entry of the quizzes
 * list route that a course tap navigates to. Each composition supplies a closed drawer state. The
 * navigation test also provides the nav controller and an ExternalNavigator through the app's
 * composition locals. The chain from hostedComposeRule carries the compose rule.
 */
package quizzeslanding

import android.app.Application
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.locals.LocalDefaults
import app.locals.LocalProviders
import app.navigation2.ExternalNavigator
import app.ui.locals.LocalDrawerState
import com.obletro.arcade_data.ArcadeRepositoryImpl
import com.obletro.arcade_data.mapper.ArcadeQuestionMapper
import com.obletro.arcade_data.mapper.TopArcadePlayerMapper
import com.obletro.core_data.exercises.SolvedExerciseMapper
import com.obletro.core_domain.arcade.GetArcadeCalloutUseCase
import com.obletro.core_domain.user_domain.GetUserProfileUseCase
import com.obletro.core_domain.user_domain.IsUserLoggedInUseCase
import com.obletro.core_domain.user_domain.User
import com.obletro.quizzes_data.QuizzesMapper
import com.obletro.quizzes_data.QuizzesRepositoryImpl
import com.obletro.quizzes_domain.entity.QuizCourseEntity
import com.obletro.quizzes_domain.entity.QuizUserQuantities
import com.obletro.quizzes_domain.use_case.GetQuizzesCoursesUseCase
import com.obletro.quizzes_domain.use_case.GetUserQuizQuantitiesUseCase
import com.obletro.testing.NoAnalytics
import com.obletro.testing.ServerSession
import com.obletro.testing.hostedComposeRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import quizzes.QuizzesList
import rating.ui.getArgument

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QuizzesLandingScreenTest {

    /**
     * This rule is not annotated itself; it runs only as part of the chain below.
     */
    private val composeRule = createComposeRule()

    @get:Rule
    val rules: RuleChain = hostedComposeRule(composeRule)

    @Test
    fun oneQuizTakenInALevelIsCountedInTheSingular() {
        val user = User(1, "u1", "token", "ann@example.org", "Ann", "", "ann", null, "google", "", "B1", "", "free", "", false, false, false)
        // The state holds one course whose level has a count of 1 in the quantities map, so the
        // label must take the singular form.
        val state = QuizzesLandingScreenState(
            false, null, listOf(QuizCourseEntity(1, "Beginner", "Everyday grammar and words", "#4CAF50")),
            QuizUserQuantities(mapOf("Beginner" to 1)), null, user,
        )
        composeRule.setContent {
            CompositionLocalProvider(LocalDrawerState provides rememberDrawerState(DrawerValue.Closed)) {
                // The empty trailing lambda drops every action, so only rendering is checked.
                QuizzesLandingContent(state) {}
            }
        }
        composeRule.onNodeWithText("1 quiz taken").assertExists()
    }

    @Test
    fun aTappedCourseOpensItsQuizzesWithItsLevelAndColour() {
        ServerSession().use { session ->
            val repository = QuizzesRepositoryImpl(
                session.context, session.service(), session.authManager, QuizzesMapper(), SolvedExerciseMapper(),
            )
            val viewModel = QuizzesLandingViewModel(
                GetUserProfileUseCase(session.authManager), IsUserLoggedInUseCase(session.authManager), NoAnalytics,
                GetQuizzesCoursesUseCase(repository), GetUserQuizQuantitiesUseCase(repository),
                GetArcadeCalloutUseCase(ArcadeRepositoryImpl(session.service(), ArcadeQuestionMapper(), TopArcadePlayerMapper(), session.authManager)),
                session.coreAppData,
            )
            // Set by the list destination's composable when navigation lands there, then read on
            // the test thread.
            var list: NavBackStackEntry? = null
            composeRule.setContent {
                val navController = rememberNavController()
                CompositionLocalProvider(
                    LocalProviders.localDefaultValue provides navController,
                    LocalDefaults.localDefaultValueB provides ExternalNavigator(LocalContext.current, "", "", "", ""),
                    LocalDrawerState provides rememberDrawerState(DrawerValue.Closed),
                ) {
                    NavHost(navController, "quizzes_root") {
                        composable("quizzes_root") { QuizzesLandingScreen(viewModel) }
                        // The route is built with brace placeholders, so NavHost registers it as a
                        // pattern with two arguments that the tap fills in.
                        composable(QuizzesList("{course_level}", "{course_color}").route) { list = it }
                    }
                }
            }

            // Waits up to 30 s for the server's courses to appear before inspecting them.
            composeRule.waitUntil(30_000) { composeRule.onAllNodesWithText("Intermediate").fetchSemanticsNodes().isNotEmpty() }
            composeRule.onNodeWithText("Tenses, phrasal verbs and collocations").assertExists()
            // Navigation within 400 ms of the view model's start is dropped (HandleActionJob).
            viewModel.lastNavigationTime -= 400
            // The reload that the screen's resume starts settles before the tap.
            composeRule.waitForIdle()
            // Tapping the course's level text triggers the navigation.
            composeRule.onNodeWithText("Intermediate").performClick()
            // A non-null entry shows that the list destination was composed.
            composeRule.waitUntil(30_000) { list != null }

            // Copies the entry's arguments Bundle into a SavedStateHandle, so the values are read
            // through the same getArgument extension.
            val arguments = SavedStateHandle(list!!.arguments!!.keySet().associateWith { list!!.arguments!!.get(it) })
            assertEquals("Intermediate", arguments.getArgument<String>("course_level"))
            // The colour does not appear in the tapped text, so it must have come from the
            // course's data through the route.
            assertEquals("#2196F3", arguments.getArgument<String>("course_color"))
        }
    }
}
