/*
 * Tests the daily limit of the B2 open-cloze AI exercise view model and what a new exercise starts
 * with. Both tests build the view model through loadedViewModel, which waits for its first
 * exercise. Without Pro, a submit after that first exercise sends ShowPayment on the effect
 * channel. With Pro, an answer followed by dismiss and submit loads an exercise with a different
 * id and an empty completable-items map. Pro is set by marking a purchase paid with a token that
 * TestStore is told to confirm, and TestStore.reset in finally clears that rule for later tests.
 */
package app.renvator

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.obletro.ai_data.AiMapper
import com.obletro.ai_data.AiRepositoryImpl
import com.obletro.ai_domain.AiUseCase
import com.obletro.core_domain.user_domain.IsUserProUseCase
import com.obletro.core_domain.user_domain.MakeProUserUseCase
import com.obletro.core_data.user_data.UserMapper
import com.obletro.payments_data.PaymentsMapper
import com.obletro.payments_data.PaymentsRepositoryImpl
import com.obletro.testing.ServerSession
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.store.TestStore

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RenvaTorViewModelTest {

    @Test
    fun aUserWithoutProGetsOneGeneratedExerciseADayThenThePaywall() = runBlocking {
        ServerSession().use { session ->
            // The day's first, loaded as the view model starts: the exercise.
            val viewModel = loadedViewModel(session)
            // The day's first exercise is present right after loading.
            assertNotNull(viewModel.getStateFlow().value.renvaTor)

            // The next the same day: the paywall.
            viewModel.handleAction(ActivityAction.submit)

            // tryReceive does not wait: it reads only what is already queued, and getOrNull gives
            // null on an empty channel, which would fail this check.
            assertEquals(ServiceLocatorCallback.ShowPayment, viewModel.effectChannel.tryReceive().getOrNull())
        }
    }

    /** For a Pro user (the store stand-in confirms the purchase here alone), the next exercise starts with blank gaps. */
    @Test
    fun theNextExerciseStartsWithoutThePreviousAnswers() = runBlocking {
        // The predicate accepts only "token-renvator", the token passed to setPaid below.
        TestStore.confirm { it == "token-renvator" }
        try {
            ServerSession().use { session ->
                PaymentsRepositoryImpl(session.service(), session.authManager, PaymentsMapper(), UserMapper(session.coreAppData), session.coreAppData)
                    .setPaid("order-renvator", "token-renvator", true)
                val viewModel = loadedViewModel(session)
                // The !! fails the test if loading ended without an exercise.
                val first = viewModel.getStateFlow().value.renvaTor!!

                // Fills gap "1" with "but", so completableItems is not empty before the next
                // exercise.
                viewModel.handleAction(AnswerQuizAction("1", "but"))
                viewModel.handleAction(ActivityAction.dismiss)
                viewModel.handleAction(ActivityAction.submit)

                // A different id shows that a new exercise was loaded, and the empty map shows
                // that the previous answer did not carry over.
                assertNotEquals(first.id, viewModel.getStateFlow().value.renvaTor!!.id)
                assertEquals(emptyMap<String, String>(), viewModel.getStateFlow().value.completableItems)
            }
        } finally {
            TestStore.reset()
        }
    }

    /** A B2 open cloze as the A.I. app opens it, once its first exercise has come (or not). */
    private fun loadedViewModel(session: ServerSession): RenvaTorViewModel {
        // One repository backs AiUseCase, and the Pro check reads the same session's auth manager.
        val repository = AiRepositoryImpl(session.service(), session.authManager, AiMapper(), session.coreAppData)
        val viewModel = RenvaTorViewModel(
            SavedStateHandle(mapOf("ai_exercise_level_param" to "B2", "ai_exercise_slug_param" to "open-cloze", "ai_exercise_color_param" to "#f957f0")),
            session.context.getSharedPreferences("renvator-test", Context.MODE_PRIVATE),
            AiUseCase(repository, MakeProUserUseCase(session.authManager)),
            IsUserProUseCase(session.authManager),
        )
        // Up to 500 rounds of idling and 10 ms sleeps, ending early once an exercise is in the
        // state. If none arrives, the view model is returned anyway, and the caller's
        // assertNotNull or !! reports the failure.
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (viewModel.getStateFlow().value.renvaTor != null) break
            Thread.sleep(10)
        }
        return viewModel
    }
}
