/*
 * Checks ListeningExercisesListViewModel against a ServerSession for the gapped-text activity. It
 * covers the first load of exercises and header, the open-exercise effect sent on a tap, the
 * header count after a scored exercise arrives, and the reload triggered by the exercise screen's
 * result. All steps run in order on one view model, so each depends on the state the previous step
 * left.
 */
package exercises

import com.obletro.testing.listeningUseCase
import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.obletro.core_domain.user_domain.GetUserProfileUseCase
import com.obletro.core_domain.user_domain.IsUserProUseCase
import com.obletro.core_domain.user_domain.LogoutUserUseCase
import com.obletro.core_domain.user_domain.ObserveUserUseCase
import com.obletro.testing.NoAnalytics
import com.obletro.testing.ServerSession
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import listening.exercises.list.ListeningExercisesListEffect
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import android.content.Intent
import androidx.activity.result.ActivityResult
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ListeningExercisesListViewModelTest {

    @Test
    fun anActivityListsItsExercisesAndATapOpensOne() = runBlocking {
        val session = ServerSession()
        try {
            val useCase = session.listeningUseCase()
            // The saved-state map supplies the course and activity data. The test expects these
            // values to come back in the header, the description and the effect.
            val viewModel = ListeningExercisesListViewModel(
                useCase,
                GetUserProfileUseCase(session.authManager),
                SavedStateHandle(mapOf(
                    "course_level" to "B1", "activity_slug" to "gapped-text", "course_name" to "B1 Preliminary",
                    "course_color" to "#f957f0", "activity_name" to "Gapped Text", "total_exercises" to 1,
                )),
                NoAnalytics,
                LogoutUserUseCase(session.authManager),
                IsUserProUseCase(session.authManager),
                session.coreAppData,
                ObserveUserUseCase(session.authManager),
            )
            // This loop idles the looper before it checks the loading flag, so queued work runs
            // even on the first round.
            for (i in 0 until 500) {
                shadowOf(Looper.getMainLooper()).idle()
                if (!viewModel.getCurrentScreenState().isLoading) break
                Thread.sleep(10)
            }

            val exercises = viewModel.getCurrentScreenState().data!!
            // Gapped Text lists its exercises by title.
            assertEquals("1. A summer course", exercises.first().title)
            // The description joins course_name with course_level in parentheses: "B1 Preliminary"
            // and "B1" give "B1 Preliminary (B1)".
            assertEquals("B1 Preliminary (B1)", exercises.first().description)
            assertEquals("Gapped Text", viewModel.getCurrentScreenState().headerData.title)

            viewModel.handleAction(ExerciseTapped(exercises.first()))
            // The effect carries the slug, the exercise id, its title, and the course color,
            // course name and activity name from saved state. withTimeout(5000) makes a missing
            // effect fail after 5 seconds instead of hanging.
            assertEquals(
                ListeningExercisesListEffect.OnDisplayExercise("gapped-text", 4301L, "1. A summer course", "#f957f0", "B1 Preliminary", "Gapped Text"),
                withTimeout(5000) { viewModel.effectFlow.first() },
            )

            // A scored exercise replaces the list, and the header counts it as taken.
            viewModel.handleAction(OnExercisesUpdated(listOf(exercises.first().copy(score = 8f))))
            // One exercise with score 8 gives a completed count of 1.
            assertEquals(1, viewModel.getCurrentScreenState().headerData.completedCount)

            // The exercise screen's result (code 200) reloads the list from the server, which holds
            // no score for it: nothing was posted.
            ExercisesListActionHandler(viewModel, 0)(ActivityResult(200, Intent().putExtra("exerciseIdArg", 4301L).putExtra("score", 0.5f)))
            // The loop stops once the first score is no longer 8, which means the reload has
            // replaced the list. It also stops if data became null, and the !! below then fails
            // the test.
            for (i in 0 until 500) {
                shadowOf(Looper.getMainLooper()).idle()
                if (viewModel.getCurrentScreenState().data?.first()?.score != 8f) break
                Thread.sleep(10)
            }
            assertEquals(null, viewModel.getCurrentScreenState().data!!.first().score)
        } finally {
            session.close()
        }
    }
}
