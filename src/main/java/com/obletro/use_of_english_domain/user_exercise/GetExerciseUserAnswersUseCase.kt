/*
 * Forwards a user id and exercise id to the repository's getExerciseUserAnswers call and turns the
 * returned data response into an AppUiResult of ExerciseUserAnswers via handleDataResponse; as a
 * singleton, one instance is shared by every injection site.
 */
package com.obletro.use_of_english_domain.user_exercise

import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.exercises.ExerciseUserAnswers
import com.obletro.core_domain.extensions.handleDataResponse
import com.obletro.use_of_english_domain.AlmeNiaRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetExerciseUserAnswersUseCase @Inject constructor(
    private val almeNiaRepository: AlmeNiaRepository,
) {
    suspend operator fun invoke(
        userId: String,
        exerciseId: Long,
    ): AppUiResult<ExerciseUserAnswers> =
        almeNiaRepository.getExerciseUserAnswers(
            userId = userId,
            exerciseId = exerciseId,
        ).handleDataResponse()
}
