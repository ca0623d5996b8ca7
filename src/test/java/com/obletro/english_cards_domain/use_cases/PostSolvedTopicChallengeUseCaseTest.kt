/*
 * Posts one solved topic challenge through the repository and checks that it shows both in the
 * returned result and in the user's topic counts. The repository shares the session's context,
 * service and AuthManager.
 */
package com.obletro.english_cards_domain.use_cases

import android.app.Application
import com.obletro.core_data.exercises.ExerciseUserAnswersMapper
import com.obletro.core_data.exercises.SolvedExerciseMapper
import com.obletro.core_domain.extensions.getOrNull
import com.obletro.english_cards_data.mappers.EnglishCardsMapper
import com.obletro.english_cards_data.repository.EnglishCardsRepositoryImpl
import com.obletro.testing.ServerSession
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PostSolvedTopicChallengeUseCaseTest {

    @Test
    fun aSolvedChallengeCountsAsACompletedTopicOfItsGroup() = runBlocking {
        ServerSession().use { session ->
            val repository = EnglishCardsRepositoryImpl(
                session.context, session.service(), EnglishCardsMapper(), session.authManager,
                ExerciseUserAnswersMapper(), SolvedExerciseMapper(),
            )

            // The first argument, 101, is the id that comes back as 101L in the completed list
            // below; the other arguments are passed as they stand.
            val solved = PostSolvedTopicChallengeUseCase(repository)(101, 1, 0.5f, 42, "[]")

            // One post gives a play count of 1.
            assertEquals(1, solved.getOrNull()?.userTimesPlayed)
            // The completed vocabulary challenges list holds only 101.
            assertEquals(listOf(101L), GetTopicsUserQuantitiesUseCase(repository)().getOrNull()?.vocabularyCompletedChallenges)
        }
    }
}
