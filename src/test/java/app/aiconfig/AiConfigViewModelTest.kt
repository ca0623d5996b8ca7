/*
 * Checks the AI configuration view model's groups, the navigation effect sent for a tapped level,
 * and the info bubble toggle. Effects are read without waiting through tryReceive, so the main
 * looper is idled first to let the tap's work run.
 */
package app.aiconfig

import android.app.Application
import android.os.Looper
import com.obletro.core_domain.user_domain.IsUserLoggedInUseCase
import com.obletro.testing.ServerSession
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AiConfigViewModelTest {

    @Test
    fun aTappedLevelAsksForItsExerciseAndTheInfoButtonTogglesTheBubble() = runBlocking {
        val session = ServerSession()
        try {
            // The view model is built with the session's login use case and app data only, with no
            // repository.
            val viewModel = AiConfigViewModel(IsUserLoggedInUseCase(session.authManager), session.coreAppData)
            val state = viewModel.getCurrentScreenState()
            // The B1 app has no AI level of its own, so both kinds offer every level.
            assertEquals(listOf("open-cloze", "word-formation"), state.aiGroups.map { it.skillTitle })
            // The first group offers levels b2, c1 and c2, in that order.
            assertEquals(listOf("b2", "c1", "c2"), state.aiGroups[0].options.map { it.level })

            val tapped = ToggleAiAction("Open Cloze", "C1 (CAE)", "open-cloze", "c1")
            viewModel.handleAction(tapped)
            // Without this idle the effect may not be in the channel yet, and tryReceive would
            // give null.
            shadowOf(Looper.getMainLooper()).idle()
            // A signed-in user is led to the exercise of the tapped kind and level, in its colour.
            assertEquals(NavigateToExercise("c1", "open-cloze", "Open Cloze", "#3685f6ff"), viewModel.effectChannel.tryReceive().getOrNull())

            // AnswerQuizAction flips displayBubbleInfo on each call, so two calls bring it back to
            // false.
            viewModel.handleAction(AnswerQuizAction)
            assertEquals(true, viewModel.getCurrentScreenState().displayBubbleInfo)
            viewModel.handleAction(AnswerQuizAction)
            assertEquals(false, viewModel.getCurrentScreenState().displayBubbleInfo)
        } finally {
            session.close()
        }
    }
}
