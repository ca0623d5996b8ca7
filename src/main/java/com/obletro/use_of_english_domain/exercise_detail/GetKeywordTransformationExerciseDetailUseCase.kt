/*
 * Follows the same flow as the general detail use case, but for keyword transformation exercises:
 * fetch by id, convert with handleDataResponse, then call handleUnpaidResponse with a block that
 * calls MakeProUserUseCase.
 */
package com.obletro.use_of_english_domain.exercise_detail

import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.exercises.KeywordTransformationExerciseDetail
import com.obletro.core_domain.extensions.handleDataResponse
import com.obletro.core_domain.extensions.handleUnpaidResponse
import com.obletro.core_domain.user_domain.MakeProUserUseCase
import com.obletro.use_of_english_domain.AlmeNiaRepository
import javax.inject.Inject

class GetKeywordTransformationExerciseDetailUseCase @Inject constructor(
    private val almeNiaRepository: AlmeNiaRepository,
    private val makeProUserUseCase: MakeProUserUseCase,
) {
    /** Clears the user's pro flag when the server answers that the exercise needs a paid plan. */
    suspend operator fun invoke(exerciseId: Long): AppUiResult<KeywordTransformationExerciseDetail> =
        almeNiaRepository.getKeywordTransformationExerciseDetail(exerciseId).handleDataResponse().handleUnpaidResponse {
            // MakeProUserUseCase gets false here, as in GetExerciseDetailUseCase, so both detail
            // paths treat an unpaid answer the same way.
            makeProUserUseCase(false)
        }
}
