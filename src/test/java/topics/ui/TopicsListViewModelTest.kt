/*
 * Exercises the vocabulary group's topics list view model against a live test server session,
 * built from real use cases over one cards repository. The first test waits for both quantity
 * loads and posts a solved challenge for topic 101. It then checks that a clear action shows the
 * topic completed with its card count, and that a tap sends a navigation effect. The second test
 * signs the session in with a token the server rejects and waits for the single dismiss effect. It
 * then checks that a later start leaves the user null and emits nothing more.
 */
package topics.ui

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.obletro.core_data.exercises.ExerciseUserAnswersMapper
import com.obletro.core_data.exercises.SolvedExerciseMapper
import com.obletro.core_domain.user_domain.GetUserProfileUseCase
import com.obletro.core_domain.user_domain.IsUserLoggedInUseCase
import com.obletro.core_domain.user_domain.IsUserProUseCase
import com.obletro.core_domain.user_domain.LogoutUserUseCase
import com.obletro.english_cards_data.mappers.EnglishCardsMapper
import com.obletro.english_cards_data.repository.EnglishCardsRepositoryImpl
import com.obletro.english_cards_domain.models.getCardsAmount
import com.obletro.english_cards_domain.use_cases.GetTopicsQuantitiesUseCase
import com.obletro.english_cards_domain.use_cases.GetTopicsUseCase
import com.obletro.english_cards_domain.use_cases.GetTopicsUserQuantitiesUseCase
import com.obletro.english_cards_domain.use_cases.PostSolvedTopicChallengeUseCase
import com.obletro.testing.NoAnalytics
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
class TopicsListViewModelTest {

    /**
     * Polls done up to 500 times, each pass advancing the main looper by 100 ms and sleeping 10 ms
     * of real time. It gives up quietly after that, leaving the caller's assertions to report the
     * failure.
     */
    private fun idleUntil(done: () -> Boolean) {
        for (i in 0 until 500) {
            if (done()) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    @Test
    fun theGroupsTopicsShowTheUsersCompletedOnesAgainOnReturnAndATapOpensTheTopicsCards() = runBlocking {
        ServerSession().use { session ->
            val repository = repository(session)
            val viewModel = vocabularyList(session, repository)
            // Waits for both quantity fields, since the assertions below dereference each with !!.
            idleUntil { viewModel.getCurrentScreenState().let { it.topicsUserQuantities != null && it.topicQuantities != null } }

            // Before any challenge is solved, the user's completed list is empty.
            assertEquals(emptyList<Long>(), viewModel.getCurrentScreenState().topicsUserQuantities!!.vocabularyCompletedChallenges)

            // Back on the list (its resume) after the topic's challenges were answered.
            PostSolvedTopicChallengeUseCase(repository)(101, 1, 10f, 30, "[]")
            // The state is read straight after handleAction with no looper pass, so this test
            // depends on the reload having finished by then.
            viewModel.handleAction(TopicsAction.clear)
            val state = viewModel.getCurrentScreenState()
            assertTrue(!state.isLoading)
            // first throws when topic 101 is absent, which fails the test.
            val topic = state.topics!!.first { it.id == 101L }
            assertEquals("Travel and transport", topic.name)
            assertEquals(listOf(101L), state.topicsUserQuantities!!.vocabularyCompletedChallenges)
            assertEquals(3, state.topicQuantities!!.vocabularyQuantities.getCardsAmount(topic))

            viewModel.handleAction(TopicTapped(topic.id, topic.name, topic.color))
            // Runs the main looper so the effect is sent first, because tryReceive does not wait
            // and getOrNull gives null on an empty channel.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(NavigateToCards(101L, "Travel and transport", topic.color, "vocabulary"), viewModel.effectChannel.tryReceive().getOrNull())
        }
    }

    @Test
    fun anExpiredSessionAsksForSignInOnceAndTheListGoesOnSignedOut() = runBlocking {
        ServerSession().use { session ->
            // The server no longer knows the session's token, so it answers 401 and refuses the refresh.
            session.authManager.loginUser(session.authManager.getUser()!!.copy(token = "expired-token"))
            // The view model is built after the token swap, so its first load already meets the
            // 401.
            val viewModel = vocabularyList(session, repository(session))
            var effect: Any? = null
            // tryReceive removes the effect it takes, so the empty-channel check at the end sees
            // only effects sent later.
            idleUntil { effect = viewModel.effectChannel.tryReceive().getOrNull(); effect != null }
            assertEquals(TopicsEffect.dismissEffect, effect)

            // Back from the sign-in screen, closed: the list reloads signed out and asks no more.
            viewModel.handleAction(TopicsAction.start)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(null, viewModel.getCurrentScreenState().user)
            assertEquals(null, viewModel.effectChannel.tryReceive().getOrNull())
        }
    }

    /**
     * The view model and the solved-challenge post share this repository, so both go through the
     * same session and auth manager.
     */
    private fun repository(session: ServerSession) = EnglishCardsRepositoryImpl(
        session.context, session.service(), EnglishCardsMapper(), session.authManager,
        ExerciseUserAnswersMapper(), SolvedExerciseMapper(),
    )

    /** The vocabulary group's topics, as the cards screens open them. */
    private fun vocabularyList(session: ServerSession, repository: EnglishCardsRepositoryImpl) = TopicsListViewModel(
        SavedStateHandle(mapOf("group_name" to "vocabulary")),
        LogoutUserUseCase(session.authManager), IsUserLoggedInUseCase(session.authManager),
        GetUserProfileUseCase(session.authManager), GetTopicsUseCase(repository), IsUserProUseCase(session.authManager),
        GetTopicsQuantitiesUseCase(repository), GetTopicsUserQuantitiesUseCase(repository), NoAnalytics, session.coreAppData,
    )
}
