/*
 * Asks the repository to delete one solved exercise, keyed by activity slug and exercise id, and
 * returns the converted result as an AppUiResult.
 */
package com.obletro.use_of_english_domain.exercise_detail

import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.exercises.SolvedExercise
import com.obletro.core_domain.extensions.handleDataResponse
import com.obletro.use_of_english_domain.AlmeNiaRepository
import javax.inject.Inject

class DeleteSolvedExerciseUseCase @Inject constructor(
    private val almeNiaRepository: AlmeNiaRepository,
) {
    suspend operator fun invoke(activitySlug: String, exerciseId: Long): AppUiResult<SolvedExercise> =
        almeNiaRepository.deleteSolvedExercise(activitySlug, exerciseId).handleDataResponse()
}
