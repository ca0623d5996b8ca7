/*
 * Fetches one quiz's user answers from the repository and returns them wrapped as an AppUiResult.
 */
package com.obletro.quizzes_domain.use_case

import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.extensions.handleDataResponse
import com.obletro.quizzes_domain.QuizzesRepository
import com.obletro.quizzes_domain.entity.QuizUserAnswers
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetUserQuizAnswersUseCase @Inject constructor(
    private val quizzesRepository: QuizzesRepository
) {

    suspend operator fun invoke(quizId: Long): AppUiResult<QuizUserAnswers> {
        // handleDataResponse converts the repository response into the AppUiResult returned here.
        return quizzesRepository.getUserQuiz(quizId).handleDataResponse()
    }

}
