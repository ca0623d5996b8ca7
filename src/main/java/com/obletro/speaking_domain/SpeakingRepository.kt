package com.obletro.speaking_domain

/**
 * Every call suspends and returns Any, so callers must cast the result themselves.
 */
interface SpeakingRepository {
    suspend fun getExerciseById(exerciseId: Long): Any
    suspend fun getExercisesByLevel(solved: Boolean, level: String): Any
    suspend fun getExercisesPage(solved: Boolean, level: String, page: Int): Any
    suspend fun getExercisesByFlag(solved: Boolean): Any
    suspend fun getExerciseResult(exerciseId: Long): Any
    suspend fun submitAnswer(exerciseId: Long, answer: String): Any
}
