/*
 * Defines the contract through which speaking features read exercises, activities and per-course
 * counts, filtered by a solved flag and usually a level, and send an answer back. Where the data
 * comes from is up to each implementation.
 */
package com.obletro.speaking_domain

import com.obletro.core_domain.app_data_result.AppDataResult
import speaking.SpeakingActivityEntity
import speaking.SpeakingCoursesQuantities
import speaking.SpeakingExerciseBareEntity
import speaking.SpeakingExerciseEntity

/**
 * Every call suspends and returns the data result of its request.
 */
interface SpeakingRepository {
    suspend fun getExerciseById(exerciseId: Long): AppDataResult<SpeakingExerciseEntity>
    suspend fun getExercisesByLevel(solved: Boolean, level: String): AppDataResult<List<SpeakingExerciseEntity>>
    /**
     * The page number is passed through unchanged, and the implementation decides where numbering
     * starts. This call yields bare entities, not full exercises.
     */
    suspend fun getExercisesPage(solved: Boolean, level: String, page: Int): AppDataResult<List<SpeakingExerciseBareEntity>>
    suspend fun getExercisesByFlag(solved: Boolean): AppDataResult<SpeakingCoursesQuantities>
    suspend fun getExerciseResult(exerciseId: Long): AppDataResult<Boolean>
    /**
     * Submitting yields an exercise entity rather than a plain status, so the caller gets exercise
     * data back from the same call.
     */
    suspend fun submitAnswer(exerciseId: Long, answer: String): AppDataResult<SpeakingExerciseEntity>
    suspend fun getCourseActivities(solved: Boolean, level: String): AppDataResult<List<SpeakingActivityEntity>>
}
