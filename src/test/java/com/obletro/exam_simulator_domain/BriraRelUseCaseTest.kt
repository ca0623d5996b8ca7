/*
 * Fetches two reading exam simulations in a row from a ServerSession's service and checks their
 * parts. The repository's mapper combines the listening, reading and use-of-English mappers. The
 * repository also gets the session's AuthManager and app data.
 */
package com.obletro.exam_simulator_domain

import android.app.Application
import com.obletro.core_domain.extensions.getOrNull
import com.obletro.exam_simulator_data.BriraRelMapper
import com.obletro.exam_simulator_data.BriraRelRepositoryImpl
import com.obletro.listening_data.mapper.ListeningExerciseDetailMapper
import com.obletro.reading_data.ReadingMapper
import com.obletro.testing.ServerSession
import com.obletro.use_of_english_data.exercise_detail.ExerciseDetailMapper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BriraRelUseCaseTest {

    @Test
    fun aReadingExamHasEveryPartAndTheNextOneOtherSigns() = runBlocking {
        ServerSession().use { session ->
            val useCase = BriraRelUseCase(
                BriraRelRepositoryImpl(
                    session.service(),
                    BriraRelMapper(ListeningExerciseDetailMapper(), ReadingMapper(), ExerciseDetailMapper()),
                    session.authManager,
                    session.coreAppData,
                ),
            )

            // Two calls in a row; !! fails the test if either result is not a success.
            val first = useCase.getReadingExamSimulation().getOrNull()!!
            val second = useCase.getReadingExamSimulation().getOrNull()!!

            // Each of the first exam's six parts must be non-null.
            listOf(first.signs, first.matching, first.multipleQuestions, first.missingSentences, first.openCloze, first.multipleChoice)
                .forEach { assertNotNull(it) }
            // Only the signs part is compared: the second request must give other signs than the
            // first.
            assertNotEquals(first.signs, second.signs)
        }
    }
}
