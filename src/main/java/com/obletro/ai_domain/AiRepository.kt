/*
 * Domain contract for the AI app's data. Every call is suspend and wraps its value in
 * AppDataResult. Every exercise kind comes back as AiAppExerciseEntity, and each authenticated
 * exercise fetch has a Free twin that takes the same arguments.
 */
package com.obletro.ai_domain

import com.obletro.core_domain.app_data_result.AppDataResult

interface AiRepository {
    /**
     * id names the course, because the implementation sends it as the course path segment.
     */
    suspend fun getAiAppExercise(id: String, activity: String, text: String): AppDataResult<AiAppExerciseEntity>

    suspend fun getAiAppExerciseFree(id: String, activity: String, text: String): AppDataResult<AiAppExerciseEntity>

    suspend fun getAiAppKeywordTransformationExercise(text: String): AppDataResult<AiAppExerciseEntity>

    suspend fun getAiAppKeywordTransformationExerciseFree(text: String): AppDataResult<AiAppExerciseEntity>

    suspend fun getAiAppMatchingExercise(text: String): AppDataResult<AiAppExerciseEntity>

    suspend fun getAiAppMatchingExerciseFree(text: String): AppDataResult<AiAppExerciseEntity>

    suspend fun getAiAppMultipleMatchingExercise(text: String): AppDataResult<AiAppExerciseEntity>

    suspend fun getAiAppMultipleMatchingExerciseFree(text: String): AppDataResult<AiAppExerciseEntity>

    suspend fun getAiAppSignsExercise(text: String): AppDataResult<AiAppExerciseEntity>

    suspend fun getAiAppSignsExerciseFree(text: String): AppDataResult<AiAppExerciseEntity>

    suspend fun getAiAppUserRemainingSeconds(): AppDataResult<Long>

    /**
     * The String is the server's reply message.
     */
    suspend fun rateRenvaTor(rating: Int): AppDataResult<String>

    suspend fun getAiGeneratedExercise(systemName: String, difficulty: String): AppDataResult<RenvaTorEntity>

    /**
     * The Boolean tells whether the server echoed the stored score.
     */
    suspend fun postAiGeneratedExercise(exerciseId: Long, score: Float): AppDataResult<Boolean>

    suspend fun patchAiGeneratedExerciseRating(exerciseId: Long, rating: Int): AppDataResult<Boolean>
}
