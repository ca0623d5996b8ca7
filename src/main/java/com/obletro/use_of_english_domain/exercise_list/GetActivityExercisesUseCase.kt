/*
 * Fetches one page of an activity's exercises through getActivityExercises and converts the result
 * with handleDataResponse; all four arguments reach the repository unchanged, and the class keeps
 * no state.
 */
package com.obletro.use_of_english_domain.exercise_list

import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.extensions.handleDataResponse
import com.obletro.use_of_english_domain.AlmeNiaRepository
import javax.inject.Inject

class GetActivityExercisesUseCase @Inject constructor(
    private val almeNiaRepository: AlmeNiaRepository,
) {
    /** One page of an activity's exercises with the user's scores; pageIndex counts from 0. */
    suspend operator fun invoke(courseLevel: String, activitySlug: String, pageSize: Int, pageIndex: Int): AppUiResult<ExerciseBareResponse> =
        almeNiaRepository.getActivityExercises(courseLevel, activitySlug, pageSize, pageIndex).handleDataResponse()
}
