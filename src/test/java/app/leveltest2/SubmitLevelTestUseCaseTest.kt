/*
 * Submits level-test results straight through SubmitLevelTestUseCase, with no view model involved.
 * It checks the message the use case returns and the level stored on the signed-in user.
 */
package app.leveltest2

import android.app.Application
import com.obletro.core_domain.extensions.getOrNull
import com.obletro.core_domain.user_domain.UpdateUserLevelUseCase
import com.obletro.testing.ServerSession
import kotlinx.coroutines.runBlocking
import leveltest.LevelTestRepositoryImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SubmitLevelTestUseCaseTest {

    @Test
    fun aFaultlessLastQuizGivesC2AsTheUsersLevelAndThreeWrongAnswersC1() = runBlocking {
        ServerSession().use { session ->
            val repository = LevelTestRepositoryImpl(session.context, session.service(), session.authManager)

            // Index 39 is the fortieth question, and it belongs to quiz 4, so with ten questions
            // per quiz, quiz 4 is the last one.
            val lastQuestion = GetLevelTestQuestionUseCase(repository)(39).getOrNull()
            // The arguments are the quiz number and the count of correct answers.
            val result = SubmitLevelTestUseCase(repository, UpdateUserLevelUseCase(session.authManager))(4, 10)

            assertEquals(4, lastQuestion?.quizNumber)
            assertEquals("Your level is C2. Tests taken: 1.", result.getOrNull())
            // A second submission in the same session reports Tests taken: 2, so the count builds
            // up across submissions.
            assertEquals("C2", session.authManager.getUser()?.level)
            // Three wrong answers of ten in the last quiz: C1.
            assertEquals("Your level is C1. Tests taken: 2.", SubmitLevelTestUseCase(repository, UpdateUserLevelUseCase(session.authManager))(4, 7).getOrNull())
        }
    }
}
