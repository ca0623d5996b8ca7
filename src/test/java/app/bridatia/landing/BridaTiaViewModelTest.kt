/*
 * Loads the fluency topics through the landing view model on a server session, checks which topics
 * are blocked, and checks the effect sent when a topic is tapped. Nothing loads until
 * QuizActions.Load is sent. waitWhile then advances Robolectric's main looper clock in 20 ms steps
 * until loading ends. The state is cast to BridaTiaLandingScreenState, so any other state type
 * would throw ClassCastException. The effect is taken with receive, which suspends until one is
 * sent and has no timeout.
 */
package app.bridatia.landing

import android.app.Application
import android.os.Looper
import com.obletro.core_data.exercises.ExerciseUserAnswersMapper
import com.obletro.core_data.exercises.SolvedExerciseMapper
import com.obletro.core_domain.user_domain.GetUserProfileUseCase
import com.obletro.core_domain.user_domain.IsUserLoggedInUseCase
import com.obletro.core_domain.user_domain.MakeProUserUseCase
import com.obletro.fluency_texts_data.BridaTiaRepositoryImpl
import com.obletro.fluency_texts_data.mapper.FluencyTexAssessmentsMapper
import com.obletro.fluency_texts_data.mapper.FluencyTextMapper
import com.obletro.fluency_texts_data.mapper.FluencyTextTopicsMapper
import com.obletro.fluency_texts_domain.BridaTiaUseCase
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
class BridaTiaViewModelTest {

    @Test
    fun loadsTheTopicsAndOpensATappedTopic() = runBlocking {
        ServerSession().use { session ->
            val viewModel = BridaTiaViewModel(
                BridaTiaUseCase(
                    BridaTiaRepositoryImpl(
                        session.service(), session.authManager, FluencyTextTopicsMapper(), FluencyTextMapper(),
                        FluencyTexAssessmentsMapper(), SolvedExerciseMapper(), ExerciseUserAnswersMapper(),
                    ),
                    MakeProUserUseCase(session.authManager),
                ),
                IsUserLoggedInUseCase(session.authManager),
                GetUserProfileUseCase(session.authManager),
                session.coreAppData,
            )
            // Load must be sent first, or isLoading never changes and the wait below is pointless.
            viewModel.handleAction(QuizActions.Load)
            waitWhile { (viewModel.getCurrentScreenState() as BridaTiaLandingScreenState).isLoading }
            // A null topics value after loading throws here at the !!.
            val topics = (viewModel.getCurrentScreenState() as BridaTiaLandingScreenState).topics!!
            assertTrue(topics.topics.isNotEmpty())
            // The Pro topic is blocked for a user without a Pro plan; the free one is not.
            assertEquals(listOf(false, true, false), topics.topics.map { it.isBlocked })

            // The first topic is tapped, and the effect must carry the same id.
            viewModel.handleAction(TopicTappedAction(topics.topics.first().id))
            // receive has no timeout, so a missing effect hangs the test instead of failing it.
            assertEquals(NavigateToTopicDetailEffect(topics.topics.first().id), viewModel.effectChannel.receive())
        }
    }

    /**
     * Returns as soon as the condition is false, or silently after 500 rounds. Each round advances
     * the looper clock by 20 ms, which runs delayed tasks due in that time, and then sleeps 10 ms
     * for work on other threads.
     */
    private fun waitWhile(condition: () -> Boolean) {
        for (i in 0 until 500) {
            if (!condition()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }
}
