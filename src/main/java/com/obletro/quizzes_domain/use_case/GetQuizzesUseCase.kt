/*
 * Chooses between the signed-in and free repository calls for a level by asking
 * IsUserLoggedInUseCase, then turns the repository result into an AppUiResult with
 * handleDataResponse.
 */
package com.obletro.quizzes_domain.use_case

import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.extensions.handleDataResponse
import com.obletro.core_domain.user_domain.IsUserLoggedInUseCase
import com.obletro.quizzes_domain.QuizzesRepository
import com.obletro.quizzes_domain.entity.QuizEntity
import javax.inject.Inject

/** Signed-in users get the quizzes with their scores; others the free list. */
class GetQuizzesUseCase @Inject constructor(
    private val quizzesRepository: QuizzesRepository,
    private val isUserLoggedInUseCase: IsUserLoggedInUseCase,
) {
    /**
     * Login is checked on every call, so signing in between two calls switches the next fetch;
     * level passes through unchanged.
     */
    suspend operator fun invoke(level: String): AppUiResult<List<QuizEntity>> =
        if (isUserLoggedInUseCase()) {
            quizzesRepository.getQuizzes(level).handleDataResponse()
        } else {
            quizzesRepository.getQuizzesFree(level).handleDataResponse()
        }
}
