/*
 * Tests FluencyTextViewModel against the ServerSession test server. The view model starts loading
 * the topic from its SavedStateHandle argument as soon as it is built, so each test first waits
 * for loading to end. Later actions go through handleAction inside runBlocking, and effects are
 * read from effectChannel after the main looper is idled. The tests cover loading the text,
 * storing the font size, sending an info-tap effect, a retry after a failed load, and a Pro topic
 * for a free user.
 */
package app.fluency

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.obletro.core_data.exercises.ExerciseUserAnswersMapper
import com.obletro.core_data.exercises.SolvedExerciseMapper
import com.obletro.core_domain.user_domain.MakeProUserUseCase
import com.obletro.fluency_texts_data.BridaTiaRepositoryImpl
import com.obletro.fluency_texts_data.mapper.FluencyTexAssessmentsMapper
import com.obletro.fluency_texts_data.mapper.FluencyTextMapper
import com.obletro.fluency_texts_data.mapper.FluencyTextTopicsMapper
import com.obletro.fluency_texts_domain.BridaTiaUseCase
import com.obletro.testing.ServerSession
import kotlinx.coroutines.runBlocking
import fluencydetail.OpenFluencyTextExercise
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FluencyTextViewModelTest {

    @Test
    fun loadsTheTopicsTextAndKeepsTheChosenFontSize() = runBlocking {
        ServerSession().use { session ->
            val useCase = fluencyUseCase(session)
            // Mode 0 is Context.MODE_PRIVATE. The same file is read back below to check what the
            // view model stored.
            val preferences = session.context.getSharedPreferences("fluency-text", 0)
            val viewModel = FluencyTextViewModel(
                SavedStateHandle(mapOf("fluencyTextTopicIdArg" to 1L)), preferences, useCase, session.coreAppData,
            )
            // No action starts the load: building the view model is enough.
            waitWhile { viewModel.getCurrentScreenState().loading }
            val exercise = viewModel.getCurrentScreenState().exercise
            assertEquals(1L, exercise?.topic?.id)
            assertTrue(exercise?.text.orEmpty().isNotBlank())

            viewModel.handleAction(OnFontSizeChangeFinished(2f))
            // The default 0f means a missing write fails the test, since the expected value is 2.
            assertEquals(2f, preferences.getFloat("exerciseFontIncrementKey", 0f))

            viewModel.handleAction(ExerciseInfoTapped(exercise!!))
            // The effect is sent on the main looper, so it has to be idled before tryReceive can
            // see it.
            shadowOf(Looper.getMainLooper()).idle()
            // The effect carries only the topic id, 1, from the saved-state argument.
            assertEquals(OpenFluencyTextExercise(1L), viewModel.effectChannel.tryReceive().getOrNull())
        }
    }

    /** A failed load shows the empty view; its retry loads the text and the empty view goes. */
    @Test
    fun aFailedLoadsRetryShowsTheText() = runBlocking {
        ServerSession().use { session ->
            val useCase = fluencyUseCase(session)
            // The load the view model starts on creation fails against the session.
            session.failing = true
            val viewModel = FluencyTextViewModel(
                SavedStateHandle(mapOf("fluencyTextTopicIdArg" to 1L)), session.context.getSharedPreferences("fluency-text", 0),
                useCase, session.coreAppData,
            )
            waitWhile { viewModel.getCurrentScreenState().loading }
            assertTrue(viewModel.getCurrentScreenState().emptyView != null)

            session.failing = false
            // The assertions follow with no wait, so the reload started by this action has to
            // finish inside handleAction.
            viewModel.handleAction(NavigateBack)
            assertEquals(1L, viewModel.getCurrentScreenState().exercise?.topic?.id)
            // The empty view left by the failed load must be cleared once the text arrives.
            assertEquals(null, viewModel.getCurrentScreenState().emptyView)
        }
    }

    /** A free user opening a Pro topic's text (the server answers 402) leaves the loader. */
    @Test
    fun aProTopicForAFreeUserStopsLoading() = runBlocking {
        ServerSession().use { session ->
            val useCase = fluencyUseCase(session)
            // Topic 2 is the one the test comment says the server refuses with 402 for a free
            // user.
            val viewModel = FluencyTextViewModel(
                SavedStateHandle(mapOf("fluencyTextTopicIdArg" to 2L)), session.context.getSharedPreferences("fluency-text", 0),
                useCase, session.coreAppData,
            )
            waitWhile { viewModel.getCurrentScreenState().loading }
            assertEquals(false, viewModel.getCurrentScreenState().loading)
            // The loader ends with no exercise, rather than staying on the loading state.
            assertEquals(null, viewModel.getCurrentScreenState().exercise)
        }
    }

    /**
     * Checks the condition before each idle, so it returns at once if loading is already over. It
     * gives up after 500 rounds of at least 10 ms each and never fails by itself.
     */
    private fun waitWhile(condition: () -> Boolean) {
        for (i in 0 until 500) {
            if (!condition()) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * One repository with its five mappers, over the session's service and auth manager.
     * MakeProUserUseCase shares that auth manager.
     */
    private fun fluencyUseCase(session: ServerSession) = BridaTiaUseCase(
        BridaTiaRepositoryImpl(
            session.service(), session.authManager, FluencyTextTopicsMapper(), FluencyTextMapper(),
            FluencyTexAssessmentsMapper(), SolvedExerciseMapper(), ExerciseUserAnswersMapper(),
        ),
        MakeProUserUseCase(session.authManager),
    )
}
