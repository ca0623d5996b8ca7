/*
 * Drives the reading exercise list's view model against a live ServerSession, using the real
 * repository, use cases and a ReadingOrchestrator. Each test selects the Signs activity on the
 * orchestrator and pumps Robolectric's main looper until the screen state stops loading. It then
 * checks the listed items, their lock flags and the one-shot effects read from effectFlow. The
 * review test changes global state in TestStore and the session's stored scores, so it restores
 * the store in its finally block. Every test closes its session in finally, so a failed assertion
 * still releases it.
 */
package reading.exercises.list

import android.app.Application
import android.os.Looper
import app.reading.cache.ReadingRepositoryImpl
import app.reading.data.ActivityFetcher
import com.obletro.core_data.exercises.ExerciseUserAnswersMapper
import com.obletro.core_data.exercises.SolvedExerciseMapper
import com.obletro.core_domain.user_domain.GetUserProfileUseCase
import com.obletro.core_domain.user_domain.IsUserLoggedInUseCase
import com.obletro.core_domain.user_domain.IsUserProUseCase
import com.obletro.core_domain.user_domain.ObserveUserUseCase
import com.obletro.reading_data.ReadingMapper
import com.obletro.reading_domain.entities.ReadingCourseActivityEntity
import com.obletro.reading_domain.entities.ReadingCourseEntity
import com.obletro.testing.NoAnalytics
import com.obletro.testing.ServerSession
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import com.obletro.core_data.user_data.UserMapper
import com.obletro.payments_data.PaymentsMapper
import com.obletro.payments_data.PaymentsRepositoryImpl
import stubs.store.TestStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import reading.orchestrator.ReadingOrchestrator

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReadingExercisesListViewModelTest {

    @Test
    fun theSelectedActivityListsItsExercisesAndATapOpensOne() = runBlocking {
        // Created outside the try so the finally block can always close it; if the constructor
        // throws there is nothing to close.
        val session = ServerSession()
        try {
            // The repository and the view model share the session's authManager and coreAppData,
            // so the list is loaded for the session's signed-in user.
            val repository = ReadingRepositoryImpl(
                session.service(), ReadingMapper(), session.authManager, ExerciseUserAnswersMapper(), SolvedExerciseMapper(), session.coreAppData,
            )
            // The view model learns which activity to list from this orchestrator, so the
            // selection below must be made on this same instance.
            val orchestrator = ReadingOrchestrator()
            val viewModel = ReadingExercisesListViewModel(
                ActivityFetcher(repository, IsUserLoggedInUseCase(session.authManager)),
                IsUserLoggedInUseCase(session.authManager),
                GetUserProfileUseCase(session.authManager),
                NoAnalytics,
                IsUserProUseCase(session.authManager),
                session.coreAppData,
                orchestrator,
                ObserveUserUseCase(session.authManager),
            )
            // Activity 401 of the PET course; the tap's result below checks that its first
            // exercise has id 40101.
            val signs = ReadingCourseActivityEntity(401L, "Signs", ReadingCourseEntity.PET(), "signs", ReadingCourseActivityEntity.Type.Signs, null)
            // The loop below waits for the load that follows this selection.
            orchestrator.selectedActivity.value = signs
            // Waits at most about 5 s (500 rounds of 10 ms). If loading never ends, the loop runs
            // out and the assertions below fail on the still-loading state.
            for (i in 0 until 500) {
                // Runs every task queued on the paused main looper, so results posted there by the
                // load reach the screen state.
                shadowOf(Looper.getMainLooper()).idle()
                if (!viewModel.getCurrentScreenState().isLoading) break
                Thread.sleep(10)
            }

            val items = viewModel.getCurrentScreenState().dataItems
            // items.first() throws NoSuchElementException on an empty list, so at least one
            // exercise is required. With three items, the expected lock list below is [false,
            // true, true].
            assertEquals("Exercise 1", items.first().title)
            // A signed-in user without Pro has the first exercise open and the others locked.
            assertEquals(listOf(false) + List(items.size - 1) { true }, items.map { it.isLocked })

            // The tap is on the unlocked first item, so the expected effect is the one that opens
            // it.
            viewModel.handleAction(ExerciseTapped(items.first()))
            // Waits up to 5 s for the next effect. withTimeout throws if none comes, and the cast
            // throws ClassCastException if the effect is of any other type.
            val opened = withTimeout(5000) { viewModel.effectFlow.first() } as OnDisplayExerciseFragment
            // 40101 is the first exercise of activity 401, and the effect must also carry the
            // selected activity object.
            assertEquals(40101L, opened.exercise.id)
            assertEquals(signs, opened.activity)
        } finally {
            session.close()
        }
    }

    /**
     * The store review is asked once two exercises of the list are scored and average over 7.5 (for
     * a user whose purchase the store stand-in confirms, set to paid here alone, so that both open).
     */
    @Test
    fun theReviewIsAskedAfterTwoScoresAveragingOver7AndAHalf() = runBlocking {
        // Stores a predicate in the global StoreCheck.check so that only the token "token-review"
        // is confirmed; it is set before setPaid below runs with that token.
        TestStore.confirm { it == "token-review" }
        val session = ServerSession()
        try {
            // A PaymentsRepositoryImpl built for this one call on the same session; setPaid must
            // finish before any score is saved or list loaded.
            PaymentsRepositoryImpl(session.service(), session.authManager, PaymentsMapper(), UserMapper(session.coreAppData), session.coreAppData)
                .setPaid("order-review", "token-review", true)
            val repository = ReadingRepositoryImpl(
                session.service(), ReadingMapper(), session.authManager, ExerciseUserAnswersMapper(), SolvedExerciseMapper(), session.coreAppData,
            )
            // The list as the reading screens open it; true when its load asks for the review.
            suspend fun reviewAsked(): Boolean {
                // Each call builds a new view model and orchestrator, so every check loads the
                // list afresh and sees all scores saved before it.
                val viewModel = loadedSignsList(session, repository)
                // No effect within 500 ms gives null, which is not RequestReview, so silence
                // counts as not asked; a different first effect also counts as not asked.
                return withTimeoutOrNull(500) { viewModel.effectFlow.first() } == RequestReview
            }

            // Score 10 on exercise 40101: only one exercise is scored, so no review yet.
            repository.saveAnswerScore("signs", 40101L, 10f, 30L, "{}")
            assertEquals(false, reviewAsked())
            // The second exercise scores 4: (10 + 4) / 2 = 7, which is not over 7.5, so still no
            // review.
            repository.saveAnswerScore("signs", 40102L, 4f, 30L, "{}")
            assertEquals(false, reviewAsked())
            // Scoring 40102 again with 8 must replace its 4: (10 + 8) / 2 = 9 is over 7.5. If all
            // three scores counted, (10 + 4 + 8) / 3 ≈ 7.33 would not be, so this also pins that a
            // rescore replaces the earlier score.
            repository.saveAnswerScore("signs", 40102L, 8f, 30L, "{}")
            assertEquals(true, reviewAsked())
        } finally {
            session.close()
            // Runs after close so the token predicate in the global StoreCheck does not carry into
            // later tests.
            TestStore.reset()
        }
    }

    @Test
    fun anExpiredSessionStopsLoadingAndAsksForSignIn() = runBlocking {
        val session = ServerSession()
        try {
            // The server no longer knows the session's token, so it answers 401 and refuses the refresh.
            session.authManager.loginUser(session.authManager.getUser()!!.copy(token = "expired-token"))
            // Built after the token is replaced, so the repository's requests go out with the
            // expired token.
            val repository = ReadingRepositoryImpl(
                session.service(), ReadingMapper(), session.authManager, ExerciseUserAnswersMapper(), SolvedExerciseMapper(), session.coreAppData,
            )
            // loadedSignsList returns once loading stops, so the refused refresh must end the load
            // rather than leave the screen loading.
            val viewModel = loadedSignsList(session, repository)
            assertEquals(false, viewModel.getCurrentScreenState().isLoading)
            // The sign-in request must be the first effect and must arrive within 500 ms; a null
            // or any other value fails the equality.
            assertEquals(NavigateToSignIn, withTimeoutOrNull(500) { viewModel.effectFlow.first() })
        } finally {
            session.close()
        }
    }

    /** The list as the reading screens open it for the Signs activity, once it has loaded. */
    private fun loadedSignsList(session: ServerSession, repository: ReadingRepositoryImpl): ReadingExercisesListViewModel {
        // A fresh orchestrator per call, so the selection below is the only one this view model
        // sees.
        val orchestrator = ReadingOrchestrator()
        val viewModel = ReadingExercisesListViewModel(
            ActivityFetcher(repository, IsUserLoggedInUseCase(session.authManager)), IsUserLoggedInUseCase(session.authManager),
            GetUserProfileUseCase(session.authManager), NoAnalytics, IsUserProUseCase(session.authManager), session.coreAppData,
            orchestrator, ObserveUserUseCase(session.authManager),
        )
        orchestrator.selectedActivity.value = ReadingCourseActivityEntity(401L, "Signs", ReadingCourseEntity.PET(), "signs", ReadingCourseActivityEntity.Type.Signs, null)
        // Same polling as the first test: at most about 5 s, leaving early once isLoading is
        // false.
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (!viewModel.getCurrentScreenState().isLoading) break
            Thread.sleep(10)
        }
        // One more idle runs any tasks still queued after loading ends, so effects posted as the
        // load finished are sent before the caller starts its short timeout.
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel
    }
}
