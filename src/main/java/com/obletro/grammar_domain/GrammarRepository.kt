/*
 * Contract that the grammar use cases call and GrammarRepositoryImpl fulfils. Every method
 * suspends and returns an AppDataResult.
 */
package com.obletro.grammar_domain

import com.obletro.core_domain.app_data_result.AppDataResult
import com.obletro.core_domain.exercises.ExerciseUserAnswers
import com.obletro.core_domain.exercises.SolvedExercise
import com.obletro.grammar_domain.model.GrammarExercise
import com.obletro.grammar_domain.model.GrammarTopic
import com.obletro.grammar_domain.model.UserGrammarTakenExercises

interface GrammarRepository {
    suspend fun getGrammarTopics(): AppDataResult<List<GrammarTopic>>

    suspend fun getGrammarTopicExercises(topicId: Long): AppDataResult<List<GrammarExercise>>

    suspend fun getUserGrammarTakenExercises(): AppDataResult<UserGrammarTakenExercises>

    /**
     * exerciseType is the path name, "open-cloze" or "make-sentence", that
     * GetUserGrammarExerciseAnswersUseCase derives from the exercise's type.
     */
    suspend fun getUserGrammarExerciseAnswers(exerciseType: String, exerciseId: Long): AppDataResult<ExerciseUserAnswers>

    /**
     * score, time and text reach the server unchanged, inside the solved-exercise body.
     */
    suspend fun postGrammarExercise(
        exerciseType: String,
        exerciseId: Long,
        score: Float,
        time: Long,
        text: String,
    ): AppDataResult<SolvedExercise>

    suspend fun deleteSolvedGrammarExercise(exerciseType: String, exerciseId: Long): AppDataResult<SolvedExercise>
}
