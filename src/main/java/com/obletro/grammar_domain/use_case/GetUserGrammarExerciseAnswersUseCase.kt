/*
 * Looks up the user's saved answers for one grammar exercise, after turning its type into the
 * server's path name.
 */
package com.obletro.grammar_domain.use_case

import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.exercises.ExerciseUserAnswers
import com.obletro.core_domain.extensions.handleDataResponse
import com.obletro.grammar_domain.GrammarRepository
import com.obletro.grammar_domain.model.GrammarExercise
import javax.inject.Inject

/** The user's saved answers of one exercise; the type goes out as its path name. */
class GetUserGrammarExerciseAnswersUseCase @Inject constructor(
    private val grammarRepository: GrammarRepository,
) {
    suspend operator fun invoke(exercise: GrammarExercise): AppUiResult<ExerciseUserAnswers> {
        // The when is exhaustive over the sealed Type, so a new subtype will not compile until it
        // gets a name here. Example: an OpenCloze exercise with id 12 asks for ("open-cloze", 12).
        val exerciseType = when (exercise.type) {
            is GrammarExercise.Type.MakeSentence -> "make-sentence"
            is GrammarExercise.Type.OpenCloze -> "open-cloze"
        }
        return grammarRepository.getUserGrammarExerciseAnswers(exerciseType, exercise.id).handleDataResponse()
    }
}
