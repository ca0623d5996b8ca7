/*
 * Data contract for the fluency text feature. Every call suspends and wraps its result in
 * AppDataResult, which BridaTiaUseCase turns into AppUiResult.
 */
package com.obletro.fluency_texts_domain

import com.obletro.core_domain.app_data_result.AppDataResult
import com.obletro.core_domain.exercises.ExerciseUserAnswers
import com.obletro.core_domain.exercises.SolvedExercise
import com.obletro.fluency_texts_domain.entity.FluencyTextAssessmentsEntity
import com.obletro.fluency_texts_domain.entity.FluencyTextEntity
import com.obletro.fluency_texts_domain.entity.FluencyTextTopicsEntity

interface BridaTiaRepository {
    suspend fun getTopics(): AppDataResult<FluencyTextTopicsEntity>

    /**
     * The guest variant of getTopics, which the use case picks when the user is not logged in.
     */
    suspend fun getTopicsFree(): AppDataResult<FluencyTextTopicsEntity>

    suspend fun getFluencyText(topicId: Long): AppDataResult<FluencyTextEntity>

    /**
     * The entity is nullable because the mapper returns null when the reply carries no
     * assessments.
     */
    suspend fun getFluencyTextAssessments(topicId: Long): AppDataResult<FluencyTextAssessmentsEntity?>

    suspend fun getExerciseUserAnswers(topicId: Long): AppDataResult<ExerciseUserAnswers>

    suspend fun postSolvedExercise(topicId: Long, score: Float, text: String): AppDataResult<SolvedExercise>

    /**
     * Takes the topic id, like the other per-topic calls.
     */
    suspend fun deleteSolvedExercise(topicId: Long): AppDataResult<SolvedExercise>
}
