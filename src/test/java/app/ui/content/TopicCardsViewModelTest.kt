/*
 * Builds the topic cards view model with the route values in saved state and waits for topic 101's
 * cards to load from a local server session. It then checks that asking for the challenges sends
 * an OpenChallenges effect carrying the same topic id, group, colour and name.
 */
package app.ui.content

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.obletro.core_data.exercises.ExerciseUserAnswersMapper
import com.obletro.core_data.exercises.SolvedExerciseMapper
import com.obletro.core_domain.user_domain.LogoutUserUseCase
import com.obletro.core_domain.user_domain.MakeProUserUseCase
import com.obletro.english_cards_data.mappers.EnglishCardsMapper
import com.obletro.english_cards_data.repository.EnglishCardsRepositoryImpl
import com.obletro.english_cards_domain.use_cases.GetTopicCardsUseCase
import com.obletro.testing.NoAnalytics
import com.obletro.testing.ServerSession
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TopicCardsViewModelTest {

    @Test
    fun aTopicsCardsLoadAndItsChallengesOpenForTheSameTopic() = runBlocking {
        ServerSession().use { session ->
            val repository = EnglishCardsRepositoryImpl(
                session.context, session.service(), EnglishCardsMapper(), session.authManager,
                ExerciseUserAnswersMapper(), SolvedExerciseMapper(),
            )
            val viewModel = TopicCardsViewModel(
                SavedStateHandle(mapOf("topic_id" to 101L, "topic_name" to "Travel and transport", "topic_color" to "#4F8EF7", "group_name" to "vocabulary")),
                GetTopicCardsUseCase(repository, MakeProUserUseCase(session.authManager)), NoAnalytics, LogoutUserUseCase(session.authManager),
            )
            // Runs up to 300 rounds; each one advances the main looper's clock by 100 ms so
            // delayed work also runs, then sleeps 10 ms, which allows about 30 seconds of looper
            // time.
            for (i in 0 until 300) {
                if (!viewModel.getCurrentScreenState().isLoading) break
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(10)
            }
            assertEquals("luggage", viewModel.getCurrentScreenState().topicCards.first().text)

            viewModel.handleAction(UiActionItem.NavigateToChallenges)
            // Idling lets the action's posted work deliver its effect before the channel is read.
            shadowOf(Looper.getMainLooper()).idle()
            // tryReceive does not wait, so the effect must already be in the channel; getOrNull
            // turns an empty channel into null, which then fails the comparison.
            assertEquals(OpenChallenges(101L, "vocabulary", "#4F8EF7", "Travel and transport"), viewModel.effectChannel.tryReceive().getOrNull())
        }
    }
}
