package com.obletro.quizzes_domain.use_case

import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.exercises.SolvedExercise
import com.obletro.core_domain.extensions.handleDataResponse
import com.obletro.quizzes_domain.QuizzesRepository
import javax.inject.Inject

/** Sends the result of a quiz: progress is the score (0..1), answers the JSON text of answers. */
class PostQuizUseCase @Inject constructor(
    private val quizzesRepository: QuizzesRepository,
) {
    suspend operator fun invoke(quizId: Long, progress: Float, answers: String): AppUiResult<SolvedExercise> =
        quizzesRepository.postQuiz(quizId, progress, answers).handleDataResponse()
}
