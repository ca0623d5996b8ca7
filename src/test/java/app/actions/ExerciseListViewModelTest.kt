/*
 * Loads an exercise list view model for one activity against a server session and checks its list,
 * its errors and its navigation effects. repositoryOf builds the repository on the session's
 * service and auth manager. loadedList creates the view model with a fixed saved state, then polls
 * the Robolectric main looper until loading ends. Each test opens a session, sets it up before
 * calling loadedList (a failing server, a bad token or a posted score), and closes it in finally.
 * Effects are read from effectFlow with a five-second timeout so that a missing effect fails the
 * test instead of hanging it.
 */
package app.actions

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.obletro.core_data.exercises.ExerciseUserAnswersMapper
import com.obletro.core_data.exercises.SolvedExerciseMapper
import com.obletro.core_data.user_data.UserManager
import com.obletro.core_domain.user_domain.IsUserLoggedInUseCase
import com.obletro.core_domain.user_domain.IsUserProUseCase
import com.obletro.core_domain.user_domain.LogoutUserUseCase
import com.obletro.core_domain.user_domain.ObserveUserUseCase
import com.obletro.testing.NoAnalytics
import com.obletro.testing.ServerSession
import com.obletro.use_of_english_data.AlmeNiaRepositoryImpl
import com.obletro.use_of_english_data.exercise_detail.ExerciseDetailMapper
import com.obletro.use_of_english_data.exercises_list.ExerciseBareMapper
import com.obletro.use_of_english_data.quantities.ActivitiesQuantityMapper
import com.obletro.use_of_english_data.quantities.AlmeNiaQuantityMapper
import com.obletro.use_of_english_data.quantities.UserCourseQuantityMapper
import com.obletro.use_of_english_domain.exercise_list.GetActivityExercisesFreeUseCase
import com.obletro.use_of_english_domain.exercise_list.GetActivityExercisesUseCase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExerciseListViewModelTest {

    /**
     * A loaded list shows the server's exercises, and tapping the first one asks to open it.
     */
    @Test
    fun anActivityListsItsExercisesAndATapOpensOne() = runBlocking {
        val session = ServerSession()
        try {
            // A brand-new session goes straight to loadedList with no setup, unlike the tests
            // below.
            val viewModel = loadedList(session, repositoryOf(session))

            val exercises = viewModel.getCurrentScreenState().data!!
            assertEquals("A letter from Spain", exercises.first().title)
            assertEquals("B1 Preliminary (B1)", exercises.first().description)

            viewModel.handleAction(ExerciseTappedAction(exercises.first()))
            // Idling the main looper lets the tap's work run before the effect is awaited.
            shadowOf(Looper.getMainLooper()).idle()
            // first() suspends until an effect is emitted; withTimeout throws after 5000 ms if
            // none comes. The effect carries the exercise id 5101, the level B1 and the activity
            // slug from the saved state.
            assertEquals(NavigateToExerciseEffect(5101L, "B1", "open-cloze"), withTimeout(5000) { viewModel.effectFlow.first() })
        } finally {
            session.close()
        }
    }

    /** Coming back to the list: a signed-in user's list is read with their scores, not the guests' free list. */
    @Test
    fun aSignedInUsersListShowsTheirScore() = runBlocking {
        val session = ServerSession()
        try {
            val repository = repositoryOf(session)
            // The solved exercise is posted through the same repository before the view model
            // exists, so the list loaded afterwards already includes its score of 10.
            repository.postSolvedExercise("open-cloze", 5101L, 10f, 30L, "{}")

            val exercises = loadedList(session, repository).getCurrentScreenState().data!!
            // first with a predicate throws NoSuchElementException if exercise 5101 is not in the
            // list.
            assertEquals(10f, exercises.first { it.id == 5101L }.score)
        } finally {
            session.close()
        }
    }

    /** A list the server fails to load ends with the server's error, not with an empty list. */
    @Test
    fun aFailedLoadShowsTheServersError() = runBlocking {
        val session = ServerSession()
        try {
            // Failing is switched on before the view model is created, so its very first load
            // fails.
            session.failing = true
            val state = loadedList(session, repositoryOf(session)).getCurrentScreenState()

            assertEquals(false, state.isLoading)
            assertEquals("The server failed", state.emptyView?.message)
            // A null data, rather than an empty list, tells a failed load apart from an activity
            // with no exercises.
            assertEquals(null, state.data)
        } finally {
            session.close()
        }
    }

    /** A session the server no longer takes ends in the error and its retry, signed out, with the sign-in opened. */
    @Test
    fun aSessionTheServerNoLongerTakesEndsInTheErrorAndTheSignIn() = runBlocking {
        val session = ServerSession()
        try {
            // The user keeps everything except the token, which is replaced by one the server
            // never issued.
            session.authManager.loginUser(session.authManager.getUser()!!.copy(token = "a-token-the-server-never-gave"))
            val viewModel = loadedList(session, repositoryOf(session))

            assertEquals(false, viewModel.getCurrentScreenState().isLoading)
            // The rejected session ends with the default empty view, not with the server's own
            // message.
            assertEquals(app.connectivity.EmptyViewData.DEFAULT, viewModel.getCurrentScreenState().emptyView)
            // The sign-out happens in work posted to the main looper, so the looper is idled first
            // on every round before the user is checked.
            for (i in 0 until 500) {
                shadowOf(Looper.getMainLooper()).idle()
                if (session.authManager.getUser() == null) break
                Thread.sleep(10)
            }
            // The extra sleep and idle give any work still queued after the sign-out, such as
            // sending the login effect, time to run before the checks.
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(null, session.authManager.getUser())
            assertEquals(NavigateToLoginEffect, withTimeout(5000) { viewModel.effectFlow.first() })
        } finally {
            session.close()
        }
    }

    /**
     * The mapper's SharedPreferences file has its own name, so stored user data does not mix with
     * the other tests' preferences files.
     */
    private fun repositoryOf(session: ServerSession): AlmeNiaRepositoryImpl {
        val app = RuntimeEnvironment.getApplication()
        return AlmeNiaRepositoryImpl(
            app, session.coreAppData, session.service(), session.authManager,
            ExerciseBareMapper(UserManager(app.getSharedPreferences("uoe-list-test", Context.MODE_PRIVATE))),
            ExerciseDetailMapper(), AlmeNiaQuantityMapper(), ActivitiesQuantityMapper(),
            ExerciseUserAnswersMapper(), SolvedExerciseMapper(), UserCourseQuantityMapper(),
        )
    }

    /** The PET Open Cloze list, once its first page is in. */
    private fun loadedList(session: ServerSession, repository: AlmeNiaRepositoryImpl): ExerciseListViewModel {
        // The saved state fixes the activity to open-cloze at level B1, with total_exercises
        // stored as an Int.
        val viewModel = ExerciseListViewModel(
            IsUserLoggedInUseCase(session.authManager),
            GetActivityExercisesUseCase(repository),
            GetActivityExercisesFreeUseCase(repository),
            SavedStateHandle(mapOf(
                "course_level" to "B1", "activity_slug" to "open-cloze", "course_name" to "B1 Preliminary",
                "course_color" to "#f957f0", "activity_name" to "Open Cloze", "total_exercises" to 2,
            )),
            LogoutUserUseCase(session.authManager),
            IsUserProUseCase(session.authManager),
            NoAnalytics,
            session.coreAppData,
            ObserveUserUseCase(session.authManager),
        )
        // The poll gives up after 500 rounds of at least 10 ms each and returns the view model
        // even if it is still loading, leaving the caller's assertions to report that.
        for (i in 0 until 500) {
            if (!viewModel.getCurrentScreenState().isLoading) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return viewModel
    }
}
