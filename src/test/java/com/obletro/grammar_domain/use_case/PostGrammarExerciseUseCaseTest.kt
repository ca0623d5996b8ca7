/*
 * Checks the grammar use cases against a ServerSession's service. An exercise posted with mark 5
 * must show as taken under topic 1 and carry that mark in the topic's exercise list. After the
 * exercise is deleted, the topic's taken list must be empty. Every use case shares one repository
 * built over the session's service and auth manager. The session is closed in finally, so a failed
 * assertion still releases it.
 */
package com.obletro.grammar_domain.use_case

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.obletro.core_data.exercises.ExerciseUserAnswersMapper
import com.obletro.core_data.exercises.SolvedExerciseMapper
import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.user_domain.MakeProUserUseCase
import com.obletro.grammar_data.GrammarMapper
import com.obletro.grammar_data.GrammarRepositoryImpl
import com.obletro.testing.ServerSession
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PostGrammarExerciseUseCaseTest {

    @Test
    fun aPostedExerciseCountsAsTakenUntilItIsDeleted() = runBlocking {
        val session = ServerSession()
        try {
            val repository = GrammarRepositoryImpl(
                RuntimeEnvironment.getApplication(), session.service(), GrammarMapper(),
                session.authManager, ExerciseUserAnswersMapper(), SolvedExerciseMapper(),
            )
            // Posts exercise 101 of type open-cloze with mark 5, the value 40, and the answers as
            // JSON text keyed by question number.
            PostGrammarExerciseUseCase(repository)("open-cloze", 101L, 5f, 40L, """{"1":"have never been"}""")

            val taken = GetUserGrammarTakenExercisesUseCase(repository)() as AppUiResult.Success
            // The taken map is keyed by topic id, so exercise 101 is expected under key 1.
            assertEquals(listOf(101L), taken.data.exercisesFromTopic[1L])
            val exercises = (GetGrammarTopicExercisesUseCase(repository, MakeProUserUseCase(session.authManager))(1L) as AppUiResult.Success).data
            assertEquals(5f, exercises.first { it.id == 101L }.userMark)

            DeleteSolvedGrammarExerciseUseCase(repository)("open-cloze", 101L)
            // After deletion, key 1 must still map to an empty list; an absent key would give
            // null, which fails this comparison.
            assertEquals(emptyList<Long>(), (GetUserGrammarTakenExercisesUseCase(repository)() as AppUiResult.Success).data.exercisesFromTopic[1L])
        } finally {
            session.close()
        }
    }
}
