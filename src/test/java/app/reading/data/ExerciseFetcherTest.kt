/*
 * Tests the reading data path against a server session. The exercise fetcher returns the solutions
 * of a free Signs exercise and a payment side effect for a gated one. A score saved through the
 * repository then appears as the first list entry's average rating, and the saved answers JSON
 * comes back unchanged from the course-activity fetcher. All three fetchers share one repository,
 * so the saved score is visible to the reads that follow it.
 */
package app.reading.data

import android.app.Application
import app.reading.cache.ReadingRepositoryImpl
import com.obletro.core_data.exercises.ExerciseUserAnswersMapper
import com.obletro.core_data.exercises.SolvedExerciseMapper
import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.app_ui_result.AppUiSideEffect
import com.obletro.core_domain.exercises.ReadingExerciseDetailEntity
import com.obletro.core_domain.user_domain.IsUserLoggedInUseCase
import com.obletro.core_domain.user_domain.MakeProUserUseCase
import com.obletro.testing.ServerSession
import com.obletro.reading_data.ReadingMapper
import com.obletro.reading_domain.entities.ReadingCourseActivityEntity.Type
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExerciseFetcherTest {

    @Test
    fun aSolvedSignsExerciseShowsItsScoreAndProExercisesAskForPayment() = runBlocking {
        val session = ServerSession()
        try {
            val repository = ReadingRepositoryImpl(
                session.service(), ReadingMapper(), session.authManager, ExerciseUserAnswersMapper(), SolvedExerciseMapper(), session.coreAppData,
            )
            val fetcher = ExerciseFetcher(repository, MakeProUserUseCase(session.authManager))
            // A result that is not Success, or data that is not Signs, throws on the cast and
            // fails the test.
            val signs = (fetcher.fetchActivityResult(40101L, Type.Signs) as AppUiResult.Success).data as ReadingExerciseDetailEntity.Signs
            // Solutions map each question number to its answer text.
            assertEquals(mapOf(1 to "A Shop closes early today", 2 to "B Swimming is not allowed"), signs.solutions)
            // Exercise 40102 is gated, so the fetch yields a TriggerUiSideEffect carrying
            // ShowPayment instead of data.
            assertEquals(AppUiSideEffect.ShowPayment, (fetcher.fetchActivityResult(40102L, Type.Signs) as AppUiResult.TriggerUiSideEffect).uiSideEffect)

            // Saves score 5f and the answers JSON for exercise 40101 under the "signs" kind.
            repository.saveAnswerScore("signs", 40101L, 5f, 20L, """{"1":"A","2":"C"}""")
            val exercises = (ActivityFetcher(repository, IsUserLoggedInUseCase(session.authManager))
                .fetchActivityByType(Type.Signs, "preliminary-english-test") as AppUiResult.Success).data
            assertEquals("Exercise 1", exercises.first().title)
            // The 5f saved above shows up as the first entry's userAverageRating, which ties that
            // entry to exercise 40101.
            assertEquals(5f, exercises.first().userAverageRating)
            val answers = ReadingCourseActivityFetcher(repository).fetchActivity(40101L, Type.Signs) as AppUiResult.Success
            // The answers come back exactly as they were saved.
            assertEquals("""{"1":"A","2":"C"}""", answers.data.text)
        } finally {
            session.close()
        }
    }
}
