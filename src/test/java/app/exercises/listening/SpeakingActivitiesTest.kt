/*
 * Runs the speaking screens under Robolectric against a ServerSession test server. Each test
 * builds a SpeakingDataFetcher over a real repository bound to the session, creates a view model
 * from saved-state arguments, and polls until its first load ends. It then either renders the
 * screen with Compose and taps it, or reads the view model's state directly. The last test starts
 * with the server failing and checks that a retry action loads the list.
 */
package app.exercises.listening

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.compose.rememberNavController
import com.obletro.core_domain.user_domain.GetUserProfileUseCase
import com.obletro.core_domain.user_domain.IsUserLoggedInUseCase
import com.obletro.core_domain.user_domain.IsUserProUseCase
import com.obletro.core_domain.user_domain.LogoutUserUseCase
import com.obletro.core_domain.user_domain.ObserveUserUseCase
import com.obletro.speaking_data.SpeakingExerciseMapper
import com.obletro.testing.NoAnalytics
import com.obletro.testing.ServerSession
import com.obletro.testing.hostedComposeRule
import locals.LocalNavController
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import repository.SpeakingRepositoryImpl
import speaking.SpeakingDataFetcher

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SpeakingActivitiesTest {

    /**
     * Not a rule on its own: JUnit runs it only through the chain below.
     */
    private val composeRule = createAndroidComposeRule<ComponentActivity>()

    /**
     * hostedComposeRule wraps composeRule, so the chain decides the order in which the compose
     * rule starts relative to whatever it hosts.
     */
    @get:Rule
    val rules: RuleChain = hostedComposeRule(composeRule)

    /**
     * Every test uses this wiring. The repository uses the session's service, auth manager and app
     * data, and the logged-in check reads the same auth manager, so the fetcher sees the session's
     * user.
     */
    private fun fetcherOf(session: ServerSession) = SpeakingDataFetcher(
        SpeakingRepositoryImpl(session.service(), SpeakingExerciseMapper(), session.authManager, session.coreAppData),
        IsUserLoggedInUseCase(session.authManager),
    )

    /**
     * Polls for at most 10 seconds. Each round idles the main looper so that work posted to it
     * runs, then sleeps 20 ms so background calls can progress. On timeout it returns without
     * failing, and the caller's assertions report the problem.
     */
    private fun awaitLoaded(loading: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (loading() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun theCourseActivitiesShowAndATappedOneOpens() {
        ServerSession().use { session ->
            val viewModel = SpeakingActivitiesViewModel(
                fetcherOf(session), SavedStateHandle(mapOf("course_level" to "B1", "course_name" to "PET")), NoAnalytics,
            )
            // Waiting before setContent means the first composition already shows the loaded
            // activities.
            awaitLoaded { viewModel.getCurrentScreenState().isLoading }
            composeRule.setContent {
                // The scaffold gets a plain state value and sends every user action back through
                // dispatchAction, so a tap becomes an effect on the view model.
                SpeakingActivitiesScaffold(viewModel.getStateFlow().collectAsState().value) { viewModel.dispatchAction(it) }
            }

            // These four names come from the test server's course data for B1 PET.
            for (name in listOf("General questions", "Photograph description", "Paired discussion", "Final discussion")) {
                composeRule.onNodeWithText(name).assertExists()
            }
            composeRule.onNodeWithText("Paired discussion").performClick()
            // Lets the tap's action reach the view model before the channel is read, because
            // tryReceive does not wait.
            composeRule.waitForIdle()
            // If no effect was sent, getOrNull gives null and the cast fails the test. A different
            // effect type fails it the same way.
            val effect = viewModel.effectChannel.tryReceive().getOrNull() as OnActivityTapped
            // Level and course come from the SavedStateHandle and the activity name from the
            // tapped card. The effect needs the current screen state to build the destination.
            assertEquals(SpeakingExercisesList("B1", "PET", "Paired discussion", "", "", 3),
                effect.toExercisesList(viewModel.getCurrentScreenState()))
        }
    }

    @Test
    fun anExerciseShowsItsQuestions() {
        // The exercise view model also takes its own SharedPreferences file, so its stored values
        // stay separate from the other tests'.
        ServerSession().use { session ->
            val viewModel = SpeakingExerciseViewModel(
                fetcherOf(session),
                SavedStateHandle(mapOf("exercise_id" to 101L, "course_level" to "B1", "activity_name" to "General questions")),
                session.context.getSharedPreferences("speaking-exercise", Context.MODE_PRIVATE),
            )
            awaitLoaded { viewModel.getCurrentScreenState().isLoading }
            // Its nav host's list below is told when the exercise is done.
            composeRule.setContent { CompositionLocalProvider(LocalNavController provides rememberNavController()) { SpeakingExerciseScreen(viewModel) } }

            composeRule.onNodeWithText("General questions").assertExists()
            // Questions are shown as bulleted lines, so the searched text includes the bullet
            // character and the space after it.
            composeRule.onNodeWithText("\u2022 Where do you live?").assertExists()
        }
    }

    @Test
    fun onlyTheFirstExerciseOfAnActivityIsOpenWithoutPro() {
        ServerSession().use { session ->
            val auth = session.authManager
            // Profile, logout, Pro and observe-user use cases all read the same session auth
            // manager, so locking follows that one user.
            val viewModel = ExercisesListViewModel(
                fetcherOf(session), GetUserProfileUseCase(auth),
                SavedStateHandle(mapOf("course_level" to "B1", "course_name" to "PET", "part" to 1)), NoAnalytics,
                LogoutUserUseCase(auth), IsUserProUseCase(auth), session.coreAppData, ObserveUserUseCase(auth),
            )
            awaitLoaded { viewModel.getCurrentScreenState().isLoading }

            val exercises = viewModel.getCurrentScreenState().data.orEmpty()
            assertEquals(listOf("Part 1 - Exercise 1", "Part 1 - Exercise 2"), exercises.map { it.title })
            // Only the first exercise is unlocked, matching the test name for a user without Pro.
            assertEquals(listOf(false, true), exercises.map { it.isLocked })
        }
    }

    @Test
    fun aRetryAfterAFailedLoadShowsTheExercises() {
        ServerSession().use { session ->
            val auth = session.authManager
            // Set before the view model is built, so the load it starts on creation fails.
            session.failing = true
            val viewModel = ExercisesListViewModel(
                fetcherOf(session), GetUserProfileUseCase(auth),
                SavedStateHandle(mapOf("course_level" to "B1", "course_name" to "PET", "part" to 1)), NoAnalytics,
                LogoutUserUseCase(auth), IsUserProUseCase(auth), session.coreAppData, ObserveUserUseCase(auth),
            )
            // Waits for the failed load to end, so the retry below does not overlap it.
            awaitLoaded { viewModel.getCurrentScreenState().isLoading }

            session.failing = false
            // handleAction suspends, so runBlocking keeps the test from moving on before the retry
            // is dispatched.
            runBlocking { viewModel.handleAction(DialogAction.retry) }
            awaitLoaded { viewModel.getCurrentScreenState().isLoading }
            // Checked explicitly because the wait above returns quietly on timeout.
            assertEquals(false, viewModel.getCurrentScreenState().isLoading)
            assertEquals(listOf("Part 1 - Exercise 1", "Part 1 - Exercise 2"), viewModel.getCurrentScreenState().data.orEmpty().map { it.title })
        }
    }
}
