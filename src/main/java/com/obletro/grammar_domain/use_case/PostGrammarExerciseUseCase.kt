/*
 * Sends a finished grammar exercise to the repository and converts the result for the UI.
 */
package com.obletro.grammar_domain.use_case

import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.exercises.SolvedExercise
import com.obletro.core_domain.extensions.handleDataResponse
import com.obletro.grammar_domain.GrammarRepository
import javax.inject.Inject

class PostGrammarExerciseUseCase @Inject constructor(
    private val grammarRepository: GrammarRepository,
) {
    /**
     * exerciseType is the path name, such as "open-cloze". The other values go into the body
     * unchanged.
     */
    suspend operator fun invoke(
        exerciseType: String,
        exerciseId: Long,
        score: Float,
        time: Long,
        text: String,
    ): AppUiResult<SolvedExercise> =
        grammarRepository.postGrammarExercise(exerciseType, exerciseId, score, time, text).handleDataResponse()
}
