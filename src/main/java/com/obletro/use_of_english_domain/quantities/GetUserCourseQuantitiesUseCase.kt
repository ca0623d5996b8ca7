/*
 * Reads every exam's totals and the user's taken counts in one call with no arguments, and turns
 * the repository result into an AppUiResult through handleDataResponse.
 */
package com.obletro.use_of_english_domain.quantities

import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.UserCourseQuantities
import com.obletro.core_domain.extensions.handleDataResponse
import com.obletro.use_of_english_domain.AlmeNiaRepository
import javax.inject.Inject

class GetUserCourseQuantitiesUseCase @Inject constructor(
    private val almeNiaRepository: AlmeNiaRepository,
) {
    suspend operator fun invoke(): AppUiResult<UserCourseQuantities> =
        almeNiaRepository.getUserCourseQuantities().handleDataResponse()
}
