/*
 * Declares the listening data calls the domain layer makes. Each suspends and wraps its mapped
 * result in an AppDataResult, which ListeningUseCase either passes on or turns into an
 * AppUiResult.
 */
package com.obletro.listening_domain

import com.obletro.core_domain.app_data_result.AppDataResult
import com.obletro.core_domain.entity.Activity
import com.obletro.core_domain.exercises.ExerciseUserAnswers
import com.obletro.core_domain.exercises.ListeningExerciseDetailEntity
import com.obletro.core_domain.exercises.SolvedExercise
import com.obletro.listening_domain.entity.ListeningActivityQuantitiesEntity
import com.obletro.listening_domain.entity.ListeningCourseQuantitiesEntity
import com.obletro.listening_domain.entity.ListeningExerciseMinifiedEntity

interface ListeningRepository {
    suspend fun getActivities(level: String): AppDataResult<List<Activity>>

    suspend fun getActivityQuantities(level: String): AppDataResult<ListeningActivityQuantitiesEntity>

    suspend fun getCourseQuantities(): AppDataResult<ListeningCourseQuantitiesEntity>

    /**
     * Returns the same entity type as getExercises; ListeningUseCase picks between the two by
     * whether the user is signed in.
     */
    suspend fun getExercisesFree(activitySlug: String, level: String): AppDataResult<List<ListeningExerciseMinifiedEntity>>

    suspend fun getExercises(activitySlug: String, level: String): AppDataResult<List<ListeningExerciseMinifiedEntity>>

    suspend fun getExerciseDetail(activitySlug: String, exerciseId: Long): AppDataResult<ListeningExerciseDetailEntity>

    suspend fun getExerciseUserAnswers(exerciseId: Long): AppDataResult<ExerciseUserAnswers>

    /**
     * The implementation yields "" when the server's answer has no transcript entry.
     */
    suspend fun getExerciseTranscript(exerciseId: Long): AppDataResult<String>

    /**
     * Score, time and text are sent as given; ListeningUseCase passes the share of right answers
     * and the answers' JSON text.
     */
    suspend fun postSolvedExercise(exerciseId: Long, score: Float, time: Long, text: String): AppDataResult<SolvedExercise>

    suspend fun deleteSolvedExercise(exerciseId: Long): AppDataResult<SolvedExercise>
}
