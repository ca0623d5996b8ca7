/*
 * Checks the stats detail view model against a local server session. Each test first posts a
 * solved exercise through that area's repository, use case or data service, then builds the view
 * model for one stat and reads the card and bars it loads. The quizzes test also resets the stats
 * and sees them go. Every test builds the view model the same way through statsOf, and awaitLoaded
 * must run before the state is read, because loading finishes on the main looper.
 */
package app.stats.ui2

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.reading.cache.ReadingRepositoryImpl
import app.reading.data.ReadingRepositoryWrapper
import app.stats.ui3.StatsLandingViewModel
import com.obletro.core_data.exercises.ExerciseUserAnswersMapper
import com.obletro.grammar_data.GrammarMapper
import com.obletro.grammar_data.GrammarRepositoryImpl
import com.obletro.grammar_domain.use_case.PostGrammarExerciseUseCase
import com.obletro.core_data.exercises.SolvedExerciseMapper
import com.obletro.core_data.exercises.SolvedExercisePost
import com.obletro.core_domain.user_domain.IsUserLoggedInUseCase
import com.obletro.listening_data.ListeningRepositoryImpl
import com.obletro.listening_data.mapper.ListeningActivitiesMapper
import com.obletro.listening_data.mapper.ListeningActivityQuantitiesMapper
import com.obletro.listening_data.mapper.ListeningCourseQuantitiesMapper
import com.obletro.listening_data.mapper.ListeningExerciseDetailMapper
import com.obletro.listening_data.mapper.ListeningExerciseMinifiedMapper
import com.obletro.quizzes_data.QuizzesMapper
import com.obletro.reading_data.ReadingMapper
import com.obletro.quizzes_data.QuizzesRepositoryImpl
import com.obletro.quizzes_domain.use_case.PostQuizUseCase
import com.obletro.stats_data.StatsMapper
import com.obletro.stats_data.StatsRepositoryImpl
import com.obletro.stats_domain.ApplicationStat
import com.obletro.stats_domain.StatsUseCase
import com.obletro.use_of_english_data.AlmeNiaDataService
import com.obletro.testing.ServerSession
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QuizStateTest {

    /** The stats detail page's view model for [stat], as the stats screen builds it. */
    private fun statsOf(session: ServerSession, stat: ApplicationStat) = QuizState(
        SavedStateHandle(mapOf(QuizState.STAT_KEY to stat.name)),
        StatsUseCase(StatsRepositoryImpl(session.service(), session.authManager, StatsMapper(session.coreAppData), session.coreAppData)),
        IsUserLoggedInUseCase(session.authManager),
    )

    /**
     * Polls isLoading up to 500 times, idling the Robolectric main looper and sleeping 10 ms each
     * round, about five seconds in all; it returns silently on timeout, so a stuck load shows up
     * as a failing assertion afterwards.
     */
    private fun QuizState.awaitLoaded() {
        for (i in 0 until 500) {
            if (!currentState.isLoading) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun aTakenQuizShowsInTheQuizzesStatsUntilTheyAreReset() = runBlocking {
        ServerSession().use { session ->
            val quizzes = QuizzesRepositoryImpl(
                RuntimeEnvironment.getApplication(), session.service(), session.authManager, QuizzesMapper(), SolvedExerciseMapper(),
            )
            // Posts quiz 11 with score 6.7 and its answers as JSON before the view model exists,
            // so its first load already includes the quiz.
            PostQuizUseCase(quizzes)(11L, 6.7f, """{"1":"an","2":"in","3":"go"}""")

            val viewModel = statsOf(session, ApplicationStat.QUIZZES)
            viewModel.awaitLoaded()
            assertEquals(null, viewModel.currentState.emptyView)
            assertTrue(viewModel.currentState.hasAnyStats())
            // The level's bar fills as far as its score reaches.
            val bar = viewModel.currentState.data.single().statsBars.single()
            // Float comparisons in these tests use a tolerance of 0.01.
            assertEquals(bar.value, bar.barValue, 0.01f)

            // The reset goes through the same event path the screen uses, and the second
            // awaitLoaded waits out any loading the reset starts.
            viewModel.onEventReceive(StatsDetailUiEvent.OnResetStatsClicked(ApplicationStat.QUIZZES))
            viewModel.awaitLoaded()
            assertFalse(viewModel.currentState.hasAnyStats())
        }
    }

    @Test
    fun aReadingExerciseShowsInItsPartsBarOfTheReadingStats() = runBlocking {
        ServerSession().use { session ->
            val reading = ReadingRepositoryImpl(
                session.service(), ReadingMapper(), session.authManager, ExerciseUserAnswersMapper(), SolvedExerciseMapper(), session.coreAppData,
            )
            // The wrapper is invoked directly with the activity type "multiple-questions",
            // exercise 40301 and score 8; the bar titled Multiple Questions is expected to show
            // that same 8.
            ReadingRepositoryWrapper(reading)("multiple-questions", 40301L, 8f, 30L, "{}")

            val viewModel = statsOf(session, ApplicationStat.READING)
            viewModel.awaitLoaded()
            val card = viewModel.currentState.data.single()
            assertEquals("B1 Preliminary", card.title)
            assertEquals(8f, card.statsBars.single { it.title == "Multiple Questions" }.value, 0.01f)
        }
    }

    @Test
    fun aListeningMultipleMatchingExerciseShowsInTheMatchingBar() = runBlocking {
        ServerSession().use { session ->
            val listening = ListeningRepositoryImpl(
                session.service(), session.authManager, ListeningActivityQuantitiesMapper(), ListeningActivitiesMapper(),
                ListeningCourseQuantitiesMapper(), ListeningExerciseDetailMapper(), ListeningExerciseMinifiedMapper(),
                ExerciseUserAnswersMapper(), SolvedExerciseMapper(), session.coreAppData,
            )
            // Posting straight through the repository skips any use case; exercise 1101 is
            // expected under the B2 First card, in the Matching bar, with its score of 6.
            listening.postSolvedExercise(1101L, 6f, 30L, "{}")

            val viewModel = statsOf(session, ApplicationStat.LISTENING)
            viewModel.awaitLoaded()
            val card = viewModel.currentState.data.single()
            assertEquals("B2 First", card.title)
            assertEquals(6f, card.statsBars.single { it.title == "Matching" }.value, 0.01f)
        }
    }

    @Test
    fun aGrammarExerciseShowsInItsTopicsBarOfTheGrammarStats() = runBlocking {
        ServerSession().use { session ->
            val grammar = GrammarRepositoryImpl(
                RuntimeEnvironment.getApplication(), session.service(), GrammarMapper(), session.authManager,
                ExerciseUserAnswersMapper(), SolvedExerciseMapper(),
            )
            // The use case is invoked with the open cloze type, exercise 101 and score 5, and the
            // stats show that score in the Present Perfect topic bar rather than in a bar named
            // for the exercise type.
            PostGrammarExerciseUseCase(grammar)("open-cloze", 101L, 5f, 40L, "{}")

            val viewModel = statsOf(session, ApplicationStat.GRAMMAR)
            viewModel.awaitLoaded()
            assertEquals(5f, viewModel.currentState.data.single().statsBars.single { it.title == "Present Perfect" }.value, 0.01f)
        }
    }

    @Test
    fun theB1AppsStatsListUseOfEnglishWithThePetExerciseAnswered() = runBlocking {
        ServerSession().use { session ->
            assertTrue(ApplicationStat.USE_OF_ENGLISH in StatsLandingViewModel(session.coreAppData).getCurrentScreenState().stats)
            // Both answers go straight to the data service with the session's auth header,
            // bypassing any repository: one open cloze scored 5 and one multiple choice scored 9.
            session.service<AlmeNiaDataService>().postSolvedExercise(
                session.authManager.getAuthHeader(), "open-cloze", SolvedExercisePost(5101L, 5f, 30L, "{}", "Android"),
            )
            session.service<AlmeNiaDataService>().postSolvedExercise(
                session.authManager.getAuthHeader(), "multiple-choice", SolvedExercisePost(5201L, 9f, 30L, "{}", "Android"),
            )

            // The scores 5 and 9 average 7, and the indicator below is expected to read 70 for
            // that mean.
            val viewModel = statsOf(session, ApplicationStat.USE_OF_ENGLISH)
            viewModel.awaitLoaded()
            val card = viewModel.currentState.data.single()
            assertEquals("B1 Preliminary", card.title)
            assertEquals(5f, card.statsBars.single { it.title == "Open Cloze" }.value, 0.01f)
            // The card's indicator is the level's total: the mean of both answers.
            assertEquals(70f, card.indicator!!.value, 0.01f)
        }
    }
}
