/*
 * Drives ExerciseDetailViewModel under Robolectric against a ServerSession, with a real
 * AlmeNiaRepositoryImpl and real use cases, and checks the screen state after loading, solving,
 * rating, resetting and changing font size. The viewModel and repository helpers build the same
 * object graph for each test and share the "uoe-test" preferences file, so the font test can read
 * back what the view model writes. Loading finishes asynchronously on the main looper, so tests
 * poll with idleUntil before they read getCurrentScreenState. Each test closes its session in
 * finally, so a failed assertion still releases it.
 */
package exercise.screen

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.obletro.core.utils.ResourceProvider
import com.obletro.core_data.exercises.ExerciseUserAnswersMapper
import com.obletro.core_data.exercises.SolvedExerciseMapper
import com.obletro.core_data.mapper.ExerciseRatingMapper
import com.obletro.core_data.ratings.RatingsRepositoryImpl
import com.obletro.core_data.user_data.UserManager
import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.ratings.RatingsUseCase
import com.obletro.core_domain.user_domain.LogoutUserUseCase
import com.obletro.core_domain.user_domain.MakeProUserUseCase
import com.obletro.testing.ServerSession
import com.obletro.use_of_english_data.AlmeNiaRepositoryImpl
import com.obletro.use_of_english_data.exercise_detail.ExerciseDetailMapper
import com.obletro.use_of_english_data.exercises_list.ExerciseBareMapper
import com.obletro.use_of_english_data.quantities.ActivitiesQuantityMapper
import com.obletro.use_of_english_data.quantities.AlmeNiaQuantityMapper
import com.obletro.use_of_english_data.quantities.UserCourseQuantityMapper
import com.obletro.use_of_english_domain.exercise_detail.DeleteSolvedExerciseUseCase
import com.obletro.use_of_english_domain.exercise_detail.GetExerciseDetailUseCase
import com.obletro.use_of_english_domain.exercise_detail.GetKeywordTransformationExerciseDetailUseCase
import com.obletro.use_of_english_domain.exercise_detail.PostSolvedExerciseUseCase
import com.obletro.use_of_english_domain.user_exercise.GetExerciseUserAnswersUseCase
import java.util.TreeMap
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExerciseDetailViewModelTest {

    /**
     * Supplies the saved-state keys the view model reads for the exercise id and the activity
     * slug. All use cases get the same repository, so answers a test posts through that repository
     * are the ones the view model later loads. The preferences name matches the one used by the
     * repository's UserManager and by aFontSizeChangeIsKept.
     */
    private fun viewModel(session: ServerSession, repository: AlmeNiaRepositoryImpl, exerciseId: Long, slug: String): ExerciseDetailViewModel {
        val app = RuntimeEnvironment.getApplication()
        return ExerciseDetailViewModel(
            SavedStateHandle(mapOf("exerciseIdArg" to exerciseId, "activity_slug" to slug)),
            GetExerciseDetailUseCase(repository, MakeProUserUseCase(session.authManager)),
            GetKeywordTransformationExerciseDetailUseCase(repository, MakeProUserUseCase(session.authManager)),
            LogoutUserUseCase(session.authManager),
            GetExerciseUserAnswersUseCase(repository),
            app.getSharedPreferences("uoe-test", Context.MODE_PRIVATE),
            PostSolvedExerciseUseCase(repository),
            DeleteSolvedExerciseUseCase(repository),
            ResourceProvider(app),
            RatingsUseCase(RatingsRepositoryImpl(session.service(), ExerciseRatingMapper(), session.authManager)),
        )
    }

    /**
     * Wires the repository to the session's app data, service and auth manager. Its UserManager
     * uses the same "uoe-test" preferences file as the view model, so both read one store.
     */
    private fun repository(session: ServerSession): AlmeNiaRepositoryImpl {
        val app = RuntimeEnvironment.getApplication()
        return AlmeNiaRepositoryImpl(
            app, session.coreAppData, session.service(), session.authManager,
            ExerciseBareMapper(UserManager(app.getSharedPreferences("uoe-test", Context.MODE_PRIVATE))),
            ExerciseDetailMapper(), AlmeNiaQuantityMapper(), ActivitiesQuantityMapper(),
            ExerciseUserAnswersMapper(), SolvedExerciseMapper(), UserCourseQuantityMapper(),
        )
    }

    /**
     * Polls up to 500 times. Each round runs the pending main-looper tasks and then sleeps 10 ms,
     * so the wait is about 5 seconds plus task time at most. On timeout it returns without
     * failing, and the next assertion is what reports the problem. done is checked before idling,
     * so a condition that is already true costs no looper work.
     */
    private fun idleUntil(done: () -> Boolean) {
        for (i in 0 until 500) {
            if (done()) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun anOpenClozeExerciseLoadsItsText() = runBlocking {
        val session = ServerSession()
        try {
            val viewModel = viewModel(session, repository(session), 5101L, "open-cloze")
            // The cast is needed because getCurrentScreenState is read through the view model's
            // general state type.
            idleUntil { !(viewModel.getCurrentScreenState() as ExerciseScreenState).isLoading }
            assertEquals("A letter from Spain", (viewModel.getCurrentScreenState() as ExerciseScreenState).data!!.title)
        } finally {
            session.close()
        }
    }

    @Test
    fun aSolvedExerciseOpensWithItsAnswersAndScore() = runBlocking {
        val session = ServerSession()
        try {
            val repository = repository(session)
            // Posts a solved keyword transformation before the view model exists. Its first load
            // therefore finds a score of 1.67, 75 elapsed seconds and the two answers keyed "1"
            // and "2".
            PostSolvedExerciseUseCase(repository)("keyword-transformation", 6401L, 1.67f, 75L, """{"1":"since I last saw","2":"was warm enough"}""")
            val viewModel = viewModel(session, repository, 6401L, "keyword-transformation")
            idleUntil { !(viewModel.getCurrentScreenState() as ExerciseScreenState).isLoading }
            val state = viewModel.getCurrentScreenState() as ExerciseScreenState
            assertEquals(mapOf("1" to "since I last saw", "2" to "was warm enough"), state.completableExerciseItems.toMap())
            // Only the first of six corrections is marked correct, although two answers were
            // saved. Correction follows the loaded exercise's items, not the number of stored
            // answers.
            assertEquals(listOf(true, false, false, false, false, false), state.correctionsMap!!.values.map { it.isCorrect })
            assertEquals(1.67f, state.userScore)
            // The elapsed time is restored from the 75 seconds posted with the solution, not
            // counted from zero.
            assertEquals(75, viewModel.elapsedSeconds.value)
        } finally {
            session.close()
        }
    }

    @Test
    fun aRatingReachesTheServerAndShowsItsAnswer() = runBlocking {
        val session = ServerSession()
        try {
            val viewModel = viewModel(session, repository(session), 6401L, "keyword-transformation")
            // The assertions read the state right after handleAction, with no looper idling. The
            // rating must therefore have finished, and isModalLoading must be cleared, by the time
            // the call returns.
            viewModel.handleAction(SendExerciseRating(4))
            val state = viewModel.getCurrentScreenState() as ExerciseScreenState
            assertEquals(false, state.isModalLoading)
            assertEquals(4, state.ratingResponse!!.userRating)
        } finally {
            session.close()
        }
    }

    @Test
    fun aResetExerciseLosesItsAnswers() = runBlocking {
        val session = ServerSession()
        try {
            val repository = repository(session)
            PostSolvedExerciseUseCase(repository)("keyword-transformation", 6401L, 5f, 30L, """{"1":"since I last saw"}""")
            val viewModel = viewModel(session, repository, 6401L, "keyword-transformation")
            // The back action is sent to a view model whose exercise has a saved solution. The
            // test expects this to remove that solution from the repository.
            viewModel.handleAction(ExerciseBackAction.instance)
            // Seeds saved before the polling loop, so the final assertion still has a value if the
            // loop never re-reads it.
            var saved = GetExerciseUserAnswersUseCase(repository)("keyword-transformation", 6401L)
            idleUntil {
                // runBlocking is needed because the idleUntil lambda is not a suspend function.
                saved = runBlocking { GetExerciseUserAnswersUseCase(repository)("keyword-transformation", 6401L) }
                // Polling stops once no score is stored: either the result is not a Success, or it
                // is a Success whose score is null.
                !(saved is AppUiResult.Success && (saved as AppUiResult.Success).data.score != null)
            }
            // Repeats the condition because idleUntil never fails on its own when it times out.
            assertTrue(!(saved is AppUiResult.Success && (saved as AppUiResult.Success).data.score != null))
        } finally {
            session.close()
        }
    }

    @Test
    fun aFontSizeChangeIsKept() = runBlocking {
        val session = ServerSession()
        try {
            val viewModel = viewModel(session, repository(session), 6401L, "keyword-transformation")
            // The stored value is read with a default of 0f. If the key is missing, the test reads
            // 0 instead of 3 and fails.
            viewModel.handleAction(OnFontSizeChangeFinished(3f))
            val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("uoe-test", Context.MODE_PRIVATE)
            assertEquals(3f, preferences.getFloat("exerciseFontIncrementKey", 0f))
        } finally {
            session.close()
        }
    }

    @Test
    fun aFinishedKeywordTransformationIsCorrectedAndReachesTheServer() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val session = ServerSession()
        try {
            // Builds the same graph as the repository and viewModel helpers, written out inline.
            val repository = AlmeNiaRepositoryImpl(
                app, session.coreAppData, session.service(), session.authManager,
                ExerciseBareMapper(UserManager(app.getSharedPreferences("uoe-test", Context.MODE_PRIVATE))),
                ExerciseDetailMapper(), AlmeNiaQuantityMapper(), ActivitiesQuantityMapper(),
                ExerciseUserAnswersMapper(), SolvedExerciseMapper(), UserCourseQuantityMapper(),
            )
            val viewModel = ExerciseDetailViewModel(
                SavedStateHandle(mapOf("exerciseIdArg" to 6401L, "activity_slug" to "keyword-transformation")),
                GetExerciseDetailUseCase(repository, MakeProUserUseCase(session.authManager)),
                GetKeywordTransformationExerciseDetailUseCase(repository, MakeProUserUseCase(session.authManager)),
                LogoutUserUseCase(session.authManager),
                GetExerciseUserAnswersUseCase(repository),
                app.getSharedPreferences("uoe-test", Context.MODE_PRIVATE),
                PostSolvedExerciseUseCase(repository),
                DeleteSolvedExerciseUseCase(repository),
                ResourceProvider(app),
                RatingsUseCase(RatingsRepositoryImpl(session.service(), ExerciseRatingMapper(), session.authManager)),
            )
            // A local function casts again on every call, so each read sees the latest state
            // rather than a snapshot.
            fun state() = viewModel.getCurrentScreenState() as ExerciseScreenState
            // The same 500-round polling as idleUntil, waiting for the first load to end.
            for (i in 0 until 500) {
                if (!state().isLoading) break
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            // A non-null keywordTransformationExercise with id 6401 shows the slug sent the load
            // to the keyword-transformation use case.
            assertEquals(6401L, state().keywordTransformationExercise!!.id)

            viewModel.handleAction(OnAnswerTapped("1", "since I last saw"))
            viewModel.handleAction(OnAnswerTapped("2", "was warm enough"))
            // The finish action carries an empty map. The expected score equals the one posted in
            // aSolvedExerciseOpensWithItsAnswersAndScore for the same two answers, so scoring uses
            // the answers tapped above.
            viewModel.handleAction(FinishExerciseButtonTapped(TreeMap<String, String>()))
            // A non-null userScore marks the end of correction.
            for (i in 0 until 500) {
                if (state().userScore != null) break
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }

            assertEquals(1.67f, state().userScore)
            assertEquals(listOf(true, false, false, false, false, false), state().correctionsMap!!.values.map { it.isCorrect })
            // Reading the answers back through the repository shows the result was posted with the
            // same score the screen displays.
            val saved = GetExerciseUserAnswersUseCase(repository)("keyword-transformation", 6401L)
            assertTrue(saved is AppUiResult.Success)
            assertEquals(1.67f, (saved as AppUiResult.Success).data.score)
        } finally {
            session.close()
        }
    }
}
