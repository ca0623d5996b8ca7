/*
 * Checks SpeakingDataFetcher on a live ServerSession. After activity 101 is fetched, both the
 * course quantities and the exercise list must show it as solved.
 */
package speaking

import android.app.Application
import com.obletro.core_domain.extensions.getOrNull
import com.obletro.core_domain.user_domain.IsUserLoggedInUseCase
import com.obletro.speaking_data.SpeakingExerciseMapper
import com.obletro.testing.ServerSession
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import repository.SpeakingRepositoryImpl

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SpeakingDataFetcherTest {

    @Test
    fun aSolvedExerciseCountsInItsCoursesPercentage() = runBlocking {
        ServerSession().use { session ->
            val fetcher = SpeakingDataFetcher(
                SpeakingRepositoryImpl(session.service(), SpeakingExerciseMapper(), session.authManager, session.coreAppData),
                IsUserLoggedInUseCase(session.authManager),
            )

            // The assertions below hold only after this fetch, so it must run first.
            fetcher.fetchSpeakingActivityById(101)

            // getOrNull() yields null on failure, which also fails the equality.
            assertEquals(SpeakingCourseEntity(5, 20), fetcher.fetchSpeakingCoursesQuantities().getOrNull()?.b1)
            // The list must have exactly two exercises, with only the first solved.
            assertEquals(listOf(true, false), fetcher.fetchSpeakingExercises("B1", 1).getOrNull()?.map { it.solved })
        }
    }
}
