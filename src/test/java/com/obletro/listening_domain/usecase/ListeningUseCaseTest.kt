/*
 * Drives the listening use case from a ServerSession through one pictures exercise. The exercise's
 * detail is first corrected locally. Then the solved exercise is posted, and the list, the B1
 * activity quantities and the stored answers are read back. The session is closed in finally.
 */
package com.obletro.listening_domain.usecase

import com.obletro.testing.listeningUseCase
import android.app.Application
import com.obletro.core_domain.app_data_result.AppDataResult
import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.testing.ServerSession
import com.obletro.listening_domain.ListeningExerciseHelper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ListeningUseCaseTest {

    @Test
    fun aSolvedExerciseShowsInTheListAndTheActivitysShare() = runBlocking {
        val session = ServerSession()
        try {
            val useCase = session.listeningUseCase()
            val detail = (useCase.getExerciseDetail("pictures", 4101L) as AppUiResult.Success).data
            // The expected map pairs each question with an empty string or a file name: question
            // 1, answered b.png, maps to empty, and question 2, answered e.png, maps to d.png.
            val corrections = ListeningExerciseHelper.correctExercise(detail, mapOf("1" to "b.png", "2" to "e.png"))
            assertEquals(mapOf("1" to "", "2" to "d.png"), corrections)

            useCase.postSolvedExercise(4101L, 5f, """{"1":"b.png","2":"e.png"}""")
            val exercises = (useCase.getExercisesList("pictures", "B1") as AppUiResult.Success).data
            // single() also asserts that the B1 pictures list holds exactly one exercise.
            assertEquals(5f, exercises.single().userScore)
            val quantities = (useCase.getActivityQuantities("B1") as AppDataResult.Success).data
            assertEquals(1, quantities.picturesTotal)
            assertEquals(1, quantities.multipleChoiceTotal)
            // One solved exercise out of a pictures total of 1 gives 100 percent.
            assertEquals(100, quantities.picturesPercentage)
            // The answers come back as the same JSON text that was posted above.
            assertEquals("""{"1":"b.png","2":"e.png"}""", (useCase.getExerciseUserAnswers(4101L) as AppDataResult.Success).data.text)
        } finally {
            session.close()
        }
    }
}
