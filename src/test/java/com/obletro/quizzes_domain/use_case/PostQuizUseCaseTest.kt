/*
 * Runs the quiz use cases over one repository built on a ServerSession. Asking for Beginner
 * questions with 1 gives three questions, while asking with 2 must trigger the payment side
 * effect. A posted score must then show in the quiz list, in the stored answers and in the
 * Beginner taken count. After a reset, the quiz has no score. The session is closed in finally.
 */
package com.obletro.quizzes_domain.use_case

import android.app.Application
import com.obletro.core_data.exercises.SolvedExerciseMapper
import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.app_ui_result.AppUiSideEffect
import com.obletro.core_domain.user_domain.IsUserLoggedInUseCase
import com.obletro.core_domain.user_domain.MakeProUserUseCase
import com.obletro.testing.ServerSession
import com.obletro.quizzes_data.QuizzesMapper
import com.obletro.quizzes_data.QuizzesRepositoryImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PostQuizUseCaseTest {

    @Test
    fun aPostedQuizGivesTheUsersScoreAndAnswersUntilItIsReset() = runBlocking {
        val session = ServerSession()
        try {
            val repository = QuizzesRepositoryImpl(
                RuntimeEnvironment.getApplication(), session.service(), session.authManager, QuizzesMapper(), SolvedExerciseMapper(),
            )
            val getQuizzes = GetQuizzesUseCase(repository, IsUserLoggedInUseCase(session.authManager))
            val getQuestions = GetQuizQuestionsUseCase(repository, MakeProUserUseCase(session.authManager))
            assertEquals(3, (getQuestions("Beginner", 1) as AppUiResult.Success).data.size)
            // The call with 2 must return the ShowPayment side effect rather than questions; the
            // cast throws on any other result type.
            assertEquals(AppUiSideEffect.ShowPayment, (getQuestions("Beginner", 2) as AppUiResult.TriggerUiSideEffect).uiSideEffect)

            // Posts quiz 11 with score 6.7 and its answers as JSON text keyed by question number.
            PostQuizUseCase(repository)(11L, 6.7f, """{"1":"an","2":"in","3":"go"}""")
            assertEquals(6.7f, (getQuizzes("Beginner") as AppUiResult.Success).data.first { it.id == 11L }.userScore)
            assertEquals("""{"1":"an","2":"in","3":"go"}""", (GetUserQuizAnswersUseCase(repository)(11L) as AppUiResult.Success).data.answersText)
            // One posted Beginner quiz gives a count of 1 under the Beginner key.
            assertEquals(1, (GetUserQuizQuantitiesUseCase(repository)() as AppUiResult.Success).data.takenByLevel["Beginner"])

            ResetQuizUseCase(repository)(11L)
            // After the reset the score is null, not 0.
            assertNull((getQuizzes("Beginner") as AppUiResult.Success).data.first { it.id == 11L }.userScore)
        } finally {
            session.close()
        }
    }
}
