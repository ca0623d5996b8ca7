/*
 * Fetches the user's quiz quantities from the repository, taking no arguments, and returns them
 * wrapped as an AppUiResult.
 */
package com.obletro.quizzes_domain.use_case

import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.extensions.handleDataResponse
import com.obletro.quizzes_domain.QuizzesRepository
import com.obletro.quizzes_domain.entity.QuizUserQuantities
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetUserQuizQuantitiesUseCase @Inject constructor(
    private val quizzesRepository: QuizzesRepository
) {

    suspend operator fun invoke(): AppUiResult<QuizUserQuantities> {
        // handleDataResponse maps the raw repository response to this result type.
        return quizzesRepository.getUserQuizQuantities().handleDataResponse()
    }

}
