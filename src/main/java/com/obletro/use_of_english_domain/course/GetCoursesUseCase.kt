/*
 * Fetches the course list from AlmeNiaRepository and turns the repository's AppDataResult into an
 * AppUiResult with handleDataResponse.
 */
package com.obletro.use_of_english_domain.course

import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.entity.Course
import com.obletro.core_domain.extensions.handleDataResponse
import com.obletro.use_of_english_domain.AlmeNiaRepository
import javax.inject.Inject

class GetCoursesUseCase @Inject constructor(
    private val almeNiaRepository: AlmeNiaRepository,
) {
    /**
     * Nothing is cached here; each call goes to the repository.
     */
    suspend operator fun invoke(): AppUiResult<List<Course>> =
        almeNiaRepository.getCourses().handleDataResponse()
}
