/*
 * Checks GrammarExercisesListViewModel, built from a saved topic_id, the topic exercises use case
 * and the session's user data, against a ServerSession. loadedViewModel waits for the first load
 * to end. The tests then read titles, scores and the completed count, or only that loading
 * stopped.
 */
package grammar.exercises.list

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.obletro.core_data.exercises.ExerciseUserAnswersMapper
import com.obletro.core_data.exercises.SolvedExerciseMapper
import com.obletro.core_domain.user_domain.MakeProUserUseCase
import com.obletro.core_domain.user_domain.ObserveUserUseCase
import com.obletro.grammar_data.GrammarMapper
import com.obletro.grammar_data.GrammarRepositoryImpl
import com.obletro.grammar_domain.use_case.GetGrammarTopicExercisesUseCase
import com.obletro.grammar_domain.use_case.PostGrammarExerciseUseCase
import com.obletro.testing.NoAnalytics
import com.obletro.testing.ServerSession
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GrammarExercisesListViewModelTest {

    @Test
    fun aTopicListsItsExercisesWithTheUsersMarks() = runBlocking {
        val session = ServerSession()
        try {
            val repository = grammarRepository(session)
            // One attempt with mark 5 is posted for exercise 101. The first listed exercise should
            // therefore carry score 5, and the topic should count one completed exercise.
            PostGrammarExerciseUseCase(repository)("open-cloze", 101L, 5f, 40L, """{"1":"have never been"}""")
            val viewModel = loadedViewModel(session, repository, 1L)

            val state = viewModel.getCurrentScreenState()
            assertEquals("Present Perfect", state.topicName)
            assertEquals(listOf("Have you ever...?", "Since and for"), state.exercises!!.map { it.title })
            assertEquals(5f, state.exercises!!.first().score)
            assertEquals(1, state.topicItem.completedCount)
        } finally {
            session.close()
        }
    }

    @Test
    fun aProTopicForAFreeUserStopsLoading() = runBlocking {
        val session = ServerSession()
        try {
            val repository = grammarRepository(session)
            // Only the loading flag is asserted, so any end state, with or without exercises,
            // passes as long as loading is false.
            val viewModel = loadedViewModel(session, repository, 3L)

            assertEquals(false, viewModel.getCurrentScreenState().isLoading)
        } finally {
            session.close()
        }
    }

    private fun grammarRepository(session: ServerSession) = GrammarRepositoryImpl(
        RuntimeEnvironment.getApplication(), session.service(), GrammarMapper(),
        session.authManager, ExerciseUserAnswersMapper(), SolvedExerciseMapper(),
    )

    /** The topic's list as its screen opens it, once it has loaded. */
    private fun loadedViewModel(session: ServerSession, repository: GrammarRepositoryImpl, topicId: Long): GrammarExercisesListViewModel {
        // NoAnalytics receives the analytics calls, and the saved state supplies the topic id.
        val viewModel = GrammarExercisesListViewModel(
            SavedStateHandle(mapOf("topic_id" to topicId)),
            GetGrammarTopicExercisesUseCase(repository, MakeProUserUseCase(session.authManager)),
            NoAnalytics,
            session.coreAppData,
            ObserveUserUseCase(session.authManager),
        )
        // Polls up to 500 times. idle runs only the main-looper tasks already due, without moving
        // the clock, and the 10 ms sleep lets other threads finish. Unlike the exercise test's
        // helper, no delayed work is advanced. On timeout the view model is returned still
        // loading, for the assertions to catch.
        for (i in 0 until 500) {
            if (!viewModel.getCurrentScreenState().isLoading) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return viewModel
    }
}
