/*
 * Plays an arcade game on the arcade view model against a server session, then checks the result
 * on the arcade landing view model. Both view models get their use cases from one
 * ArcadeRepositoryImpl built on the same session, so the landing reads what the game posted. The
 * questions load asynchronously. Each test therefore polls for up to 500 rounds, idling
 * Robolectric's main looper so work posted to it runs, then sleeping 10 ms, which gives the load
 * at least five seconds. A poll that runs out only ends its loop, and the assertions that follow
 * then report the failure.
 */
package app.action

import android.app.Application
import android.os.Looper
import app.arcade.ui.ArcadeAction
import app.arcade.ui.ArcadeLandingViewModel
import com.obletro.arcade_data.ArcadeRepositoryImpl
import com.obletro.core_domain.arcade.TopArcadePlayerEntity
import com.obletro.core_domain.user_domain.GetUserProfileUseCase
import com.obletro.arcade_data.mapper.ArcadeQuestionMapper
import com.obletro.arcade_data.mapper.TopArcadePlayerMapper
import com.obletro.arcade_domain.use_case.GetArcadeQuestionsUseCase
import com.obletro.arcade_domain.use_case.GetArcadeTopPlayersUseCase
import com.obletro.arcade_domain.use_case.PostArcadeResultUseCase
import com.obletro.core_domain.arcade.GetArcadeCalloutUseCase
import com.obletro.testing.ServerSession
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Robolectric runs the view models on the JVM with a plain Application.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ArcadeViewModelTest {

    @Test
    fun aPlayedGamePostsTheReachedLevelShowsTheResultAndRanksAmongTheTopPlayers() = runBlocking {
        ServerSession().use { session ->
            val repository = ArcadeRepositoryImpl(session.service(), ArcadeQuestionMapper(), TopArcadePlayerMapper(), session.authManager)
            val viewModel = ArcadeViewModel(
                GetArcadeQuestionsUseCase(repository),
                GetArcadeCalloutUseCase(repository),
                GetArcadeTopPlayersUseCase(repository),
                session.authManager,
                PostArcadeResultUseCase(repository),
            )
            // Waits until the first batch of questions is in; isLoading clears once it has loaded.
            for (i in 0 until 500) {
                if (!viewModel.getCurrentScreenState().isLoading) break
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            // An empty list here would mean the game could not be played.
            assertTrue(viewModel.getCurrentScreenState().questions.isNotEmpty())

            // Four ENTRY_B actions followed by one ENTRY_A end the game: index 4 is the fifth
            // question counted from zero, and the best level recorded is 5.
            repeat(4) { viewModel.handleAction(SimpleAction.ENTRY_B) }
            viewModel.handleAction(SimpleAction.ENTRY_A)

            val state = viewModel.getCurrentScreenState()
            assertEquals(4, state.index)
            assertTrue(state.finished)
            assertEquals(5, state.arcadeResult?.best)

            // The landing's top players rank the posted level among the others'.
            val landing = ArcadeLandingViewModel(
                GetArcadeTopPlayersUseCase(repository), GetUserProfileUseCase(session.authManager), session.authManager, session.coreAppData,
            )
            // The landing loads its top players only on this Load action, so the action must come
            // before the poll below.
            landing.handleAction(ArcadeAction.Load)
            for (i in 0 until 500) {
                if (!landing.getCurrentScreenState().isLoading) break
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            // The cast fails with ClassCastException if the list holds anything other than
            // TopArcadePlayerEntity.
            val players = landing.getCurrentScreenState().topPlayers.map { it as TopArcadePlayerEntity }
            // Levels come back in descending order, so the posted level 5 ranks fourth, behind 24,
            // 19 and 12.
            assertEquals(listOf(24, 19, 12, 5), players.map { it.level })
            // The fourth entry, the one at level 5, is identified by its first name.
            assertEquals("Ana", players[3].user.firstName)
        }
    }

    /** The batch asked at the ninth question is the next chunk, not the first again (levels 11 on repeated 1 to 10). */
    @Test
    fun theSecondBatchOfQuestionsFollowsTheFirst() = runBlocking {
        // The first batch is captured once loading ends, so its size marks where the next batch
        // starts in the growing list.
        ServerSession().use { session ->
            val repository = ArcadeRepositoryImpl(session.service(), ArcadeQuestionMapper(), TopArcadePlayerMapper(), session.authManager)
            val viewModel = ArcadeViewModel(
                GetArcadeQuestionsUseCase(repository), GetArcadeCalloutUseCase(repository), GetArcadeTopPlayersUseCase(repository),
                session.authManager, PostArcadeResultUseCase(repository),
            )
            for (i in 0 until 500) {
                if (!viewModel.getCurrentScreenState().isLoading) break
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            val first = viewModel.getCurrentScreenState().questions
            // Nine ENTRY_B actions bring the game to the point at which the next batch is
            // requested.
            repeat(9) { viewModel.handleAction(SimpleAction.ENTRY_B) }
            for (i in 0 until 500) {
                // The loop waits until the question list has grown past the first batch.
                if (viewModel.getCurrentScreenState().questions.size > first.size) break
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            // If the second batch never arrived, indexing at first.size throws instead of
            // comparing. Otherwise the first question of the new batch must differ from the first
            // question of the old one.
            assertNotEquals(first[0], viewModel.getCurrentScreenState().questions[first.size])
        }
    }
}
