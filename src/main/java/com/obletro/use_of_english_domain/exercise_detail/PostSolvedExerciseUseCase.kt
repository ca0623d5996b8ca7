package com.obletro.use_of_english_domain.exercise_detail

import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.exercises.SolvedExercise
import com.obletro.core_domain.extensions.handleDataResponse
import com.obletro.use_of_english_domain.AlmeNiaRepository
import javax.inject.Inject

class PostSolvedExerciseUseCase @Inject constructor(
    private val almeNiaRepository: AlmeNiaRepository,
) {
    /** answers is the score (share of right answers), data the JSON text of the answers. */
    suspend operator fun invoke(activitySlug: String, exerciseId: Long, answers: Float, timeSpent: Long, data: String): AppUiResult<SolvedExercise> =
        almeNiaRepository.postSolvedExercise(activitySlug, exerciseId, answers, timeSpent, data).handleDataResponse()
}
