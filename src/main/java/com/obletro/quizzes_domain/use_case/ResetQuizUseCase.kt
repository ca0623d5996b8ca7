/*
 * Resets one quiz by id through the repository and turns its result into an AppUiResult with
 * handleDataResponse.
 */
package com.obletro.quizzes_domain.use_case

import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.exercises.SolvedExercise
import com.obletro.core_domain.extensions.handleDataResponse
import com.obletro.quizzes_domain.QuizzesRepository
import javax.inject.Inject

class ResetQuizUseCase @Inject constructor(
    private val quizzesRepository: QuizzesRepository,
) {
    /**
     * quizId goes to the repository unchanged, and the result carries a SolvedExercise.
     */
    suspend operator fun invoke(quizId: Long): AppUiResult<SolvedExercise> =
        quizzesRepository.resetQuiz(quizId).handleDataResponse()
}
