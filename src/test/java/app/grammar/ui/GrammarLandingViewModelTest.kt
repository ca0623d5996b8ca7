/*
 * Tests GrammarLandingViewModel against the ServerSession test server with real grammar and arcade
 * repositories. The first test posts a solved exercise, then loads the landing state and checks
 * the topics, blocked flags, taken exercises, user and logged screen. The second checks the
 * navigation effect for an open topic and for a Pro topic. Each test closes its session in
 * finally, so a failed assertion still shuts the server down.
 */
package app.grammar.ui

import android.app.Application
import com.obletro.arcade_data.ArcadeRepositoryImpl
import com.obletro.arcade_data.mapper.ArcadeQuestionMapper
import com.obletro.arcade_data.mapper.TopArcadePlayerMapper
import com.obletro.core.analytics.AnalyticsManager
import com.obletro.core_data.exercises.ExerciseUserAnswersMapper
import com.obletro.core_data.exercises.SolvedExerciseMapper
import com.obletro.core_domain.arcade.GetArcadeCalloutUseCase
import com.obletro.core_domain.user_domain.GetUserProfileUseCase
import com.obletro.core_domain.user_domain.IsUserLoggedInUseCase
import com.obletro.core_domain.user_domain.IsUserProUseCase
import com.obletro.grammar_data.GrammarMapper
import com.obletro.grammar_data.GrammarRepositoryImpl
import com.obletro.grammar_domain.use_case.GetGrammarTopicsUseCase
import com.obletro.grammar_domain.use_case.GetUserGrammarTakenExercisesUseCase
import com.obletro.grammar_domain.use_case.PostGrammarExerciseUseCase
import com.obletro.testing.NoAnalytics
import com.obletro.testing.ServerSession
import android.os.Looper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GrammarLandingViewModelTest {

    @Test
    fun theTopicsShowTheUsersTakenExercises() = runBlocking {
        val session = ServerSession()
        try {
            val repository = GrammarRepositoryImpl(
                RuntimeEnvironment.getApplication(), session.service(), GrammarMapper(),
                session.authManager, ExerciseUserAnswersMapper(), SolvedExerciseMapper(),
            )
            // Posting exercise 101 first makes the server report it as taken, which the assertion
            // on topic 1 below relies on.
            PostGrammarExerciseUseCase(repository)("open-cloze", 101L, 5f, 40L, """{"1":"have never been"}""")
            // Both analytics methods append here, so every screen view, with or without level, is
            // counted.
            val screens = mutableListOf<String>()
            val viewModel = GrammarLandingViewModel(
                GetUserProfileUseCase(session.authManager),
                IsUserLoggedInUseCase(session.authManager),
                IsUserProUseCase(session.authManager),
                GetGrammarTopicsUseCase(repository),
                GetUserGrammarTakenExercisesUseCase(repository),
                object : AnalyticsManager {
                    override fun logScreenView(screenName: String, screenClass: String) { screens += screenName }
                    override fun logScreenViewWithLevel(screenName: String, screenClass: String) { screens += screenName }
                },
                GetArcadeCalloutUseCase(ArcadeRepositoryImpl(session.service(), ArcadeQuestionMapper(), TopArcadePlayerMapper(), session.authManager)),
                session.coreAppData,
            )

            // The state is read right after load() with no waiting, so load() must finish the
            // whole load before it returns.
            viewModel.load()
            val state = viewModel.state.value

            assertEquals(listOf("Grammar"), screens)
            assertEquals(false, state.isLoading)
            assertEquals(listOf("Present Perfect", "Conditionals", "Reported Speech"), state.topics!!.map { it.name })
            // Only the third topic is blocked.
            assertEquals(listOf(false, false, true), state.topics!!.map { it.isBlocked })
            // The exercise posted above is listed under topic 1.
            assertEquals(listOf(101L), state.userTakenExercises!!.exercisesFromTopic[1L])
            // The user comes from the session's logged-in account.
            assertEquals("uid-ana@app.example", state.user!!.email)
        } finally {
            session.close()
        }
    }

    @Test
    fun aBlockedTopicLeadsAUserWithoutProToThePaymentAndAnOpenOneToItsExercises() = runBlocking {
        val session = ServerSession()
        try {
            val repository = GrammarRepositoryImpl(
                RuntimeEnvironment.getApplication(), session.service(), GrammarMapper(),
                session.authManager, ExerciseUserAnswersMapper(), SolvedExerciseMapper(),
            )
            val viewModel = GrammarLandingViewModel(
                GetUserProfileUseCase(session.authManager),
                IsUserLoggedInUseCase(session.authManager),
                IsUserProUseCase(session.authManager),
                GetGrammarTopicsUseCase(repository),
                GetUserGrammarTakenExercisesUseCase(repository),
                NoAnalytics,
                GetArcadeCalloutUseCase(ArcadeRepositoryImpl(session.service(), ArcadeQuestionMapper(), TopArcadePlayerMapper(), session.authManager)),
                session.coreAppData,
            )
            viewModel.load()
            // Topics keep the server's order, so index 1 is Conditionals and index 2 is Reported
            // Speech.
            val topics = viewModel.state.value.topics!!

            // Conditionals is open to a user without Pro; Reported Speech is a Pro topic.
            viewModel.onEvent(GrammarLandingEvent.OnTopicClicked(topics[1]))
            // Idling lets the work started by onEvent run. withTimeout stops the wait for an
            // effect after 5 seconds.
            shadowOf(Looper.getMainLooper()).idle()
            // The effect carries the topic's id and name: Conditionals has id 2.
            assertEquals(GrammarLandingEffect.NavigateToTopic(2L, "Conditionals"), withTimeout(5000) { viewModel.effects.first() })
            viewModel.onEvent(GrammarLandingEvent.OnTopicClicked(topics[2]))
            shadowOf(Looper.getMainLooper()).idle()
            // The blocked topic gives NavigateToPayment for this user without Pro, instead of
            // opening its exercises.
            assertEquals(GrammarLandingEffect.NavigateToPayment, withTimeout(5000) { viewModel.effects.first() })
        } finally {
            session.close()
        }
    }
}
