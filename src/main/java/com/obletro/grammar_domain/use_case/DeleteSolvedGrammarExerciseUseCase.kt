/*
 * Resets one solved grammar exercise. It passes the type's path name and the id to the repository,
 * then turns the AppDataResult into an AppUiResult.
 */
package com.obletro.grammar_domain.use_case

import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.exercises.SolvedExercise
import com.obletro.core_domain.extensions.handleDataResponse
import com.obletro.grammar_domain.GrammarRepository
import javax.inject.Inject

class DeleteSolvedGrammarExerciseUseCase @Inject constructor(
    private val grammarRepository: GrammarRepository,
) {
    suspend operator fun invoke(exerciseType: String, exerciseId: Long): AppUiResult<SolvedExercise> =
        grammarRepository.deleteSolvedGrammarExercise(exerciseType, exerciseId).handleDataResponse()
}
