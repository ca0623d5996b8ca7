/*
 * Posts one solved fluency text exercise and reads the topics back as a logged-in user. The
 * repository and the use case share the session's AuthManager, and MakeProUserUseCase is built on
 * it too.
 */
package com.obletro.fluency_texts_domain

import android.app.Application
import com.obletro.core_data.exercises.ExerciseUserAnswersMapper
import com.obletro.core_data.exercises.SolvedExerciseMapper
import com.obletro.core_domain.extensions.getOrNull
import com.obletro.core_domain.user_domain.MakeProUserUseCase
import com.obletro.fluency_texts_data.BridaTiaRepositoryImpl
import com.obletro.fluency_texts_data.mapper.FluencyTexAssessmentsMapper
import com.obletro.fluency_texts_data.mapper.FluencyTextMapper
import com.obletro.fluency_texts_data.mapper.FluencyTextTopicsMapper
import com.obletro.testing.ServerSession
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BridaTiaUseCaseTest {

    @Test
    fun aSolvedTextShowsAmongTheUsersTakenTopics() = runBlocking {
        ServerSession().use { session ->
            val repository = BridaTiaRepositoryImpl(
                session.service(), session.authManager, FluencyTextTopicsMapper(), FluencyTextMapper(),
                FluencyTexAssessmentsMapper(), SolvedExerciseMapper(), ExerciseUserAnswersMapper(),
            )
            val useCase = BridaTiaUseCase(repository, MakeProUserUseCase(session.authManager))

            // Its result is not checked; the topics read next show whether the post was stored.
            useCase.postSolvedExercise(exerciseId = 1, ratingData = 0.5f, body = "{}")
            val topics = useCase.getTopics(isUserLoggedIn = true).getOrNull()

            // Exercise 1 with rating 0.5 comes back as the map entry "1" to 0.5f, keyed by the id
            // as a string.
            assertEquals(mapOf("1" to 0.5f), topics?.takenExercises)
            // single throws unless exactly one topic has id 1, and that topic must show one play.
            assertEquals(1, topics?.topics?.single { it.id == 1L }?.timesPlayed)
        }
    }
}
