/*
 * Drives TopicChallengesViewModel against a ServerSession through one topic's challenge sheet and
 * its rating card. Each test builds an EnglishCardsRepositoryImpl on the session and wires a view
 * model from it with viewModelOf. It then pumps the main looper with idleUntil until the first
 * load is done, and only after that sends actions. Saved answers are checked through a second view
 * model over the same session and repository, and directly through GetChallengeUserAnswersUseCase,
 * so what is asserted is what the session kept rather than what one view model holds in memory.
 */
package app.ui.quiz

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.obletro.core_data.exercises.ExerciseUserAnswersMapper
import com.obletro.core_data.exercises.SolvedExerciseMapper
import com.obletro.core_data.mapper.ExerciseRatingMapper
import com.obletro.core_data.ratings.RatingsRepositoryImpl
import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.ratings.RatingState
import com.obletro.core_domain.ratings.RatingsUseCase
import com.obletro.core_domain.user_domain.LogoutUserUseCase
import com.obletro.core_domain.user_domain.MakeProUserUseCase
import com.obletro.english_cards_data.mappers.EnglishCardsMapper
import com.obletro.english_cards_data.repository.EnglishCardsRepositoryImpl
import com.obletro.english_cards_domain.use_cases.GetChallengeUserAnswersUseCase
import com.obletro.english_cards_domain.use_cases.GetTopicChallengesUseCase
import com.obletro.english_cards_domain.use_cases.PostSolvedTopicChallengeUseCase
import com.obletro.english_cards_domain.use_cases.ResetTopicChallengeUseCase
import com.obletro.testing.ServerSession
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TopicChallengesViewModelTest {

    /**
     * Runs at most 500 rounds, each advancing the paused main looper by 100 ms and sleeping 10 ms
     * of real time so work on other threads can progress. After about 50 s of looper time it gives
     * up without failing, and the assertion that follows reports the timeout.
     */
    private fun idleUntil(done: () -> Boolean) {
        for (i in 0 until 500) {
            if (done()) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    /**
     * The SavedStateHandle carries the arguments the view model reads, here topic 101 named
     * Travel, the same 101 queried below. All answer use cases share the one repository passed in,
     * so a second view model built from it sees what the first one saved.
     */
    private fun viewModelOf(session: ServerSession, repository: EnglishCardsRepositoryImpl) = TopicChallengesViewModel(
        SavedStateHandle(mapOf("englishCardsGroupName" to "vocabulary", "topicId" to 101L, "topicName" to "Travel", "topicColor" to "#4F8EF7")),
        LogoutUserUseCase(session.authManager),
        GetTopicChallengesUseCase(repository, MakeProUserUseCase(session.authManager)),
        GetChallengeUserAnswersUseCase(repository),
        PostSolvedTopicChallengeUseCase(repository),
        ResetTopicChallengeUseCase(repository),
        session.context.getSharedPreferences("challenges-test", Context.MODE_PRIVATE),
        RatingsUseCase(RatingsRepositoryImpl(session.service(), ExerciseRatingMapper(), session.authManager)),
    )

    @Test
    fun submittedAnswersAreCorrectedComeBackOnTheNextVisitAndTryAgainResetsThem() = runBlocking {
        ServerSession().use { session ->
            val repository = EnglishCardsRepositoryImpl(
                session.context, session.service(), EnglishCardsMapper(), session.authManager,
                ExerciseUserAnswersMapper(), SolvedExerciseMapper(),
            )
            val viewModel = viewModelOf(session, repository)
            // Loading must end before the size check, otherwise topicChallenges may still be null
            // and the assertion would compare 3 with null.
            idleUntil { !viewModel.getCurrentScreenState().isLoading }
            assertEquals(3, viewModel.getCurrentScreenState().topicChallenges?.size)
            // Never taken before: the timer runs on.
            assertTrue(viewModel.timerJob.isActive)

            // Answers are keyed by question id as a string, one entry for each of the three
            // questions.
            viewModel.handleAction(QuizActions(mapOf("1" to "luggage", "2" to "delay", "3" to "delay")))
            // A right answer maps to an empty string and a wrong one to the expected answer, so
            // only question 2 was wrong. The check runs right after handleAction with no idling,
            // so the corrections must already be in state when it returns.
            assertEquals(mapOf("1" to "", "2" to "platform", "3" to ""), viewModel.getCurrentScreenState().correctionsMap)
            val saved = GetChallengeUserAnswersUseCase(repository)(101L, 1L) as AppUiResult.Success
            // Two of the three answers were right, and 6.67 equals 2 / 3 × 10 rounded to two
            // places.
            assertEquals(6.67f, saved.data.score)

            // A fresh view model has no memory of the first, so matching corrections here can only
            // come from the answers saved through the repository.
            val again = viewModelOf(session, repository)
            idleUntil { !again.getCurrentScreenState().isLoading }
            assertEquals(mapOf("1" to "", "2" to "platform", "3" to ""), again.getCurrentScreenState().correctionsMap)

            // Try again: the saved answers are reset on the server and an empty sheet starts.
            again.handleAction(RatingEvents.Retry)
            assertEquals(null, again.getCurrentScreenState().correctionsMap)
            // Any result other than Success passes, so an error or an empty result both count as
            // long as no saved answers come back.
            assertTrue(GetChallengeUserAnswersUseCase(repository)(101L, 1L) !is AppUiResult.Success)
        }
    }

    @Test
    fun aRatingIsPostedAndTheCardShowsTheUsersRating() = runBlocking {
        ServerSession().use { session ->
            val repository = EnglishCardsRepositoryImpl(
                session.context, session.service(), EnglishCardsMapper(), session.authManager,
                ExerciseUserAnswersMapper(), SolvedExerciseMapper(),
            )
            val viewModel = viewModelOf(session, repository)
            idleUntil { !viewModel.getCurrentScreenState().isLoading }
            // The score given shows up both as the request state Success(4) and as the card's
            // userRating of 4f, checked right after handleAction without idling.
            viewModel.handleAction(ScoreEvent(4))
            assertEquals(RatingState.Success(4), viewModel.getCurrentScreenState().ratingData!!.state)
            assertEquals(4f, viewModel.getCurrentScreenState().ratingData!!.data.userRating)
        }
    }
}
