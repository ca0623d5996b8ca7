/*
 * Loads the quiz courses and converts the data result into an AppUiResult with handleDataResponse.
 * Unlike question loading, it applies no unpaid handling and changes no user state.
 */
package com.obletro.quizzes_domain.use_case

import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.extensions.handleDataResponse
import com.obletro.quizzes_domain.QuizzesRepository
import com.obletro.quizzes_domain.entity.QuizCourseEntity
import javax.inject.Inject

class GetQuizzesCoursesUseCase @Inject constructor(
    private val quizzesRepository: QuizzesRepository,
) {
    suspend operator fun invoke(): AppUiResult<List<QuizCourseEntity>> =
        quizzesRepository.getQuizzesCourses().handleDataResponse()
}
