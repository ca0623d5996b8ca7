/*
 * Tests a level's quizzes list view model against the test server: its load, the effects a tapped
 * quiz sends, and how it handles a session the server rejects. beginnerQuizzesList builds the view
 * model with real repositories and use cases over one session, with the level and color passed in
 * as saved state, as its screen supplies them, and it is shared with the route test in this
 * package. loadedViewModel advances the main looper's clock in steps until loading ends, so
 * delayed main-thread tasks also run. Effects are read with tryReceive after idling, so an effect
 * still in flight shows up as null.
 */
package app.dashboard

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.obletro.arcade_data.ArcadeRepositoryImpl
import com.obletro.arcade_data.mapper.ArcadeQuestionMapper
import com.obletro.arcade_data.mapper.TopArcadePlayerMapper
import com.obletro.core_data.exercises.SolvedExerciseMapper
import com.obletro.core_domain.arcade.GetArcadeCalloutUseCase
import com.obletro.core_domain.user_domain.GetUserProfileUseCase
import com.obletro.core_domain.user_domain.IsUserLoggedInUseCase
import com.obletro.core_domain.user_domain.IsUserProUseCase
import com.obletro.core_domain.user_domain.ObserveUserUseCase
import com.obletro.quizzes_data.QuizzesMapper
import com.obletro.quizzes_data.QuizzesRepositoryImpl
import com.obletro.quizzes_domain.use_case.GetQuizzesUseCase
import com.obletro.testing.NoAnalytics
import com.obletro.testing.ServerSession
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QuizzesListViewModelTest {

    @Test
    fun aLevelsQuizzesLoadAndATappedQuizOpensOrIsLocked() = runBlocking {
        ServerSession().use { session ->
            val viewModel = loadedViewModel(session)
            // The list is read once; later taps do not reload it.
            val quizzes = viewModel.getCurrentScreenState().quizzes
            assertEquals(listOf(11L, 12L), quizzes.map { it.id })

            // The tapped quiz is sent as an action, and its effect reaches the channel only after
            // the main looper runs.
            viewModel.handleAction(QuizTapped(quizzes[0]))
            shadowOf(Looper.getMainLooper()).idle()
            // The effect carries the quiz id, the level's display name, the color passed in as
            // saved state, and a final number.
            assertEquals(DisplayQuiz(11L, "Beginner", "#2E9E5B", 1), viewModel.effectChannel.tryReceive().getOrNull())

            // The Pro quiz is locked for a user who is not Pro: a tap offers the plans.
            assertEquals(listOf(false, true), quizzes.map { it.isBlocked })
            viewModel.handleAction(QuizTapped(quizzes[1]))
            shadowOf(Looper.getMainLooper()).idle()
            // The effect is an object, so equality checks only its type.
            assertEquals(ShowLockedContent, viewModel.effectChannel.tryReceive().getOrNull())
        }
    }

    @Test
    fun anExpiredSessionStopsLoadingAndAsksForSignIn() = runBlocking {
        ServerSession().use { session ->
            // The server no longer knows the session's token, so it answers 401 and refuses the refresh.
            session.authManager.loginUser(session.authManager.getUser()!!.copy(token = "expired-token"))
            val viewModel = loadedViewModel(session)
            // One more idle lets the effect sent after the failed load reach the channel.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(false, viewModel.getCurrentScreenState().isLoading)
            // After a 401 the view model stops loading and asks for sign-in, instead of staying in
            // its loading state.
            assertEquals(NavigateToLogin, viewModel.effectChannel.tryReceive().getOrNull())
        }
    }

    /** The beginner level's list as its screen opens it, once it has loaded. */
    private fun loadedViewModel(session: ServerSession): QuizzesListViewModel {
        // Up to 300 rounds, each moving the looper clock forward by 100 ms and then sleeping 10 ms
        // of real time, so delays inside the view model and the server's real replies can both
        // finish.
        val viewModel = beginnerQuizzesList(session)
        for (i in 0 until 300) {
            if (!viewModel.getCurrentScreenState().isLoading) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        return viewModel
    }
}

/** The beginner level's quizzes list on the session's server, as its screen makes it. */
internal fun beginnerQuizzesList(session: ServerSession): QuizzesListViewModel {
    // Repository calls go through the session's service and auth manager, so the quizzes come from
    // this session's server and the user's token.
    val repository = QuizzesRepositoryImpl(
        session.context, session.service(), session.authManager, QuizzesMapper(), SolvedExerciseMapper(),
    )
    // One instance is shared by the view model and GetQuizzesUseCase, so both judge sign-in
    // through the same auth manager.
    val loggedIn = IsUserLoggedInUseCase(session.authManager)
    // The saved state's keys stand in for the route arguments; the color given here is the one the
    // DisplayQuiz effect carries.
    return QuizzesListViewModel(
        SavedStateHandle(mapOf("course_level" to "beginner", "course_color" to "#2E9E5B")),
        IsUserProUseCase(session.authManager), loggedIn, GetUserProfileUseCase(session.authManager), NoAnalytics,
        GetQuizzesUseCase(repository, loggedIn),
        GetArcadeCalloutUseCase(ArcadeRepositoryImpl(session.service(), ArcadeQuestionMapper(), TopArcadePlayerMapper(), session.authManager)),
        session.coreAppData, ObserveUserUseCase(session.authManager),
    )
}
