package com.obletro.quizzes_domain.use_case

import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.extensions.handleDataResponse
import com.obletro.core_domain.extensions.handleUnpaidResponse
import com.obletro.core_domain.quiz.QuizQuestionEntity
import com.obletro.core_domain.user_domain.MakeProUserUseCase
import com.obletro.quizzes_domain.QuizzesRepository
import javax.inject.Inject

/**
 * The questions of one quiz; when the server answers that the quiz needs a paid plan, the user's
 * pro flag is cleared through makeProUserUseCase(false).
 */
class GetQuizQuestionsUseCase @Inject constructor(
    private val quizzesRepository: QuizzesRepository,
    private val makeProUserUseCase: MakeProUserUseCase,
) {
    suspend operator fun invoke(level: String, number: Int): AppUiResult<List<QuizQuestionEntity>> =
        quizzesRepository.getQuizQuestions(level, number).handleDataResponse().handleUnpaidResponse {
            makeProUserUseCase(false)
        }
}
