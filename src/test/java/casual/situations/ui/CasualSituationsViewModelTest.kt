package casual.situations.ui

import android.app.Application
import android.os.Looper
import com.obletro.casual_situations_data.CasualSituationsMapper
import com.obletro.casual_situations_data.CasualSituationsRepositoryImpl
import com.obletro.casual_situations_domain.CasualSituationsUseCase
import com.obletro.core_domain.user_domain.IsUserLoggedInUseCase
import com.obletro.core_domain.user_domain.IsUserProUseCase
import com.obletro.core_domain.user_domain.MakeProUserUseCase
import com.obletro.testing.ServerSession
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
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
class CasualSituationsViewModelTest {

    @Test
    fun theSituationsComeFromTheServerAndATappedTopicOpensItsSituation() = runBlocking {
        ServerSession().use { session ->
            val repository = CasualSituationsRepositoryImpl(session.authManager, session.service(), CasualSituationsMapper())
            val viewModel = CasualSituationsViewModel(
                CasualSituationsUseCase(repository, MakeProUserUseCase(session.authManager)),
                IsUserLoggedInUseCase(session.authManager),
                IsUserProUseCase(session.authManager),
            )
            for (i in 0 until 500) {
                if (!viewModel.getCurrentScreenState().loading) break
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            val state = viewModel.getCurrentScreenState()
            assertFalse(state.loading)
            assertTrue(state.data.isNotEmpty())

            val topic = state.data.first()
            viewModel.handleAction(OnTopicClicked(topic.id))
            val effect = withTimeout(5_000) { viewModel.effectFlow.first() }
            assertEquals(GoToTopicDetail(topic.id), effect)
        }
    }
}
