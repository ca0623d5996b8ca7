/*
 * Builds the casual situations view model against a local server session, with the topic id passed
 * through saved state as a route would pass it, and checks the screen state after loading. One
 * test reads a topic's title and phrases, one recovers from a failed load by retrying, and one
 * loads while signed out. Each test polls the state while it reports loading, idling the main
 * looper so that posted work runs.
 */
package app.situation.ui

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.obletro.casual_situations_data.CasualSituationsMapper
import com.obletro.casual_situations_data.CasualSituationsRepositoryImpl
import com.obletro.casual_situations_domain.CasualSituationsUseCase
import com.obletro.core_domain.user_domain.MakeProUserUseCase
import com.obletro.testing.ServerSession
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CasualSituationsDetailViewModelTest {

    @Test
    fun theSituationOfTheTopicInTheRouteComesFromTheServer() {
        ServerSession().use { session ->
            val repository = CasualSituationsRepositoryImpl(session.authManager, session.service(), CasualSituationsMapper())
            // The "topic_id" key must hold a Long, and topic 2 is expected to come back as "At the
            // airport".
            val viewModel = CasualSituationsViewModel(
                SavedStateHandle(mapOf("topic_id" to 2L)),
                CasualSituationsUseCase(repository, MakeProUserUseCase(session.authManager)),
            )
            // Polls up to 500 times with 10 ms sleeps, about five seconds; if loading never ends,
            // the loop just stops and the assertFalse below reports it.
            for (i in 0 until 500) {
                if (!viewModel.getCurrentScreenState().loading) break
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            val state = viewModel.getCurrentScreenState()
            assertFalse(state.loading)
            assertEquals("At the airport", state.data?.title)
            assertTrue(state.data!!.items.any { it.phrase == "I'd like a window seat, please." })
        }
    }

    /** A failed load shows the banner; its retry shows the situation and the banner goes (it stayed). */
    @Test
    fun aFailedLoadsRetryShowsTheSituation() {
        ServerSession().use { session ->
            session.failing = true
            val repository = CasualSituationsRepositoryImpl(session.authManager, session.service(), CasualSituationsMapper())
            val viewModel = CasualSituationsViewModel(
                SavedStateHandle(mapOf("topic_id" to 1L)),
                CasualSituationsUseCase(repository, MakeProUserUseCase(session.authManager)),
            )
            waitWhile { viewModel.getCurrentScreenState().loading }
            assertTrue(viewModel.getCurrentScreenState().emptyViewData != null)

            // Clearing the flag before Retry means that only the retried load succeeds;
            // runBlocking lets this plain test method call handleAction and wait for it.
            session.failing = false
            runBlocking { viewModel.handleAction(CasualSituationsAction.Retry) }
            waitWhile { viewModel.getCurrentScreenState().loading }
            assertEquals("At the restaurant", viewModel.getCurrentScreenState().data?.title)
            assertEquals(null, viewModel.getCurrentScreenState().emptyViewData)
        }
    }

    /** A signed-out user's load ends in the banner with its retry as it asks for the sign-in (the spinner stayed). */
    @Test
    fun aSignedOutUsersLoadEndsInTheRetryBanner() {
        ServerSession().use { session ->
            runBlocking { session.authManager.logoutUser() }
            val repository = CasualSituationsRepositoryImpl(session.authManager, session.service(), CasualSituationsMapper())
            val viewModel = CasualSituationsViewModel(
                SavedStateHandle(mapOf("topic_id" to 1L)),
                CasualSituationsUseCase(repository, MakeProUserUseCase(session.authManager)),
            )
            waitWhile { viewModel.getCurrentScreenState().loading }
            assertFalse(viewModel.getCurrentScreenState().loading)
            assertTrue(viewModel.getCurrentScreenState().emptyViewData != null)
        }
    }

    /**
     * Polls like the first test and is shared by the others: it returns as soon as the condition
     * is false or after 500 rounds, without failing, and leaves the verdict to the caller's
     * assertions.
     */
    private fun waitWhile(condition: () -> Boolean) {
        for (i in 0 until 500) {
            if (!condition()) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
