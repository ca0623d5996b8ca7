/*
 * Drives the exam simulation view model through the real BriraRelUseCase, repository and mappers
 * over a ServerSession, and checks the screen state after each action. The view model loads on
 * creation, so the test first pumps the main looper until loading clears. Each assertion follows
 * its handleAction call directly, so the test relies on the state updating without further looper
 * idling. Finishing a part moves currentPage on and fills that part's corrections map. The seconds
 * passed with each finish add up in timeLiveData.
 */
package brirarel.ui

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.obletro.core_domain.exercises.ReadingExerciseDetailEntity
import com.obletro.exam_simulator_data.BriraRelMapper
import com.obletro.exam_simulator_data.BriraRelRepositoryImpl
import com.obletro.exam_simulator_domain.BriraRelUseCase
import com.obletro.exam_simulator_domain.entity.ExamPartDataHandler
import com.obletro.listening_data.mapper.ListeningExerciseDetailMapper
import com.obletro.reading_data.ReadingMapper
import com.obletro.testing.ServerSession
import com.obletro.use_of_english_data.exercise_detail.ExerciseDetailMapper
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExamSimulationViewModelTest {

    @Test
    fun loadsAReadingExamAndChecksTheFinishedParts() = runBlocking {
        ServerSession().use { session ->
            val useCase = BriraRelUseCase(
                BriraRelRepositoryImpl(
                    session.service(),
                    BriraRelMapper(ListeningExerciseDetailMapper(), ReadingMapper(), ExerciseDetailMapper()),
                    session.authManager,
                    session.coreAppData,
                ),
            )
            // The view model gets examSimulationTypeId 0 through its saved state, and the test
            // expects a reading exam for it. Preferences mode 0 is MODE_PRIVATE.
            val viewModel = ExamSimulationViewModel(
                SavedStateHandle(mapOf("examSimulationTypeId" to 0)), useCase, session.coreAppData,
                session.context.getSharedPreferences("exam", 0),
            )
            // Returns once loading is false, or after 500 rounds without failing. The !! below
            // then surfaces a load that never finished.
            waitWhile { viewModel.getCurrentScreenState().loading }
            // The cast fails unless the server's matching part arrived as the Matching variant.
            // Its solutions supply the right answers tapped below.
            val matching = viewModel.getCurrentScreenState().readingExam!!.matching as ReadingExerciseDetailEntity.Matching

            // The argument is the time spent on the part: 30 here plus 45 below gives the 75
            // asserted in timeLiveData.
            viewModel.handleAction(FinishExerciseButtonTapped(30))
            // Takes the first title with its right answer, so one matching entry is answered
            // correctly.
            val (title, answer) = matching.matchingSolutions.entries.first()
            // The title is tapped before the answer text, as on the screen.
            viewModel.handleAction(OnMatchingButtonTapped(title))
            viewModel.handleAction(OnMatchingAnswerTextSelected(answer))
            viewModel.handleAction(FinishExerciseButtonTapped(45))

            val exam = viewModel.getCurrentScreenState().readingExam!!
            // Two finished parts leave the page index at 2.
            assertEquals(2, viewModel.getCurrentScreenState().currentPage)
            assertNotNull(exam.signsDataHandler.correctionsMap)
            // A correct entry maps to an empty string in the corrections map, keyed by the
            // matching title.
            assertEquals("", exam.matchingDataHandler.correctionsMap!![title])
            assertEquals(75, viewModel.timeLiveData.value)
            // Equality shows that the corrections are also held in the use case's cached exam.
            assertEquals(exam, useCase.getCachedReadingExamSimulation())

            // The multiple-questions part is checked in place (its page stays) and cleared on retry.
            val (number, solution) = (exam.multipleQuestions as ReadingExerciseDetailEntity.MultipleQuestions).solutions.entries.first()
            // The question number and its own solution answer that question correctly.
            viewModel.handleAction(ExamSimulationAction.SelectMultipleQuestionsAnswer(number, solution))
            viewModel.handleAction(ExamSimulationAction.ShowMultipleQuestionsSolutions)
            assertEquals(2, viewModel.getCurrentScreenState().currentPage)
            // This part's corrections are keyed by the question number as a string.
            assertEquals("", viewModel.getCurrentScreenState().readingExam!!.multipleQuestionsDataHandler.correctionsMap!![number.toString()])
            viewModel.handleAction(ExamSimulationAction.RetryMultipleQuestions)
            // After retry, the handler equals a default ExamPartDataHandler, so the selection and
            // corrections are gone.
            assertEquals(ExamPartDataHandler(), viewModel.getCurrentScreenState().readingExam!!.multipleQuestionsDataHandler)

            // The reading sheet's multiple-choice part: an option fills its gap, Check corrects in place, Finish moves on.
            viewModel.handleAction(FinishExerciseButtonTapped(1))
            // Two more finishes take the page from 2 to 4, the multiple-choice part.
            viewModel.handleAction(FinishExerciseButtonTapped(1))
            val gap = exam.multipleChoice!!.solutions.first()
            // completableId goes in as an Int for the tap but becomes a string key in the
            // corrections map below.
            viewModel.handleAction(OnAnswerTapped(gap.completableId.toInt(), gap.value))
            // REVISION corrects the part with 20 seconds spent. The page stays at 4.
            viewModel.handleAction(ExamPartAction(ActionKeys.REVISION, ExamComponent.READING, 20))
            assertEquals(4, viewModel.getCurrentScreenState().currentPage)
            assertEquals("", viewModel.getCurrentScreenState().readingExam!!.multipleChoiceDataHandler.correctionsMap!![gap.completableId.toString()])
            // WRITING_SCORE finishes the part and advances to page 5.
            viewModel.handleAction(ExamPartAction(ActionKeys.WRITING_SCORE, ExamComponent.READING, 20))
            assertEquals(5, viewModel.getCurrentScreenState().currentPage)
        }
    }

    /**
     * Polls up to 500 times. Each round advances the paused main looper's clock by 20 ms and
     * sleeps 10 ms so background work can post back, giving at most about 10 s of looper time.
     */
    private fun waitWhile(condition: () -> Boolean) {
        for (i in 0 until 500) {
            if (!condition()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }
}
