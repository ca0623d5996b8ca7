package app.renvator

import android.app.Application
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import com.obletro.ai_data.AiMapper
import com.obletro.ai_data.AiRepositoryImpl
import com.obletro.ai_domain.AiUseCase
import com.obletro.core_domain.user_domain.IsUserProUseCase
import com.obletro.core_domain.user_domain.MakeProUserUseCase
import com.obletro.testing.ServerSession
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RenvaTorViewModelTest {

    @Test
    fun aUserWithoutProGetsThePaywallInsteadOfAGeneratedExercise() = runBlocking {
        ServerSession().use { session ->
            val repository = AiRepositoryImpl(session.service(), session.authManager, AiMapper(), session.coreAppData)
            val viewModel = RenvaTorViewModel(
                SavedStateHandle(mapOf("ai_exercise_level_param" to "B1", "ai_exercise_slug_param" to "multiple-choice", "ai_exercise_color_param" to "#f957f0")),
                session.context.getSharedPreferences("renvator-test", Context.MODE_PRIVATE),
                AiUseCase(repository, MakeProUserUseCase(session.authManager)),
                IsUserProUseCase(session.authManager),
            )

            viewModel.handleAction(ActivityAction.submit)

            assertNull(viewModel.getStateFlow().value.renvaTor)
            assertEquals(ServiceLocatorCallback.ShowPayment, viewModel.effectChannel.tryReceive().getOrNull())
        }
    }
}
